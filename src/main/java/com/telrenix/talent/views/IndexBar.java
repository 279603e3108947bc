/*
 * Vertical index strip that draws 27 labels in equal cells between its top and bottom padding and
 * maps a touch's y to a cell. A touch down reports onTouched(true), then falls into the move
 * handling, which calls onLetterChanged only when the cell differs from the last one. Up or cancel
 * clears the highlight and reports onTouched(false). mTouchedIndex is shared by touch handling and
 * drawing: the cell it names is drawn in the highlight colour.
 */
package com.telrenix.talent.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side bar with the letters A-Z and #. Touching or sliding over it reports the letter under the
 * finger, once for each letter reached.
 */
public class IndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexLetterChangedListener {
        /**
         * @param indexChar the letter, a String
         * @param index     its position in A-Z, #
         * @param y         the touch position in the bar
         */
        void onLetterChanged(CharSequence indexChar, int index, float y);

        void onTouched(boolean touched);
    }

    private OnIndexLetterChangedListener mListener;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cell under the finger, or -1 when untouched. Drawing highlights this cell, and touch
     * handling compares against it so that only changes are reported.
     */
    private int mTouchedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnIndexLetterChangedListener(OnIndexLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The padded height is split evenly; for example 540 px with no padding gives 20 px cells.
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouchedIndex ? Color.parseColor("#1E6FD9") : Color.parseColor("#666666"));
            // Centres the glyph box in its cell. Ascent is negative, so a baseline at (cellHeight
            // - ascent - descent) / 2 puts the middle of ascent..descent at the cell's middle.
            float baseline = getPaddingTop() + cellHeight * i + (cellHeight - fm.ascent - fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onTouched(true);
                }
                // fall through: the first touch already picks a letter
            case MotionEvent.ACTION_MOVE:
                float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
                // With 20 px cells, y = 130 gives 6.5, truncated to 6, which is G. Touches above
                // or below the bar give cells out of range, and these are clamped to the first or
                // last cell. A zero height picks the first letter.
                int index = cellHeight <= 0 ? 0 : (int) ((y - getPaddingTop()) / cellHeight);
                index = Math.max(0, Math.min(index, LETTERS.length - 1));
                if (index != mTouchedIndex) {
                    mTouchedIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onLetterChanged(LETTERS[index], index, y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchedIndex = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onTouched(false);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to the bar after the down.
        return true;
    }
}
