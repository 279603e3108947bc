/*
 * Shows a bottom-anchored, full-width dialog with three wheels for year, month and day, and
 * reports the chosen texts to an OnSelectDateListener when confirm is pressed. The constructor
 * builds the wheels and one change listener shared by all three. Every wheel change goes through
 * updateDays, which recomputes the day range for the chosen year and month, rebuilds the date
 * string and stores it as a tag on the confirm button. Each adapter keeps its own highlighted
 * index, and the listener and updateDays keep it in step with its wheel. show() and dismiss() pair
 * a slide animation with the isShowing flag, and dismiss() removes the window only after a 400 ms
 * delay.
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
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.views.wheel.widget.OnWheelChangedListener;
import com.telrenix.talent.views.wheel.widget.WheelView;
import com.telrenix.talent.views.wheel.widget.adapters.ArrayWheelAdapter;
import com.telrenix.talent.views.wheel.widget.adapters.NumericWheelAdapter;

import java.util.Calendar;

public class SelectDateDialog extends Dialog{
	public static final String TAG = "SelectDatePopupWindow";
	/**
	 * Month labels where index 0 shows "1", so the wheel index equals the 0-based Calendar.MONTH
	 * value.
	 */
	private String[] months = new String[] { "1", "2", "3", "4", "5", "6", "7",
			"8", "9", "10", "11", "12" };
	/**
	 * Never assigned here, so it stays 0; both year calculations subtract it and then reduce to
	 * the current year minus 70 plus the wheel index.
	 */
	private int sub;
	private int maxYear;
	/**
	 * Last built "year-month-day" string without zero padding (month 3, day 7 gives "...-3-7");
	 * updateDays rewrites it on every wheel change and the listener reads it for the title.
	 */
	private String date;
	/**
	 * False from dismiss() until the next show(); the confirm click and the outside-touch handler
	 * do nothing while it is false, so the slide-out cannot trigger a second selection or
	 * dismissal.
	 */
	private boolean isShowing = true;
	/**
	 * Holds the delayed window removal posted by dismiss(); show() clears it.
	 */
	private final Handler mDismissHandler = new Handler();
	
    private View mMenuView;
    private WheelView select_year_wheel;
    private WheelView select_month_wheel;
    private WheelView select_day_wheel;
    private Button select_pop_cancel_button;
    private Button select_pop_confirm_button;
    private TextView select_pop_title_textView;
    
	/**
	 * Each adapter's currentValue is its highlighted index, and on confirm it is also the index
	 * whose text goes to the listener.
	 */
	private DateNumericAdapter yearAdapter;
	private DateArrayAdapter monthAdapter;
	private DateNumericAdapter dayAdapter;
	private OnSelectDateListener mOnSelectDateListener;
    //日期选择接口
    public interface OnSelectDateListener {
        public void onSelect(String year, String month, String date);
    }
    
    @SuppressLint("InflateParams")
    public SelectDateDialog(final Activity context, String title, OnSelectDateListener mOnSelectDateListener) {
    	super(context, R.style.Login_Dialog_Alert_Theme);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_select_date_pop_window, null);
        
        select_pop_title_textView = (TextView) mMenuView.findViewById(R.id.select_pop_title_textView);
        select_pop_title_textView.setText(title);
        select_pop_confirm_button = (Button) mMenuView.findViewById(R.id.select_pop_confirm_button);
        select_pop_cancel_button = (Button) mMenuView.findViewById(R.id.select_pop_cancel_button);
        
        select_pop_cancel_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	dismiss();
            }
        });
        this.mOnSelectDateListener = mOnSelectDateListener;
        
        Calendar c = Calendar.getInstance();
        Calendar cc = Calendar.getInstance();
        int now = c.get(Calendar.YEAR);
        select_year_wheel = (WheelView) mMenuView.findViewById(R.id.select_year_wheel);
        select_month_wheel = (WheelView) mMenuView.findViewById(R.id.select_month_wheel);
        select_day_wheel = (WheelView) mMenuView.findViewById(R.id.select_day_wheel);
        // Shared by all three wheels: it refreshes the day range and date first, then the title,
        // then the highlight of the wheel that moved.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue only matters when dayAdapter does not exist yet, and the constructor
                // has already created it before this listener is attached.
                updateDays(context, select_year_wheel, select_month_wheel, select_day_wheel, newValue);
                // With the day wheel hidden (see setDayVisi), the title shows only year and month,
                // reformatted from the date string.
                if(select_day_wheel.getVisibility() == View.GONE) {
    				select_pop_title_textView.setText(Utils.getStringDateTime(date, "yyyy-MM-dd", "yyyy-MM"));
                } else {
                	select_pop_title_textView.setText(date);
                }
                switch (wheel.getId()) {
                case R.id.select_year_wheel:
                	yearAdapter.setCurrentItem(newValue);
                	break;
                case R.id.select_month_wheel:
                	monthAdapter.setCurrentItem(newValue);
                	break;
                // The day adapter's highlight was already moved inside updateDays, from the day
                // wheel's current item.
                case R.id.select_day_wheel:
                	break;
                default:
                	break;
                }
            }
        };
        
// year
        int curYear = cc.get(Calendar.YEAR);
        // The year wheel spans the current year minus 70 to plus 20. For a current year Y that is
        // 91 entries, and curSel is always 70, the position of Y.
        maxYear = curYear + 20;
        int minYear = curYear - 70;
        int curSel = now - minYear;
        yearAdapter = new DateNumericAdapter(context, minYear, maxYear, curSel);
        select_year_wheel.setViewAdapter(yearAdapter);
        select_year_wheel.setCurrentItem(curSel);
        yearAdapter.setCurrentItem(curSel);
        select_year_wheel.addChangingListener(listener);
        // The confirm button tags hold the current year, the 0-based month index and the date
        // string; only the date tag is refreshed later, by updateDays.
        select_pop_confirm_button.setTag(R.id.tag_select_popup_year, curYear);
        
// month
        int curMonth = c.get(Calendar.MONTH);
        // The adapter's initial highlight of curMonth - 1 is replaced by setCurrentItem(curMonth)
        // two lines below.
        monthAdapter = new DateArrayAdapter(context, months, curMonth - 1);
        select_month_wheel.setViewAdapter(monthAdapter);
        monthAdapter.setCurrentItem(curMonth);
        select_month_wheel.setCurrentItem(curMonth);
        select_month_wheel.addChangingListener(listener);
        select_pop_confirm_button.setTag(R.id.tag_select_popup_month, select_month_wheel.getCurrentItem());
// day
        updateDays(context, select_year_wheel, select_month_wheel, select_day_wheel, c.get(Calendar.DAY_OF_MONTH) - 1);
        select_day_wheel.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        select_day_wheel.addChangingListener(listener);
        // Rebuilt after the day wheel is positioned. With sub at 0 the year term is minYear plus
        // the index, so index 70 gives the current year.
        date = (select_year_wheel.getCurrentItem()+ cc.get(Calendar.YEAR) - sub - 70) + "-" + (select_month_wheel.getCurrentItem() + 1) + "-" +(select_day_wheel.getCurrentItem() + 1);
        select_pop_confirm_button.setTag(R.id.tag_select_popup_date, date);
        select_pop_confirm_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Ignores taps made during the slide-out.
            	if (!isShowing) {
            		return;
            	}
            	if(SelectDateDialog.this.mOnSelectDateListener != null) {
            		// Sends the displayed text at each adapter's highlighted index, so the
            		// highlight has to track its wheel, which the wheel listener ensures.
            		SelectDateDialog.this.mOnSelectDateListener.onSelect((String) yearAdapter.getItemText(yearAdapter.currentValue)
            				, (String) monthAdapter.getItemText(monthAdapter.currentValue)
            				, (String) dayAdapter.getItemText(dayAdapter.currentValue));
            	}
            	dismiss();
            }
        });
        // 设置弹窗的View
        this.setContentView(mMenuView);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
	    WindowManager.LayoutParams lp = window.getAttributes();
	    // Full screen width, anchored at the bottom.
	    lp.width = PhoneInfoUtil.getScreenWidth(context); 
	    window.setAttributes(lp);
        // 设置弹窗可取消
        this.setCancelable(true);
        // Consumes every touch on the root view. A release above the top of the button bar
        // dismisses: with the bar's top at 300, a release at y 120 dismisses and one at 350 does
        // not.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
            	if(isShowing) {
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
    
	/**
	 * Overloads Dialog.setTitle for String arguments and writes to the layout's own title view;
	 * the wheel listener overwrites it on the next change.
	 */
	public void setTitle(String title) {
		this.select_pop_title_textView.setText(title);
	}
	
	/**
	 * Takes a View visibility constant; View.GONE also switches the title to year-month format in
	 * the wheel listener.
	 */
	public void setDayVisi(int visi) {
		this.select_day_wheel.setVisibility(visi);
	}
	
    /**
     * Resizes the day wheel to the selected month's length and clamps the selected day, then
     * rebuilds date and its confirm-button tag; start is used only when dayAdapter is first
     * created.
     */
    void updateDays(Context context, WheelView year, WheelView month, WheelView day, int start) {
        Calendar calendar = Calendar.getInstance();
        // 先置为1号，避免切换到天数较少的月份时日期溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Year from the wheel index: current year - 0 - 70 + index, the same minYear offset used
        // to build the year wheel.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - sub - 70 + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamps the day when the month gets shorter: with day 31 selected, switching to a 30-day
        // month gives maxDays 30 and curDay 30, so index 29.
        int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
        if(dayAdapter == null) {
        	dayAdapter = new DateNumericAdapter(context, 1, maxDays, start);
        } else {
        	// Reuses the existing adapter and moves both the wheel and the highlight to the
        	// clamped index.
        	dayAdapter.setMinAndMaxValue(1, maxDays);
        	day.setCurrentItem(curDay - 1);
        	dayAdapter.setCurrentItem(curDay - 1);
        }
        day.setViewAdapter(dayAdapter);
        // Reads the day wheel after clamping, so the string never holds a day past the month's
        // end.
        date = calendar.get(Calendar.YEAR) + "-" + (select_month_wheel.getCurrentItem() + 1) + "-" + (select_day_wheel.getCurrentItem() + 1);
        select_pop_confirm_button.setTag(R.id.tag_select_popup_date, date);
    }
    
    /**
     * Adapter for the year and day wheels that draws the item at currentValue in dark text and all
     * the others in light grey.
     */
    private class DateNumericAdapter extends NumericWheelAdapter {
    	int selectItemColor = Color.parseColor("#333333");
    	int otherItemColor = Color.parseColor("#BFBFBF");
    	int currentItem, currentValue;
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            currentValue = current;
            setTextSize(21);
        }
        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            // currentItem is the index most recently passed to getItem, so the colour choice
            // applies to the item being built.
            if(currentItem == currentValue) {
            	view.setTextColor(selectItemColor);
            } else {
            	view.setTextColor(otherItemColor);
            }
            view.setTypeface(Typeface.SANS_SERIF);
        }
        
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
        	// Recorded before super.getItem so that configureTextView can compare it with
        	// currentValue.
        	currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
        
        /**
         * Changes the highlighted index and asks the wheel to redraw.
         */
        public void setCurrentItem(int index) {
        	currentValue = index;
        	notifyDataChangedEvent();
        }
    }
    /**
     * Uses the same highlight scheme as DateNumericAdapter, applied to the month labels.
     */
    private class DateArrayAdapter extends ArrayWheelAdapter<String> {
    	int selectItemColor = Color.parseColor("#333333");
    	int otherItemColor = Color.parseColor("#BFBFBF");
    	int currentItem, currentValue;
        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            currentValue = current;
            setTextSize(21);
        }
        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            if(currentItem == currentValue) {
            	view.setTextColor(selectItemColor);
            } else {
            	view.setTextColor(otherItemColor);
            }
            view.setTypeface(Typeface.SANS_SERIF);
        }
        
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
        	currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
        
        public void setCurrentItem(int index) {
        	currentValue = index;
        	notifyDataChangedEvent();
        }
    }
    
	@Override
	public void show() {
		isShowing = true;
		// Clears any pending delayed removal, so a re-show during the slide-out is not closed by
		// an earlier dismiss().
		mDismissHandler.removeCallbacksAndMessages(null);
		setCancelable(true);
		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
		mMenuView.startAnimation(animation);
		super.show();
	}
	
	@Override
	public void dismiss() {
	     Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom);
	     mMenuView.startAnimation(outAnimation);
	     // Back and outside cancel are off while the slide-out runs; dismissPopWindow turns them
	     // back on.
	     setCancelable(false);
		 isShowing = false;
	     // The real removal waits 400 ms so the slide-out is visible; show() cancels it if the
	     // dialog is shown again first.
	     mDismissHandler.postDelayed(
	         new Runnable() {
	           @Override
	             public void run() {
	        	   dismissPopWindow();
	           }
	       }, 400);
	}
	
	/**
	 * The actual window removal, run 400 ms after dismiss(); it restores cancelable so the next
	 * show starts in the normal state.
	 */
	private void dismissPopWindow() {
		setCancelable(true);
		super.dismiss();
	}
	
	public void setmOnSelectDateListener(OnSelectDateListener mOnSelectDateListener) {
		this.mOnSelectDateListener = mOnSelectDateListener;
	}
	
}
