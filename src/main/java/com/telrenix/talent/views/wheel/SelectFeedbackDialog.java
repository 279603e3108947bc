/*
 * Shows a bottom-anchored, full-width dialog with one wheel listing FeedbackBean items, and hands
 * the selected bean to an OnSelectDataListener on confirm. The wheel listener keeps mSelectData,
 * the title text and the adapter highlight in step with the wheel, and confirm sends mSelectData
 * as it stands at that moment. show() and dismiss() use a slide animation and the isShowing flag,
 * which blocks input during the slide-out, and the window is removed 400 ms later.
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
import com.telrenix.talent.entity.account.FeedbackBean;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.TouchedAnimationUtil;
import com.telrenix.talent.views.wheel.widget.OnWheelChangedListener;
import com.telrenix.talent.views.wheel.widget.WheelView;
import com.telrenix.talent.views.wheel.widget.adapters.ArrayObjectWheelAdapter;

import java.util.ArrayList;

public class SelectFeedbackDialog extends Dialog{
	public static final String TAG = "SelectDatePopupWindow";
	/**
	 * False from dismiss() until show(); confirm and outside-touch handling do nothing while it is
	 * false.
	 */
	private boolean isShowing = true;
	private final Handler mDismissHandler = new Handler();
    /**
     * A single touch listener instance from TouchedAnimationUtil, attached to both buttons.
     */
    private View.OnTouchListener onToucDarkListenerWithAnimation = TouchedAnimationUtil.getToucDarkListenerWithAnimation();
	
    private View mMenuView;
    private WheelView select_data_wheel;
    private Button select_pop_cancel_button;
    private Button select_pop_confirm_button;
    private TextView select_pop_title_textView;
    
	private DataArrayAdapter mDataArrayAdapter;
	/**
	 * The bean that confirm will deliver; it starts as the first list item and then follows the
	 * wheel.
	 */
	private FeedbackBean mSelectData;
	private ArrayList<FeedbackBean> mFeedbackList;
	private OnSelectDataListener mOnSelectDataListener;
    
    public interface OnSelectDataListener {
        public void onSelect(FeedbackBean select);
    }
    
    @SuppressLint("InflateParams")
    public SelectFeedbackDialog(final Activity activity, final ArrayList<FeedbackBean> mList, OnSelectDataListener mOnSelectDataListener) {
    	super(activity, R.style.Login_Dialog_Alert_Theme);
    	
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_item_wheel_pop_window, null);
        select_pop_title_textView = (TextView) mMenuView.findViewById(R.id.select_pop_title_textView);
        // Replaced a few lines below by the first item's zhName.
        select_pop_title_textView.setText(R.string.main_tab_str235);
        select_pop_confirm_button = (Button) mMenuView.findViewById(R.id.select_pop_confirm_button);
        select_pop_cancel_button = (Button) mMenuView.findViewById(R.id.select_pop_cancel_button);
        
        select_pop_confirm_button.setOnTouchListener(onToucDarkListenerWithAnimation);
        select_pop_cancel_button.setOnTouchListener(onToucDarkListenerWithAnimation);
        
        select_pop_cancel_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	dismiss();
            }
        });
        this.mOnSelectDataListener = mOnSelectDataListener;
        
        select_data_wheel = (WheelView) mMenuView.findViewById(R.id.select_data_wheel);
        
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
            	int index = wheel.getCurrentItem();
            	// The bounds check leaves mSelectData and the title unchanged when the index falls
            	// outside the list.
            	if(index >= 0 && index < mList.size()) {
            		mSelectData = mList.get(select_data_wheel.getCurrentItem());
            		select_pop_title_textView.setText(mSelectData.zhName);
            	}
            	// The highlight follows newValue even when the index check fails.
            	mDataArrayAdapter.setCurrentItem(newValue);
            }
        };
        mDataArrayAdapter = new DataArrayAdapter(activity, mList, 0);
        select_data_wheel.setViewAdapter(mDataArrayAdapter);
        // Item 0 is highlighted and selected before the listener is attached, so this setup does
        // not reach the listener.
        mDataArrayAdapter.setCurrentItem(0);
        select_data_wheel.setCurrentItem(0);
        select_data_wheel.addChangingListener(listener);
        mSelectData = mList.get(select_data_wheel.getCurrentItem());
        select_pop_title_textView.setText(mSelectData.zhName);
        
        select_pop_confirm_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Ignores taps made during the slide-out.
            	if (!isShowing) {
            		return;
            	}
            	if(SelectFeedbackDialog.this.mOnSelectDataListener != null) {
            		SelectFeedbackDialog.this.mOnSelectDataListener.onSelect(mSelectData);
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
	    lp.width = PhoneInfoUtil.getScreenWidth(activity); 
	    window.setAttributes(lp);
        // 设置弹窗可取消
        this.setCancelable(true);
        // Consumes every touch on the root view; a release above the top of the button bar counts
        // as a tap outside the panel and dismisses.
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
    
	@Override
	public void show() {
		isShowing = true;
		// Cancels a pending removal from an earlier dismiss(), so a re-show during the slide-out
		// stays open.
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
	     // Back and outside cancel are off during the slide-out; dismissPopWindow restores them.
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
	 * Runs 400 ms after dismiss(); it restores cancelable before the real removal.
	 */
	private void dismissPopWindow() {
		setCancelable(true);
		super.dismiss();
	}
	
	public void setmOnSelectDataListener(OnSelectDataListener mOnSelectDataListener) {
		this.mOnSelectDataListener = mOnSelectDataListener;
	}
	
    /**
     * Draws the item at currentValue in dark text and all others in light grey. getItem records
     * the index being built so that configureTextView can compare it with currentValue.
     */
    private class DataArrayAdapter extends ArrayObjectWheelAdapter<FeedbackBean> {
    	int selectItemColor = Color.parseColor("#333333");
    	int otherItemColor = Color.parseColor("#BFBFBF");
    	int currentItem, currentValue;
        public DataArrayAdapter(Context context, ArrayList<FeedbackBean> items, int current) {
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
        
        /**
         * Changes the highlighted index and asks the wheel to redraw.
         */
        public void setCurrentItem(int index) {
        	currentValue = index;
        	notifyDataChangedEvent();
        }
    }
	
}
