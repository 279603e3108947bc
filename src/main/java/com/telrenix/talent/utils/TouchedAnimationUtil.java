/*
 * Gives a touch listener that fades a view to 60% opacity on press and back to full on release or
 * cancel, each fade taking 100 ms.
 */
package com.telrenix.talent.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下变暗、松开恢复的触摸效果
 */
public class TouchedAnimationUtil {
    private static final float PRESSED_ALPHA = 0.6f;
    private static final long DURATION = 100;

    /**
     * 返回 false，点击事件照常处理
     */
    public static View.OnTouchListener getToucDarkListenerWithAnimation() {
        return (v, event) -> {
            // Move events go to the default branch, so sliding off the view keeps it dimmed until
            // up or cancel.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().alpha(PRESSED_ALPHA).setDuration(DURATION).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().alpha(1f).setDuration(DURATION).start();
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-press
            // handling still runs.
            return false;
        };
    }
}
