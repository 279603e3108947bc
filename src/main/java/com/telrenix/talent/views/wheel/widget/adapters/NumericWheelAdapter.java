/*
 * Counts maxValue - minValue + 1 items and shows minValue + index, so 1990 to 2000 gives 11 items,
 * with index 3 showing 1993. A max below min gives zero items rather than a negative count.
 */
package com.telrenix.talent.views.wheel.widget.adapters;

import android.content.Context;

/**
 * Wheel items for the whole numbers from minValue to maxValue, both included.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setMinAndMaxValue(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        // Observers are told only that the data changed; a wheel keeps its index, which may now
        // name a different number.
        notifyDataChangedEvent();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return Integer.toString(minValue + index);
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }
}
