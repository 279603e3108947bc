/*
 * Moves a view down by the status bar height, read from the platform dimen status_bar_height, by
 * adding it to the view's top margin.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 沉浸式状态栏下，把 view 的上边距加上状态栏高度
     */
    public static void setMarginTop(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the resource is missing the margin stays unchanged; each call adds the height again,
        // and the view's layout params must be MarginLayoutParams.
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += height;
        view.setLayoutParams(params);
    }
}
