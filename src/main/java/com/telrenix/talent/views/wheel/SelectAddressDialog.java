/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and area, filled from
 * the province list and its nested children lists. Moving the province wheel rebuilds the city and
 * area adapters, and moving the city wheel rebuilds the area adapter, so the three lists in the
 * fields always describe what the wheels display. Each adapter keeps the selected index in
 * currentValue, which the confirm button and the initial onInit call use to pick beans from those
 * lists. Closing runs a slide-out animation and then a delayed real dismiss, and the isShowing
 * flag blocks input in between.
 */
package com.telrenix.talent.views.wheel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.telrenix.talent.entity.account.AreaBean;
import com.telrenix.talent.entity.account.CityBean;
import com.telrenix.talent.entity.account.ProvinceBean;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.views.wheel.widget.OnWheelChangedListener;
import com.telrenix.talent.views.wheel.widget.WheelView;
import com.telrenix.talent.views.wheel.widget.adapters.ArrayWheelAdapter;
import com.telrenix.talent.views.wheel.widget.adapters.NumericWheelAdapter;

import java.util.ArrayList;

public class SelectAddressDialog extends Dialog {
	public static final String TAG = "SelectDatePopupWindow";
	/**
	 * False from the moment dismiss starts its animation until show is called again; the confirm
	 * button and the outside-touch handler do nothing while it is false.
	 */
	private boolean isShowing = true;
	/**
	 * Runs the delayed real dismiss; show clears its queue so a pending dismiss cannot close a
	 * dialog that was reopened within the delay.
	 */
	private final Handler mDismissHandler = new Handler();
	private View mMenuView;
	private WheelView select_year_wheel, select_month_wheel, select_day_wheel;
	private TextView select_pop_title_textView;
	private Button select_pop_confirm_button, select_pop_cancel_button;
	private OnSelectDateListener mOnSelectDateListener;

	private Context mCtx;

	/**
	 * These three lists always hold the province list, the current province's cities and the
	 * current city's areas, in the same order as the wheels' rows, so a wheel index is also a list
	 * index.
	 */
	private ArrayList<ProvinceBean> mListProvices = new ArrayList<>();
	private ArrayList<CityBean> mListCity = new ArrayList<>();
	private ArrayList<AreaBean> mListAren = new ArrayList<>();

	private DateArrayAdapter provinceAdapter, cityAdapter, arenAdapter;

	@SuppressLint("InflateParams")
	public SelectAddressDialog(Activity context, String titleStr, ArrayList<ProvinceBean> mList, String province,
			String city, String area, OnSelectDateListener onSelectDateListener) {
		super(context, R.style.Login_Dialog_Alert_Theme);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is shared with the date picker, which is why the province, city and area
		// wheels keep year, month and day ids.
		mMenuView = inflater.inflate(R.layout.view_select_date_pop_window, null);

		mCtx = context;
		Log.i(TAG, "getMerchantView 2");
		select_pop_title_textView = (TextView) mMenuView.findViewById(R.id.select_pop_title_textView);

		select_pop_title_textView.setText(titleStr);

		// 设置按钮监听
		select_pop_confirm_button = (Button) mMenuView.findViewById(R.id.select_pop_confirm_button);
		select_pop_cancel_button = (Button) mMenuView.findViewById(R.id.select_pop_cancel_button);
		select_pop_cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});

		this.mOnSelectDateListener = onSelectDateListener;

		this.mListProvices = mList;
		Log.i(TAG, "getMerchantView 4");
		select_year_wheel = (WheelView) mMenuView.findViewById(R.id.select_year_wheel);
		select_month_wheel = (WheelView) mMenuView.findViewById(R.id.select_month_wheel);
		select_day_wheel = (WheelView) mMenuView.findViewById(R.id.select_day_wheel);
		// One listener serves all three wheels and tells them apart by view id, cascading a change
		// downward: province resets city and area, city resets area, area only moves its own
		// highlight.
		OnWheelChangedListener o = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (select_day_wheel.getVisibility() == View.VISIBLE) {
				}
				int wheelID = wheel.getId();
				switch (wheelID) {
				case R.id.select_year_wheel:
					provinceAdapter.setCurrentItem(newValue);
					// Example: when the province wheel stops on index 2, the cities become
					// province 2's children and the city wheel gets a fresh adapter. The areas
					// come from the first city, or are empty if there are no cities, and both
					// lower wheels return to row 0.
					mListCity = mListProvices.get(newValue).children;
					String[] citys = getCitys(mListCity);
					updateCity(citys);
					if(mListCity.size() > 0)
					{
						mListAren = mListCity.get(0).children;						
					} else {
						mListAren = new ArrayList<>();
					}
					String[] areas = getAreas(mListAren);
					updateAren(areas);
					cityAdapter.setCurrentItem(0);
					arenAdapter.setCurrentItem(0);
					select_month_wheel.setCurrentItem(0);
					select_day_wheel.setCurrentItem(0);
					break;
				case R.id.select_month_wheel:
					cityAdapter.setCurrentItem(newValue);
					// Indexes the current city list directly, which holds only as long as the city
					// wheel's rows match mListCity.
					mListAren = mListCity.get(newValue).children;
					String[] areas2 = getAreas(mListAren);
					updateAren(areas2);
					arenAdapter.setCurrentItem(0);
					select_day_wheel.setCurrentItem(0);
					break;
				case R.id.select_day_wheel:
					arenAdapter.setCurrentItem(newValue);
					break;
				default:
					break;
				}
			}
		};
		Log.i(TAG, "getMerchantView 5");

		// The province labels become the first wheel's rows in list order.
		String[] year = new String[mListProvices.size()];
		for (int i = 0; i < mListProvices.size(); i++) {
			year[i] = mListProvices.get(i).label;
		}

		// The index lookups must run in this order: getCityIndex searches mListCity and
		// getArenIndex searches mListAren, so each list has to be set from the previous selection
		// first.
		int yearIndex = getProviceIndex(province);
		provinceAdapter = new DateArrayAdapter(context, year, yearIndex);
		select_year_wheel.setViewAdapter(provinceAdapter);
		provinceAdapter.setCurrentItem(yearIndex);
		select_year_wheel.setCurrentItem(yearIndex);
		select_year_wheel.addChangingListener(o);
		// All three setTag calls in the constructor use the same key, so the value from the area
		// wheel is the one left on the button.
		select_pop_confirm_button.setTag(R.id.tag_select_popup_month, select_year_wheel.getCurrentItem());

		Log.i(TAG, "getMerchantView 6");

		mListCity = mListProvices.get(yearIndex).children;
		String[] months = getCitys(mListCity);
		int monthIndex = getCityIndex(city);
		cityAdapter = new DateArrayAdapter(context, months, monthIndex);
		select_month_wheel.setViewAdapter(cityAdapter);
		cityAdapter.setCurrentItem(monthIndex);
		select_month_wheel.setCurrentItem(monthIndex);
		select_month_wheel.addChangingListener(o);
		select_pop_confirm_button.setTag(R.id.tag_select_popup_month, select_month_wheel.getCurrentItem());
		// With no cities, mListAren keeps its earlier value, the empty list from the field
		// initializer, and the area wheel starts empty.
		if (mListCity.size() > 0) {
			mListAren = mListCity.get(monthIndex).children;
		}

		Log.i(TAG, "getMerchantView 7");
		String[] days = getAreas(mListAren);
		int dayIndex = getArenIndex(area);
		arenAdapter = new DateArrayAdapter(context, days, dayIndex);
		select_day_wheel.setViewAdapter(arenAdapter);
		arenAdapter.setCurrentItem(dayIndex);
		select_day_wheel.setCurrentItem(dayIndex);
		select_day_wheel.addChangingListener(o);
		select_pop_confirm_button.setTag(R.id.tag_select_popup_month, select_day_wheel.getCurrentItem());

		select_pop_confirm_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isShowing) {
					return;
				}
				// Reports a selection only when all three lists are non-empty. The beans are taken
				// from each adapter's currentValue, which the change listener updates, not read
				// back from the wheels.
				if (mOnSelectDateListener != null && mListProvices.size() > 0 && mListCity.size() > 0
						&& mListAren.size() > 0) {
					mOnSelectDateListener.onSelect(mListProvices.get(provinceAdapter.currentValue),
							mListCity.get(cityAdapter.currentValue), mListAren.get(arenAdapter.currentValue));
				}
				dismiss();
			}
		});

		this.setContentView(mMenuView);
		Log.i(TAG, "getMerchantView 8");
		Window dialogWindow = getWindow();
		// 显示在底部
		dialogWindow.setGravity(Gravity.BOTTOM);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = PhoneInfoUtil.getScreenWidth(context);
		dialogWindow.setAttributes(lp);

		this.setCancelable(true);
		// An ACTION_UP above the top of the button bar closes the dialog. Returning true consumes
		// every touch on the root view, whether or not it closes anything.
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

		Log.i(TAG, "sesesee");

		Log.i(TAG, "getMerchantView 3");

		// The listener learns the initial selection through onInit at construction time, under the
		// same non-empty conditions as onSelect, so it may be called before show.
		if (mOnSelectDateListener != null && mListProvices.size() > 0 && mListCity.size() > 0 && mListAren.size() > 0) {
			Log.i(TAG, "2222sfddf");
			mOnSelectDateListener.onInit(mListProvices.get(provinceAdapter.currentValue),
					mListCity.get(cityAdapter.currentValue), mListAren.get(arenAdapter.currentValue));
		}
	}

	/**
	 * Matches on value, not on the displayed label. An empty or unmatched key falls back to 0; for
	 * example, if "B" is the value of the second province, the result is 1.
	 */
	private int getProviceIndex(String provice) {
		if (TextUtils.isEmpty(provice)) {
			return 0;
		}
		for (int i = 0; i < mListProvices.size(); i++) {
			if (provice.equals(mListProvices.get(i).value)) {
				return i;
			}
		}
		return 0;
	}

	private int getCityIndex(String city) {
		if (TextUtils.isEmpty(city)) {
			return 0;
		}
		for (int i = 0; i < mListCity.size(); i++) {
			if (city.equals(mListCity.get(i).value)) {
				return i;
			}
		}
		return 0;
	}

	private int getArenIndex(String aren) {
		if (TextUtils.isEmpty(aren)) {
			return 0;
		}
		for (int i = 0; i < mListAren.size(); i++) {
			if (aren.equals(mListAren.get(i).value)) {
				return i;
			}
		}
		return 0;
	}

	private String[] getCitys(ArrayList<CityBean> list) {
		String[] citys = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			citys[i] = list.get(i).label;
		}
		return citys;
	}
	
	private String[] getAreas(ArrayList<AreaBean> list) {
		String[] areas = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			areas[i] = list.get(i).label;
		}
		return areas;
	}

	/**
	 * Each rebuild installs a new adapter whose highlight starts at row 0; the caller still has to
	 * move the wheel itself to row 0.
	 */
	private void updateCity(String[] citys) {
		cityAdapter = new DateArrayAdapter(mCtx, citys, 0);
		select_month_wheel.setViewAdapter(cityAdapter);
		select_pop_confirm_button.setTag(R.id.tag_select_popup_month, select_month_wheel.getCurrentItem());
	}

	private void updateAren(String[] areas) {
		arenAdapter = new DateArrayAdapter(mCtx, areas, 0);
		select_day_wheel.setViewAdapter(arenAdapter);
		select_pop_confirm_button.setTag(R.id.tag_select_popup_month, select_day_wheel.getCurrentItem());
	}

	public void setTitle(String title) {
		select_pop_title_textView.setText(title);
	}

	public void setDayVisi(int visi) {
		select_day_wheel.setVisibility(visi);
	}

	/**
	 * Cancels any dismiss still pending from an earlier close before starting the slide-in
	 * animation.
	 */
	public void show() {
		isShowing = true;
		mDismissHandler.removeCallbacksAndMessages(null);
		setCancelable(true);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
		super.show();
	}

	/**
	 * Starts the slide-out, makes the dialog non-cancelable and marks it hidden, and closes the
	 * window for real 400 ms later so the animation can play out.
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

	/**
	 * Restores cancelability before the actual close so the next show starts cancelable.
	 */
	private void dismissPopWindow() {
		this.setCancelable(true);
		super.dismiss();
	}

	/**
	 * 选择地址回调
	 */
	public interface OnSelectDateListener {
		void onInit(ProvinceBean provice, CityBean city, AreaBean area);

		void onSelect(ProvinceBean provice, CityBean city, AreaBean area);
	}

	public void setmOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
		this.mOnSelectDateListener = onSelectDateListener;
	}

	/**
	 * Colors a row with selectItemColor when its index equals currentValue and with otherItemColor
	 * otherwise. currentItem is the index most recently passed to getItem, and configureTextView
	 * compares it with currentValue.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {
		// 当前选中的值
		int currentValue;
		int currentItem;

		// 选中的颜色
		int selectItemColor = Color.parseColor("#333333");
		int otherItemColor = Color.parseColor("#BFBFBF");

		public DateArrayAdapter(Context context, String[] items, int current) {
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
		 * Stores the selected index and notifies the wheel that the data changed, so rows are
		 * rendered again with the new highlight.
		 */
		public void setCurrentItem(int current) {
			currentValue = current;
			notifyDataChangedEvent();
		}
	}

	/**
	 * The same highlight scheme as DateArrayAdapter, applied to a numeric range given by minValue
	 * and maxValue instead of a string array.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter {
		// 当前选中的值
		int currentValue;
		int currentItem;

		// 选中的颜色
		int selectItemColor = Color.parseColor("#333333");
		int otherItemColor = Color.parseColor("#BFBFBF");

		public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
			super(context, minValue, maxValue);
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

		public void setCurrentItem(int current) {
			currentValue = current;
			notifyDataChangedEvent();
		}
	}

}
