package com.telrenix.talent.views.wheel.widget;

/**
 * Told when the current item of a WheelView changes, by code or by a touch scroll.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
