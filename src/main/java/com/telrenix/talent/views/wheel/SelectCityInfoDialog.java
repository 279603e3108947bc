/*
 * Shows a full-width dialog anchored to the bottom of the screen, with one wheel of CityInfoBean
 * entries, and reports the chosen entry through OnSelectDataListener. The constructor wires up the
 * wheel, the private adapter and the buttons. Each wheel change stores the entry at the new
 * position in mSelectData, writes its blockName into the title, and tells the adapter which row to
 * draw dark. Confirm passes mSelectData to the listener and then calls dismiss, which plays a
 * slide-out animation and ends the dialog 400 ms later through dismissPopWindow. The isShowing
 * flag is cleared by dismiss and set again by show, and while it is false, confirm and taps
 * outside the panel do nothing.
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
import com.telrenix.talent.entity.account.CityInfoBean;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.TouchedAnimationUtil;
import com.telrenix.talent.views.wheel.widget.OnWheelChangedListener;
import com.telrenix.talent.views.wheel.widget.WheelView;
import com.telrenix.talent.views.wheel.widget.adapters.ArrayObjectWheelAdapter;

import java.util.ArrayList;

/**
 * 选择城市弹窗
 */
public class SelectCityInfoDialog extends Dialog {

    /**
     * log tag
     */
    public static final String TAG = "SelectDatePopupWindow";

    /**
     * 选择完毕后的回调
     */
    private OnSelectDataListener mOnSelectDataListener;

    /**
     * 弹窗是否正在显示
     */
    private boolean isShowing = true;

    /**
     * 弹窗根视图
     */
    private View mMenuView;

    /**
     * 标题显示
     */
    private TextView select_pop_title_textView;

    /**
     * 确定按钮
     */
    private Button select_pop_confirm_button;

    /**
     * 取消按钮
     */
    private Button select_pop_cancel_button;

    /**
     * 数据选择视图对象
     */
    private WheelView select_data_wheel;

    /**
     * 滚轮数据适配器
     */
    private DataArrayAdapter mDataArrayAdapter;

    /**
     * 普通控件的按下回弹效果
     */
    private View.OnTouchListener onToucDarkListenerWithAnimation = TouchedAnimationUtil
            .getToucDarkListenerWithAnimation();

    /**
     * 当前选中的城市
     */
    private CityInfoBean mSelectData;

    private ArrayList<CityInfoBean> mCountryList;

    /**
     * 延迟关闭弹窗的Handler
     */
    private final Handler mDismissHandler = new Handler();

    /**
     * The list must hold at least one entry, because the constructor reads the entry at position 0
     * before anything is shown; with an empty list that get call throws.
     */
    @SuppressLint("InflateParams")
    public SelectCityInfoDialog(Activity activity, ArrayList<CityInfoBean> mList, OnSelectDataListener onSelectDataListener) {
        super(activity, R.style.Login_Dialog_Alert_Theme);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_item_wheel_pop_window, null);

        select_pop_title_textView = (TextView) mMenuView.findViewById(R.id.select_pop_title_textView);
        // A few steps later this text is replaced by the first entry's blockName, so it is not
        // what appears when the dialog opens.
        select_pop_title_textView.setText(R.string.main_tab_str234);

        select_pop_confirm_button = (Button) mMenuView.findViewById(R.id.select_pop_confirm_button);
        select_pop_cancel_button = (Button) mMenuView.findViewById(R.id.select_pop_cancel_button);

        select_pop_confirm_button.setOnTouchListener(onToucDarkListenerWithAnimation);
        select_pop_cancel_button.setOnTouchListener(onToucDarkListenerWithAnimation);

        // Cancel goes through the overridden dismiss, so it gets the same slide-out animation and
        // 400 ms delay as confirm.
        select_pop_cancel_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        this.mOnSelectDataListener = onSelectDataListener;

        select_data_wheel = (WheelView) mMenuView.findViewById(R.id.select_data_wheel);
        OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int wheel_index = wheel.getCurrentItem();
                // Only a position inside 0..size-1 updates the selection and the title; a position
                // outside that range still moves the highlight below.
                if (wheel_index >= 0 && wheel_index < mList.size()) {
                    mSelectData = mList.get(select_data_wheel.getCurrentItem());
                    select_pop_title_textView.setText(mSelectData.blockName);
                }
                // Moves the adapter's highlight; for a scroll from 0 to 2, row 2 is drawn in
                // #333333 and every other row in #BFBFBF.
                mDataArrayAdapter.setCurrentItem(newValue);
            }
        };
        mDataArrayAdapter = new DataArrayAdapter(activity, mList, 0);
        select_data_wheel.setViewAdapter(mDataArrayAdapter);
        mDataArrayAdapter.setCurrentItem(0);
        select_data_wheel.setCurrentItem(0);
        // The change listener is registered only after the wheel and adapter are set to 0, so
        // those initial calls cannot reach it; that is why mSelectData and the title are filled in
        // by hand on the next lines.
        select_data_wheel.addChangingListener(changedListener);
        mSelectData = mList.get(select_data_wheel.getCurrentItem());
        select_pop_title_textView.setText(mSelectData.blockName);

        // 确定按钮回调当前选中的数据
        select_pop_confirm_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // After dismiss has run, isShowing stays false until the next show, so a second
                // tap during the 400 ms exit sends no second onSelect.
                if (!isShowing) {
                    return;
                }
                if (mOnSelectDataListener != null) {
                    mOnSelectDataListener.onSelect(mSelectData);
                }
                dismiss();
            }
        });

        // 设置弹窗的View
        this.setContentView(mMenuView);

        // 弹窗显示在底部
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        // 宽度铺满屏幕
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window width becomes the value from PhoneInfoUtil.getScreenWidth, and the attributes
        // only take effect once they are written back with setAttributes.
        layoutParams.width = PhoneInfoUtil.getScreenWidth(activity);
        window.setAttributes(layoutParams);

        this.setCancelable(true);

        // 触摸弹出框以外位置关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing) {
                    // When a finger lifts at a y above the top of select_pop_bar_layout, the touch
                    // counts as a tap outside the panel and starts dismiss.
                    int height = mMenuView.findViewById(R.id.select_pop_bar_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                }
                // Returning true consumes every touch on the root view, including the down event,
                // so the ACTION_UP of the same gesture still arrives here.
                return true;
            }
        });
    }

    /**
     * 自定义滚轮adapter
     */
    private class DataArrayAdapter extends ArrayObjectWheelAdapter<CityInfoBean> {

        int selectItemColor = Color.parseColor("#333333");

        int otherItemColor = Color.parseColor("#BFBFBF");

        /**
         * Index of the row most recently passed to getItem; configureTextView compares it with
         * currentValue to choose the row's colour.
         */
        int currentItem;

        /**
         * The highlighted wheel position; a row whose index equals this value gets
         * selectItemColor.
         */
        int currentValue;

        public DataArrayAdapter(Context context, ArrayList<CityInfoBean> items, int current) {
            super(context, items);

            this.currentValue = current;
            setTextSize(21);
        }

        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            // For example, with currentValue 3, the row for index 3 turns dark and the rows for
            // indexes 2 and 4 turn grey.
            if (currentItem == currentValue) {
                view.setTextColor(selectItemColor);
            } else {
                view.setTextColor(otherItemColor);
            }
            view.setTypeface(Typeface.SANS_SERIF);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // The index is recorded before the call is delegated, so any configureTextView call
            // made while this row is built sees this row's own index.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * @param currentValue value设置为的值
         */
        public void setCurrentItem(int currentValue) {
            this.currentValue = currentValue;

            // Raises the adapter's data-changed event after the highlight index moves.
            notifyDataChangedEvent();
        }
    }

    /**
     * 显示弹窗
     */
    public void show() {
        isShowing = true;
        // Drops any pending delayed dismiss, so calling show again within 400 ms of dismiss keeps
        // the dialog open instead of closing it during the slide-in.
        mDismissHandler.removeCallbacksAndMessages(null);
        setCancelable(true);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        mMenuView.startAnimation(animation);

        super.show();
    }

    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom);
        mMenuView.startAnimation(animation);
        // While the exit animation plays, the back key cannot end the dialog early;
        // dismissPopWindow makes it cancelable again just before the real dismissal.
        setCancelable(false);

        isShowing = false;

        // The 400 ms delay lets the slide-out animation play before the window is removed; this
        // number is fixed here and is not read from the animation.
        mDismissHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                dismissPopWindow();
            }
        }, 400);
    }

    /**
     * 推入数据监听
     */
    public interface OnSelectDataListener {

        /**
         * 推入数据
         */
        public void onSelect(CityInfoBean body);

    }

    /**
     * 当前页面退出
     */
    private void dismissPopWindow() {
        this.setCancelable(true);
        // Calls Dialog's own dismiss; calling this.dismiss here would start another animation and
        // post yet another delayed call.
        super.dismiss();
    }

    /**
     * 数据监听的初始化
     *
     * @param onSelectDataListener
     */
    public void setmOnSelectDataListener(OnSelectDataListener onSelectDataListener) {
        // Replaces the listener given to the constructor; null is allowed, since confirm checks
        // for it before calling.
        this.mOnSelectDataListener = onSelectDataListener;
    }

}
