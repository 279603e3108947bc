/*
 * Writes info-level log lines; String.valueOf turns a null message into the text null.
 */
package com.telrenix.talent.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void show(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void show(Class<?> cls, String msg) {
        show(cls.getSimpleName(), msg);
    }
}
