/*
 * Shows a bottom-anchored dialog with one wheel over a list of LsmdBean items, titled with the
 * name of the item under the wheel. Scrolling updates the held selection, the title and the
 * adapter's highlighted row. Confirm passes the held item to an OnSelectDataListener and closes.
 * Cancel, confirm and a tap above the button bar all go through the overridden dismiss, which
 * plays a slide-out and calls Dialog.dismiss 400 ms later through a Handler; show clears any such
 * pending call.
 */
package com.telrenix.talent.views.wheel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.LsmdBean;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.TouchedAnimationUtil;
import com.telrenix.talent.views.wheel.widget.OnWheelChangedListener;
import com.telrenix.talent.views.wheel.widget.WheelView;
import com.telrenix.talent.views.wheel.widget.adapters.ArrayObjectWheelAdapter;

import java.util.ArrayList;

public class SelectLsmdDialog extends Dialog {

    public static final String TAG = "SelectDatePopupWindow";
    /**
     * False from the start of dismiss until show runs again; confirm and the outside-tap handler
     * check it so they do nothing while the dialog is closing.
     */
    private boolean isShowing = true;
    /**
     * Holds the delayed real dismissal posted by dismiss, so show can drop it.
     */
    private final Handler mDismissHandler = new Handler();
    private View mMenuView;
    private WheelView select_data_wheel;
    private TextView select_pop_title_textView;
    private Button select_pop_confirm_button;
    private Button select_pop_cancel_button;
    private LsmdBean mSelectData;
    private OnSelectDataListener mOnSelectDataListener;
    private ArrayList<LsmdBean> mLsmdList;

    private DataArrayAdapter mDataArrayAdapter;
    private View.OnTouchListener onToucDarkListenerWithAnimation = TouchedAnimationUtil.getToucDarkListenerWithAnimation();

    @SuppressLint("InflateParams")
    public SelectLsmdDialog(Activity context, final ArrayList<LsmdBean> mList, OnSelectDataListener onSelectDataListener) {
        super(context,R.style.Login_Dialog_Alert_Theme);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_item_wheel_pop_window, null);
        select_pop_title_textView = (TextView) mMenuView.findViewById(R.id.select_pop_title_textView);
        // Placeholder title, overwritten with the first item's name once the wheel is set up.
        select_pop_title_textView.setText(R.string.main_tab_str269);
        select_pop_confirm_button = (Button) mMenuView.findViewById(R.id.select_pop_confirm_button);
        select_pop_cancel_button = (Button) mMenuView.findViewById(R.id.select_pop_cancel_button);
        select_pop_confirm_button.setOnTouchListener(onToucDarkListenerWithAnimation);
        select_pop_cancel_button.setOnTouchListener(onToucDarkListenerWithAnimation);
        select_pop_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mOnSelectDataListener = onSelectDataListener;
        select_data_wheel = (WheelView) mMenuView.findViewById(R.id.select_data_wheel);

        final OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int currentItem = wheel.getCurrentItem();
                // The wheel's index is bounds-checked before indexing mList, so an out-of-range
                // position keeps the previous selection and title.
                if (currentItem >= 0 && currentItem < mList.size()) {
                    mSelectData = mList.get(select_data_wheel.getCurrentItem());
                    select_pop_title_textView.setText(mSelectData.name);
                }
                // Runs even when the index was out of range, so the highlighted row always follows
                // newValue.
                mDataArrayAdapter.setCurrentItem(newValue);
            }
        };

        mDataArrayAdapter = new DataArrayAdapter(context, mList, 0);
        select_data_wheel.setViewAdapter(mDataArrayAdapter);
        mDataArrayAdapter.setCurrentItem(0);
        select_data_wheel.setCurrentItem(0);
        // Attached only after the adapter exists and the wheel sits on item 0, because the
        // listener dereferences mDataArrayAdapter; the first selection is filled in by hand below.
        select_data_wheel.addChangingListener(wheelChangedListener);

        // The wheel was just placed on item 0, so this takes the first element; an empty list
        // makes get throw IndexOutOfBoundsException, so callers must pass at least one item.
        mSelectData = mList.get(select_data_wheel.getCurrentItem());
        select_pop_title_textView.setText(mSelectData.name);

        select_pop_confirm_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores taps during the 400 ms slide-out, so the listener cannot get the
                // selection twice.
                if (!isShowing) {
                    return;
                }
                if (mOnSelectDataListener != null)
                    mOnSelectDataListener.onSelect(mSelectData);
                dismiss();
            }
        });
        this.setContentView(mMenuView);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();

        int screenWidth = PhoneInfoUtil.getScreenWidth(context);
        wl.width = screenWidth;
        window.setAttributes(wl);
        setCancelable(true);
        // A tap released above the button bar closes the dialog
        mMenuView.setOnTouchListener(new View.OnTouchListener() {


            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing) {
                    // Example: with the bar's top at 600 and the finger lifted at y = 250 the
                    // dialog closes; at y = 700 it stays. Returning true consumes every event on
                    // this view.
                    int height = mMenuView.findViewById(R.id.select_pop_bar_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void show() {
        isShowing = true;
        // Drops a dismissal still pending from an earlier dismiss, which would otherwise close
        // this newly shown dialog.
        mDismissHandler.removeCallbacksAndMessages(null);
        setCancelable(true);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        mMenuView.startAnimation(animation);
        super.show();
    }

    @Override
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom);
        mMenuView.startAnimation(animation);
        // Blocks back-key cancellation while the slide-out plays; dismissPopWindow turns it back
        // on.
        setCancelable(false);
        isShowing = false;
        // Really dismiss once the slide-out animation has played
        mDismissHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissPopWindow();
            }
        }, 400);
    }

    private void dismissPopWindow() {
        setCancelable(true);
        // Calls Dialog.dismiss directly, skipping the animated override.
        super.dismiss();
    }

    /**
     * Replaces the constructor's listener; null is accepted because confirm checks for it.
     */
    public void setmOnSelectDataListener(OnSelectDataListener mOnSelectDataListener) {
        this.mOnSelectDataListener = mOnSelectDataListener;
    }

    public interface OnSelectDataListener {
        void onSelect(LsmdBean mSelectData);

    }

    /**
     * Colors rows so the one whose index equals currentValue uses selectItemColor and all others
     * otherItemColor, in sans-serif at text size 21.
     */
    private class DataArrayAdapter extends ArrayObjectWheelAdapter<LsmdBean> {

        int selectItemColor = Color.parseColor("#333333");
        int otherItemColor = Color.parseColor("#BFBFBF");
        int currentValue;
        int currentItem;


        public DataArrayAdapter(Context context, ArrayList<LsmdBean> items, int current) {
            super(context, items);
            this.currentValue = current;
            setTextSize(21);
        }

        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            // currentItem holds the index last passed to getItem, so when this runs inside it the
            // comparison applies to the row being built.
            if (currentItem == currentValue) {
                view.setTextColor(selectItemColor);
            } else {
                view.setTextColor(otherItemColor);
            }
            view.setTypeface(Typeface.SANS_SERIF);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Recorded before super.getItem so configureTextView, if reached while building this
            // row, sees the row's own index.
            currentItem = index;
            return super.getItem(index, convertView, parent);
        }

        public void setCurrentItem(int value) {
            currentValue = value;
            // Raises the data-changed event so rows are re-colored against the new value.
            notifyDataChangedEvent();
        }
    }
}
