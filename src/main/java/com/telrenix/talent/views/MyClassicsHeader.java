/*
 * Customises the library's classic pull-to-refresh header so its captions and last-update time
 * format come from the app's string resources. setRefreshTheme loads eight strings from each
 * constructor. onStateChanged picks the caption and arrow state for each refresh state. onFinish
 * sets the finish or failure caption and, on success, stamps the last-update time. One of the
 * eight strings is used as a SimpleDateFormat pattern rather than shown as a caption.
 */
package com.telrenix.talent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyClassicsHeader extends ClassicsHeader {

    private SimpleDateFormat mLastUpdateFormat01;
    private String REFRESH_HEADER_PULLING01;
    private String REFRESH_HEADER_REFRESHING01;
    private String REFRESH_HEADER_LOADING01;
    private String REFRESH_HEADER_RELEASE01;
    private String REFRESH_HEADER_FINISH01;
    private String REFRESH_HEADER_FAILED01;
    private String REFRESH_HEADER_UPDATE01;
    private String REFRESH_HEADER_SECONDARY01;

    public MyClassicsHeader(Context context) {
        super(context);
        setRefreshTheme(context);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshTheme(context);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRefreshTheme(context);
    }

    public void setRefreshTheme(Context context) {
        REFRESH_HEADER_PULLING01 = context.getString(R.string.main_tab_str318);
        REFRESH_HEADER_REFRESHING01 = context.getString(R.string.main_tab_str319);
        REFRESH_HEADER_LOADING01 = context.getString(R.string.main_tab_str325);
        REFRESH_HEADER_RELEASE01 = context.getString(R.string.main_tab_str320);
        REFRESH_HEADER_FINISH01 = context.getString(R.string.main_tab_str321);
        REFRESH_HEADER_FAILED01 = context.getString(R.string.main_tab_str322);
        REFRESH_HEADER_UPDATE01 = context.getString(R.string.main_tab_str323);
        REFRESH_HEADER_SECONDARY01 = context.getString(R.string.main_tab_str324);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The base finish runs first, so its caption is then overwritten with the app's text; its
        // return value is passed through unchanged.
        int finish = super.onFinish(refreshLayout, success);
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH01);
            // The time is stamped only when the inherited last-time field is set.
            if (mLastTime != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED01);
        }
        return finish;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = mArrowView;
        View lastUpdateText = mLastUpdateText;
        // A fresh formatter is built from the update pattern on every state change, so a pattern
        // reloaded by setRefreshTheme applies at the next change. The pattern must be valid for
        // SimpleDateFormat, or the constructor throws IllegalArgumentException.
        mLastUpdateFormat01 = new SimpleDateFormat(REFRESH_HEADER_UPDATE01, Locale.getDefault());
        setTimeFormat(mLastUpdateFormat01);
        // None falls through into PullDownToRefresh. After setting the last-update line's
        // visibility, idle also sets the pulling caption, shows the arrow and turns it to 0
        // degrees.
        switch (newState) {
            case None:
                lastUpdateText.setVisibility(mEnableLastTime ? VISIBLE : GONE);
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING01);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0f);
                break;
            // While loading, an enabled last-update line becomes INVISIBLE and so keeps its space
            // in the layout. When that line is disabled it becomes GONE.
            case Loading:
                arrowView.setVisibility(GONE);
                lastUpdateText.setVisibility(mEnableLastTime ? INVISIBLE : GONE);
                mTitleText.setText(REFRESH_HEADER_LOADING01);
                break;
            // Passing the release threshold turns the arrow to 180 degrees; pulling back below it
            // returns the arrow to 0.
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE01);
                arrowView.animate().rotation(180f);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING01);
                arrowView.setVisibility(GONE);
                break;
            // Pulled far enough for the second level: shows the secondary caption and points the
            // arrow back to 0 degrees.
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY01);
                arrowView.animate().rotation(0f);
                break;
            default:
                break;
        }
    }
}
