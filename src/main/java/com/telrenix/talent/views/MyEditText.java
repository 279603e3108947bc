/*
 * EditText that keeps the cursor pinned to the end of the text and swallows a touch-down that
 * comes within 500 ms of the previous one.
 */
package com.telrenix.talent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    /**
     * Wall-clock time of the last touch-down in milliseconds; starting at 0 lets the first touch
     * through.
     */
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every selection change, including one made by a tap or drag, is overridden by moving the
     * cursor to the end of the text.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //更新输入文字后光标一直在最后面
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // swallow a touch-down that follows the previous one within 500 ms
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // For example, with downs at 1000 and 1300 ms, the second is consumed and not passed
            // on. lastTime still moves to 1300, so steady taps 400 ms apart are all swallowed
            // after the first.
            if (now - lastTime < 500) {
                lastTime = now;
                return true;
            }
            lastTime = now;
        }
        return super.onTouchEvent(event);
    }
}
