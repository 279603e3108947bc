/*
 * Popup inflated from a layout resource, as wide as its parent and as tall as its content, that
 * forwards taps on its button to a listener set after construction. Touches outside close it. The
 * transparent background drawable is set along with outside-touchable, as older Android versions
 * dismiss a PopupWindow on outside touch only when it has a background.
 */
package com.telrenix.talent.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;

/**
 * Tip under the location bar that tells why the app asks for the location permission. Its button
 * hands on to the OnClickLocationListener; a tap outside closes it.
 */
public class LocationPermissionTipPopupWindow extends PopupWindow {
    private OnClickLocationListener mOnClickLocationListener;

    public interface OnClickLocationListener {
        void onClickLocation();
    }

    public LocationPermissionTipPopupWindow(BaseActivity activity) {
        // Inflating with a null parent drops the root's layout params, so the popup's own size
        // arguments apply.
        super(LayoutInflater.from(activity).inflate(R.layout.view_location_permission_tip_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getContentView().findViewById(R.id.txt_open_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at each tap, so a tap before setOnClickLocationListener
                // does nothing.
                if (mOnClickLocationListener != null) {
                    mOnClickLocationListener.onClickLocation();
                }
            }
        });
    }

    public void setOnClickLocationListener(OnClickLocationListener listener) {
        mOnClickLocationListener = listener;
    }
}
