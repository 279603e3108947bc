/*
 * Adapts an ArrayList to a text wheel, each item shown by its toString(). The list is kept by
 * reference, and a null entry or an index out of range gives null text.
 */
package com.telrenix.talent.views.wheel.widget.adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * Wheel items from a list, shown by toString().
 */
public class ArrayObjectWheelAdapter<T> extends AbstractWheelTextAdapter {
    private ArrayList<T> items;

    public ArrayObjectWheelAdapter(Context context, ArrayList<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.size() || items.get(index) == null) {
            return null;
        }
        return items.get(index).toString();
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
