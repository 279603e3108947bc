/*
 * Keeps page content above the soft keyboard on full-screen pages by resizing the first child of
 * the activity's content frame. On every global layout pass the listener compares the bottom of
 * the visible window area with the last value seen. When that value changes, it sets the child's
 * height to that bottom or back to MATCH_PARENT.
 */
package com.telrenix.talent.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏（沉浸式）页面弹出软键盘时 adjustResize 不生效：按可见区域的高度调整内容高度
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance is not stored; the listener registered in the constructor keeps it alive.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The content frame has no child until setContentView has run, so this must be called
        // after it.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        int usableHeight = rect.bottom;
        if (usableHeight != mUsableHeightPrevious) {
            // Example: root height 2000 and visible bottom 1200 differ by 800, which is more than
            // 500, so the height becomes 1200. A bottom of 1900 differs by 100, so the height goes
            // back to MATCH_PARENT.
            int fullHeight = mChildOfContent.getRootView().getHeight();
            // 可见区域比整个窗口矮出四分之一以上时，认为软键盘弹出
            mChildOfContent.getLayoutParams().height = fullHeight - usableHeight > fullHeight / 4
                    ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            mChildOfContent.requestLayout();
            // Saved only after a change, so the layout pass that requestLayout triggers sees the
            // same value and stops.
            mUsableHeightPrevious = usableHeight;
        }
    }
}
