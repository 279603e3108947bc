/*
 * Picker wheel that keeps a current index plus a pixel offset and draws the rows around it from an
 * adapter. Drag events call scrollBy directly. Flings and the final snap run through a Scroller,
 * which computeScroll turns into further scrollBy calls. scrollBy moves currentItem once the
 * offset passes half a row and stops at either end. Listeners hear of changes only through
 * setCurrentItem, and the row height is measured once and cached until the adapter is replaced.
 */
package com.telrenix.talent.views.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.telrenix.talent.views.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. Draws the items of its adapter with the current one in the centre
 * between two lines; a drag or fling moves the current item, and every change of it is reported
 * to the changing listeners.
 */
public class WheelView extends View {
    /**
     * Rows that the measured height holds; drawing adds one row beyond them at each end.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    /** Pixels the items are moved up from the rest position of currentItem. */
    private int scrollOffset = 0;
    /**
     * Cached row height in pixels; 0 means not measured yet.
     */
    private int itemHeight = 0;
    /**
     * One view recycled for every row, since each row is measured, laid out and drawn before the
     * next.
     */
    private View itemView;
    /**
     * True from down until up or cancel; justify does nothing while it is set.
     */
    private boolean touching = false;
    /**
     * Scroller position already applied, so computeScroll passes only the change since then to
     * scrollBy.
     */
    private int lastScrollerY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Data changes only cause a redraw; the cached height and currentItem are kept as they
            // are.
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any fling or snap on touch down so the finger takes over from the current
                // position.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the new y. It is positive when the finger
                // moves up, which moves the rows up toward later indexes.
                scrollBy((int) distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre moves to the tapped item.
                if (scrollOffset == 0) {
                    // Rounds the tap's distance from the centre to whole rows; with 40 px rows, a
                    // tap 90 px below centre gives round(2.25) = 2 items down. Taps while the
                    // wheel is offset are ignored.
                    setCurrentItem(currentItem + Math.round((e.getY() - getHeight() / 2f) / getItemHeight()));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollerY = 0;
                // Starts from 0 with the velocity negated so the sign matches scrollBy: a downward
                // fling moves toward earlier items. The bounds of plus or minus Integer.MAX_VALUE
                // / 2 put no practical limit on the fling; the list ends stop it in scrollBy.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // The recycled view and cached height came from the old adapter, so both are dropped;
        // requestLayout then measures with the new row height.
        itemView = null;
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item, clamped into the adapter's range, and tells the changing listeners when
     * it differs from the current one. Does nothing while the adapter is empty.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // With 10 items, 12 becomes 9 and -1 becomes 0. The offset is cleared even when the item
        // is unchanged.
        index = Math.max(0, Math.min(index, count - 1));
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterating over a copy lets a listener add listeners during the callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** Builds the view of an item through the adapter, reusing one view; null if out of range. */
    private View getItemView(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // Passes the previous view as convertView so the adapter can refill it; only a non-null
        // result replaces it.
        View view = viewAdapter.getItem(index, itemView, null);
        if (view != null) {
            itemView = view;
        }
        return view;
    }

    private int getItemHeight() {
        if (itemHeight == 0) {
            // Measures the current item, clamped into range and unconstrained, and uses that as
            // the height of every row. With no adapter or no items it falls back to 40 dp.
            View view = getItemView(Math.max(0, Math.min(currentItem, getItemsCount() - 1)));
            if (view != null) {
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = view.getMeasuredHeight();
            }
            if (itemHeight == 0) {
                itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding; for example, 40 px rows with no padding ask for 200 px,
        // which resolveSize limits to what the parent allows.
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Moves the items up by dy pixels (down when negative). Passing half an item changes the
     * current item; the ends of the list stop the scroll.
     */
    private void scrollBy(int dy) {
        int count = getItemsCount();
        int height = getItemHeight();
        if (count == 0) {
            return;
        }
        scrollOffset += dy;
        // Rounds the offset to whole rows, with halves rounded away from zero. With 40 px rows, an
        // offset of 25 gives (25 + 20) / 40 = 1 step and leaves -15, while 19 gives 0 steps.
        int steps = scrollOffset > 0 ? (scrollOffset + height / 2) / height : (scrollOffset - height / 2) / height;
        int target = currentItem + steps;
        // Past either end the wheel stops on the end item with no offset, and any fling is cut
        // off.
        if (target < 0 || target > count - 1) {
            target = Math.max(0, Math.min(target, count - 1));
            scrollOffset = 0;
            scroller.forceFinished(true);
        } else {
            scrollOffset -= steps * height;
        }
        if (target != currentItem) {
            // setCurrentItem clears scrollOffset, so the leftover part of a row is saved around
            // the call to keep the drag continuous.
            int offset = scrollOffset;
            setCurrentItem(target);
            scrollOffset = offset;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the gesture go back to the parent.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            // Keeps a scrolling parent from taking over this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // touching is cleared first because justify skips the snap while it is set. After a
            // fling the Scroller is still running, so the snap waits for computeScroll.
            justify();
        }
        return true;
    }

    /** Scrolls the rest of the way so the current item sits in the centre. */
    private void justify() {
        if (!touching && scroller.isFinished() && scrollOffset != 0) {
            lastScrollerY = 0;
            // Scrolls by -scrollOffset over 200 ms; an offset of -15 runs the Scroller from 0 to
            // 15, which brings the offset back to 0.
            scroller.startScroll(0, 0, 0, -scrollOffset, 200);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                // A fling that ends between rows snaps from where it stopped.
                justify();
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerTop = (getHeight() - height) / 2f;
        // half is 3, so seven rows are drawn, one past the visible five at each end, which fills
        // the edges while scrolling.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            View view = getItemView(currentItem + i);
            if (view == null) {
                continue;
            }
            // The recycled view has just been refilled for this row, so it is measured and laid
            // out again before drawing.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
            canvas.save();
            canvas.translate(getPaddingLeft(), centerTop + i * height - scrollOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // Lines at the top and bottom of the centre row, drawn across the full width including
        // padding.
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
    }
}
