/*
 * Shows a bottom-anchored dialog with a single wheel listing CityAreaBean entries, starting at the
 * first entry. Turning the wheel stores the entry under it in mSelectData and shows its blockName
 * as the dialog title; confirm passes that stored entry to the listener. As in the address picker,
 * closing plays a slide-out animation before a delayed real dismiss, and isShowing blocks confirm
 * and outside touches during that time.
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
import com.telrenix.talent.entity.account.CityAreaBean;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.TouchedAnimationUtil;
import com.telrenix.talent.views.wheel.widget.OnWheelChangedListener;
import com.telrenix.talent.views.wheel.widget.WheelView;
import com.telrenix.talent.views.wheel.widget.adapters.ArrayObjectWheelAdapter;

import java.util.ArrayList;

public class SelectCityAreaDialog extends Dialog {
	public static final String TAG = "SelectDatePopupWindow";
	private boolean isShowing = true;
	private final Handler mDismissHandler = new Handler();
	private View mMenuView;
	private WheelView select_data_wheel;

	private TextView select_pop_title_textView;
	private Button select_pop_confirm_button;
	private Button select_pop_cancel_button;
	private OnSelectDataListener mOnSelectDataListener;

	private DataArrayAdapter mDataArrayAdapter;

	private ArrayList<CityAreaBean> mCountryList;
	/**
	 * One touch listener, obtained once, is shared by both buttons; it is installed next to their
	 * click listeners.
	 */
	private View.OnTouchListener onToucDarkListenerWithAnimation = TouchedAnimationUtil
			.getToucDarkListenerWithAnimation();
	/**
	 * The entry currently under the wheel; it is set in the constructor and updated on every wheel
	 * change, and confirm reports exactly this object.
	 */
	private CityAreaBean mSelectData;

	@SuppressLint("InflateParams")
	public SelectCityAreaDialog(Activity context, ArrayList<CityAreaBean> mList, OnSelectDataListener callFunction) {
		super(context, R.style.Login_Dialog_Alert_Theme);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.view_item_wheel_pop_window, null);
		select_pop_title_textView = (TextView) mMenuView.findViewById(R.id.select_pop_title_textView);

		select_pop_title_textView.setText(R.string.main_tab_str234);

		// 设置按钮监听
		select_pop_confirm_button = (Button) mMenuView.findViewById(R.id.select_pop_confirm_button);
		select_pop_cancel_button = (Button) mMenuView.findViewById(R.id.select_pop_cancel_button);
		select_pop_confirm_button.setOnTouchListener(onToucDarkListenerWithAnimation);
		select_pop_cancel_button.setOnTouchListener(onToucDarkListenerWithAnimation);

		select_pop_cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});

		this.mOnSelectDataListener = callFunction;
		select_data_wheel = (WheelView) mMenuView.findViewById(R.id.select_data_wheel);
		OnWheelChangedListener o = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The bounds check reads wheel, while the lookup reads select_data_wheel; these
				// are the same view because this listener is attached to that wheel only.
				int currWheelIndex = wheel.getCurrentItem();
				if (currWheelIndex >= 0 && currWheelIndex < mList.size()) {
					mSelectData = mList.get(select_data_wheel.getCurrentItem());
					select_pop_title_textView.setText(mSelectData.blockName);
				}
				// Moves the highlight even when the index fails the bounds check, so the row
				// coloring follows the wheel either way.
				mDataArrayAdapter.setCurrentItem(newValue);

			}
		};

		mDataArrayAdapter = new DataArrayAdapter(context, mList, 0);
		select_data_wheel.setViewAdapter(mDataArrayAdapter);
		mDataArrayAdapter.setCurrentItem(0);
		select_data_wheel.setCurrentItem(0);
		select_data_wheel.addChangingListener(o);
		// The title starts as the first entry's blockName, replacing the string resource set
		// above.
		mSelectData = mList.get(select_data_wheel.getCurrentItem());
		select_pop_title_textView.setText(mSelectData.blockName);

		select_pop_confirm_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignores taps made after dismiss has begun, so a second tap during the slide-out
				// cannot report the selection twice.
				if (!isShowing) {
					return;
				}
				if (null != mOnSelectDataListener) {
					mOnSelectDataListener.onSelect(mSelectData);
				}
				dismiss();
			}
		});

		this.setContentView(mMenuView);
		Window dialogWindow = getWindow();
		// 显示在底部
		dialogWindow.setGravity(Gravity.BOTTOM);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = PhoneInfoUtil.getScreenWidth(context);
		dialogWindow.setAttributes(lp);

		this.setCancelable(true);
		// An ACTION_UP above the top of the button bar closes the dialog; every touch on the root
		// view is consumed.
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {
				if (isShowing) {
					View viewback = mMenuView.findViewById(R.id.select_pop_bar_layout);
					int height = viewback.getTop();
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

	/**
	 * Clears any dismiss still pending from an earlier close, so reopening within the 400 ms delay
	 * keeps the dialog open.
	 */
	public void show() {
		isShowing = true;
		mDismissHandler.removeCallbacksAndMessages(null);
		setCancelable(true);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
		super.show();
	}

	/**
	 * Plays the slide-out, blocks cancel and input through isShowing, and closes the window for
	 * real 400 ms later.
	 */
	public void dismiss() {
		Animation mShowAction = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom);
		mMenuView.startAnimation(mShowAction);
		this.setCancelable(false);
		isShowing = false;
		mDismissHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismissPopWindow();
			}
		}, 400);
	}

	private void dismissPopWindow() {
		this.setCancelable(true);
		super.dismiss();
	}

	/**
	 * 选择区域回调
	 */
	public interface OnSelectDataListener {
		void onSelect(CityAreaBean cityArea);
	}

	public void setmOnSelectDataListener(OnSelectDataListener onSelectDataListener) {
		this.mOnSelectDataListener = onSelectDataListener;
	}

	/**
	 * Highlights the row whose index equals currentValue; currentItem holds the index last passed
	 * to getItem, which configureTextView compares with currentValue.
	 */
	private class DataArrayAdapter extends ArrayObjectWheelAdapter<CityAreaBean> {
		// 当前选中的值
		int currentValue;
		int currentItem;

		// 选中的颜色
		int selectItemColor = Color.parseColor("#333333");
		int otherItemColor = Color.parseColor("#BFBFBF");

		public DataArrayAdapter(Context context, ArrayList<CityAreaBean> items, int current) {
			super(context, items);
			this.currentValue = current;
			setTextSize(21);
		}

		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			if (currentItem == currentValue) {
				view.setTextColor(this.selectItemColor);
			} else {
				view.setTextColor(this.otherItemColor);
			}
			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}

		/**
		 * Stores the new selected index and notifies the wheel so the rows are rendered again with
		 * the moved highlight.
		 */
		public void setCurrentItem(int current) {
			currentValue = current;
			notifyDataChangedEvent();
		}
	}

}
