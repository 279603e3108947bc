/*
 * Supplies the COS SDK with session credentials copied from a server-issued SecurityUploadBean.
 * The SDK's lifecycle base class calls fetchNewCredentials whenever it needs credentials.
 */
package com.telrenix.talent.cos;

import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

    /**
     * Held by reference, so each fetch reads the bean's field values as they are at that moment.
     */
    private SecurityUploadBean securityUploadBean;

    public MySessionCredentialProvider(SecurityUploadBean securityUploadBean) {
        this.securityUploadBean = securityUploadBean;
    }

    /**
     * Builds credentials straight from the bean on each call, so a refresh returns the same
     * values; new credentials need a provider over a new bean. The start time is a fixed constant
     * rather than a bean field, and expiredTime is passed as it is.
     */
    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        String tmpSecretId = securityUploadBean.tmpSecretId ;
        String tmpSecretKey = securityUploadBean.tmpSecretKey ;
        String sessionToken = securityUploadBean.sessionToken;
        long expiredDate =  securityUploadBean.expiredTime;

        return new SessionQCloudCredentials(tmpSecretId,
                tmpSecretKey, sessionToken, 1556182000L, expiredDate);
    }
}
