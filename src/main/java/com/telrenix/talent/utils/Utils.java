/*
 * Mixed helpers: format checks for mainland mobile numbers and e-mail addresses, comparison of
 * dotted versions and of yyyy-MM-dd dates, date reformatting, opening this app's system settings
 * page, and a lowercase hex MD5 used as a request signature. The date helpers use the default
 * locale and swallow parse failures, returning 0 or the input unchanged.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具类
 */
public class Utils {

    /**
     * 是否为手机号（大陆11位）
     */
    public static boolean isMobileNO(String mobile) {
        // Eleven digits with 1 first and a second digit from 3 to 9; for example 13812345678
        // matches and 12812345678 does not.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 是否为邮箱
     */
    public static boolean isEmailNO(String email) {
        return !TextUtils.isEmpty(email) && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 比较版本号，version1 较新时返回正数，相同返回0，较旧返回负数
     */
    public static int compareVersion(String version1, String version2) {
        // Missing parts count as 0, so 1.2 equals 1.2.0. For 1.10 against 1.9 the second parts
        // compare as 10 > 9, which gives 1. A part that is not a number throws
        // NumberFormatException.
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int n1 = i < v1.length ? Integer.parseInt(v1[i].trim()) : 0;
            int n2 = i < v2.length ? Integer.parseInt(v2[i].trim()) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * 比较两个日期（yyyy-MM-dd），date1 较晚返回1，较早返回-1，相同返回0
     */
    public static int compare_date(String date1, String date2) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // signum turns the Date comparison into -1, 0 or 1. Any parse failure, null input
            // included, is printed and reported as 0, the same result as equal dates.
            return Integer.signum(format.parse(date1).compareTo(format.parse(date2)));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 今天的日期，如 2024-03-05
     */
    public static String getToDay2() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * 把 fromFormat 格式的日期转为 toFormat 格式
     */
    public static String getStringDateTime(String date, String fromFormat, String toFormat) {
        try {
            Date d = new SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(d);
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure the input comes back unchanged, so callers cannot tell a failed
            // conversion from success.
            return date;
        }
    }

    /**
     * 打开本应用的系统设置页（开启权限）
     */
    public static void jumpSettingsAct(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 请求签名：3DES密文的MD5（32位小写）
     */
    public static String sign3DES(String code3des) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(code3des.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking to 0..255 and zero-padding to two hex digits gives 32 characters for the
            // 16-byte digest; for example the byte 0x0a becomes 0a.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
