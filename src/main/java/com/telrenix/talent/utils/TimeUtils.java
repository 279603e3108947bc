/*
 * Formats epoch milliseconds as date-and-minute text in the device's default time zone and locale.
 */
package com.telrenix.talent.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 毫秒时间转成 yyyy-MM-dd HH:mm
     */
    public static String getDateStr(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
