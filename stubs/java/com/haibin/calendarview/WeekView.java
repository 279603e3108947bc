// Stand-in for CalendarView's WeekView (com.haibin.calendarview, not served): draws the seven days of the current
// week through the subclass's onDrawSelected/onDrawScheme/onDrawText, today selected first, a tap selecting a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekView extends View {

    /**
     * The text paints get fixed sizes and colors here, whereas CalendarView sets them from its
     * attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(15, 0xff333333);
    protected Paint mOtherMonthTextPaint = textPaint(15, 0xffb0b0b0);
    protected Paint mCurMonthLunarTextPaint = textPaint(10, 0xff999999);
    protected Paint mOtherMonthLunarTextPaint = textPaint(10, 0xffd0d0d0);
    protected Paint mSchemeTextPaint = textPaint(15, 0xff333333);
    protected Paint mSelectTextPaint = textPaint(15, 0xff000000);
    protected Paint mSelectedLunarTextPaint = textPaint(10, 0xff666666);
    protected Paint mCurDayTextPaint = textPaint(15, 0xffed5353);
    protected Paint mCurDayLunarTextPaint = textPaint(10, 0xffed5353);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private final List<Calendar> mItems = new ArrayList<>();
    private int mSelected;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = (java.util.Calendar) today.clone();
        // The week always starts on the Sunday of today's week, whereas CalendarView lets the
        // first day of the week be set.
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - today.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            Calendar item = new Calendar();
            item.year = day.get(java.util.Calendar.YEAR);
            item.month = day.get(java.util.Calendar.MONTH) + 1;
            item.day = day.get(java.util.Calendar.DAY_OF_MONTH);
            item.currentMonth = day.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH);
            item.currentDay = day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
            if (item.currentDay) {
                mSelected = i;
            }
            mItems.add(item);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private Paint textPaint(float sp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return paint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = h / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar item = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = !TextUtils.isEmpty(item.getScheme());
            boolean isSelected = i == mSelected;
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, item, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, item, x);
            }
            onDrawText(canvas, item, x, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            // A tap only moves the selection and redraws; no select listener is told, unlike
            // CalendarView, which reports the chosen day.
            mSelected = Math.min(6, (int) (event.getX() / mItemWidth));
            invalidate();
        }
        return true;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
