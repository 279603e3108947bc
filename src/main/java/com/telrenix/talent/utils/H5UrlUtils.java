/*
 * getH5Url puts the chosen host in front of a path. getH5AllUrl swaps the host of an address that
 * starts with UrlConstants.urlH5, then appends the language and user token as query parameters.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telrenix.talent.TalentApp;
import com.telrenix.talent.network.UrlConstants;

/**
 * 应用自己的 H5 页面地址。H5 主机是 UrlConstants.urlH5；设了系统属性 talent.server 时，
 * 和 okhttputils 替身一样把协议和主机换成它。
 */
public class H5UrlUtils {

    private static String getH5Host() {
        String server = System.getProperty("talent.server");
        return TextUtils.isEmpty(server) ? UrlConstants.urlH5 : server;
    }

    /**
     * H5 主机加路径，如 /basic/privacy
     */
    public static String getH5Url(Context context, String path) {
        // context is not used, and the path is joined as is, so it must supply its own leading
        // slash.
        return getH5Host() + path;
    }

    /**
     * 完整地址：加上语言和登录令牌参数
     */
    public static String getH5AllUrl(Context context, String url) {
        if (url.startsWith(UrlConstants.urlH5)) {
            url = getH5Host() + url.substring(UrlConstants.urlH5.length());
        }
        // Example: host/page?id=1 becomes host/page?id=1&language=...&token=..., while an address
        // with no query gets ? instead of &.
        return url + (url.contains("?") ? "&" : "?") + "language=" + TalentApp.getInstance().getHttpParamLanguage()
                + "&token=" + SharedPreferenceHelper.getUserToken(context);
    }
}
