/*
 * Draws each day cell of a week row for the haibin CalendarView. A selected day gets a translucent
 * grey inset rectangle. A day with a scheme gets a small filled circle and a text label near the
 * cell's top-right corner. Every day gets two stacked text lines: the day number and the lunar
 * text below it, with paints chosen by selected, scheme, today and current-month state. The
 * constructor converts the padding, circle radius and label baseline to pixels once, and the draw
 * callbacks combine these with the base class's cell width, cell height and text baseline.
 */
package com.telrenix.talent.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 魅族日历
 */
public class MeizuWeekView extends WeekView {

    /**
     * Inset in pixels (4 dp) on every side of the selection rectangle, and also the gap between
     * the scheme circle and the cell's top and right edges.
     */
    private int mPadding;
    /**
     * Radius in pixels (7 dp) of the scheme circle.
     */
    private float mRadio;

    /**
     * 标记文字的画笔
     */
    private Paint mTextPaint = new Paint();
    /**
     * Fill paint for the scheme circle; onDrawScheme sets its colour to each day's scheme colour
     * before every draw.
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Vertical offset of the scheme label's baseline, measured down from the top padding line.
     */
    private float mSchemeBaseLine;

    public MeizuWeekView(Context context) {
        super(context);
        // Label text is 8 dp, white and bold so it stands out on the coloured circle.
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xffed5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline is radius minus descent, plus half the font's full height, plus 1 dp. It uses
        // the circle paint's metrics at its default text size, not mTextPaint's. On a density-2
        // screen, mRadio is 14 and the extra 1 dp adds 2 px.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * 绘制选中的日期
     *
     * @param canvas    canvas
     * @param calendar  日历calendar
     * @param x         日历Card x起点坐标
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Style and 50%-alpha grey are set on each call, overriding whatever the base class put on
        // the shared mSelectedPaint.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80cfcfcf);
        // Rectangle is the cell inset by mPadding on all sides. With x=0, width 100, height 80 and
        // padding 8, it covers 8..92 horizontally and 8..72 vertically.
        canvas.drawRect(x + mPadding, mPadding,
                x + mItemWidth - mPadding, mItemHeight - mPadding, mSelectedPaint);
        // Returning true lets the base class go on to draw the scheme marker for a selected day
        // too.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // Centre is mRadio/2 left of the padded right edge, so the circle pokes past it by half a
        // radius. Its top touches the padding line because the centre sits mRadio below it.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, mPadding + mRadio, mRadio, mSchemeBasicPaint);
        // mTextPaint keeps default left alignment, so the label starts one full radius left of the
        // padded right edge, half a radius left of the circle centre.
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio, mPadding + mSchemeBaseLine, mTextPaint);
    }

    /**
     * 绘制文本
     *
     * @param canvas    canvas
     * @param calendar  日历calendar
     * @param x         日历Card x起点坐标
     * @param hasScheme 是否是标记的日期
     */
    @Override
    protected void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // cx centres both lines horizontally. The day number is lifted by a sixth of the cell
        // height and the lunar line is dropped by a tenth; with height 60 that is 10 px up and 6
        // px down from mTextBaseLine.
        int cx = x + mItemWidth / 2;
        int top = -mItemHeight / 6;
        // Selected state wins over scheme, and scheme wins over plain, so a selected scheme day
        // uses the selected paints.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // Scheme days use the scheme paint only inside the current month; their lunar line
            // always uses the current-month lunar paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

        } else {
            // Plain days check today first, then current month, and fall back to the other-month
            // paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Converts dp to px, rounding to nearest. For example, 7 dp at density 2.75 gives 19.25 + 0.5,
     * which truncates to 19.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
