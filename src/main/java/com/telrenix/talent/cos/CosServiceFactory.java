package com.telrenix.talent.cos;

import android.content.Context;

import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;

/**
 * 按地域和密钥创建 CosXmlService
 */
public class CosServiceFactory {

    public static CosXmlService getCosXmlService(Context context, String region, String secretId,
                                                 String secretKey, boolean isHttps) {
        SecurityUploadBean bean = new SecurityUploadBean();
        bean.region = region;
        bean.tmpSecretId = secretId;
        bean.tmpSecretKey = secretKey;
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(isHttps)
                .builder();
        return new CosXmlService(context, serviceConfig, new MySessionCredentialProvider(bean));
    }
}
