/*
 * Reads the app's version name, passes screen width through from SystemUtil, and opens the dialer
 * with a number filled in.
 */
package com.telrenix.talent.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 手机及应用信息工具类
 */
public class PhoneInfoUtil {

    /**
     * 应用版本名，如 1.0.0
     */
    public static String GetAppVer(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        return SystemUtil.getScreenWidth(context);
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only shows the number in the dialer and needs no call permission; the number
        // is appended to tel: as is.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a dialer the user gets no message, only a log line.
            LogUtil.show("PhoneInfoUtil", "no dialer: " + e);
        }
    }
}
