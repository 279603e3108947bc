/*
 * Adapts an array to a text wheel through toString(). The array is kept by reference, the item
 * count is its length, and a null element or an index out of range gives null text.
 */
package com.telrenix.talent.views.wheel.widget.adapters;

import android.content.Context;

/**
 * Wheel items from an array, shown by toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length || items[index] == null) {
            return null;
        }
        return items[index].toString();
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
