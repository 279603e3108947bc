/*
 * Shows short toasts from a string or a string resource, always built on the application context
 * rather than the caller's.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastUtils {

    public static void toastShow(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastShow(Context context, int resId) {
        // Resolves the resource through the caller's context, then hands the text to the string
        // overload.
        toastShow(context, context.getString(resId));
    }
}
