/*
 * Customises the library's classic load-more footer so its captions come from the app's string
 * resources instead of the library defaults. setRefreshTheme loads the seven captions from each
 * constructor. onStateChanged, onFinish and setNoMoreData then write those captions into the
 * inherited title view and show, hide or rotate the inherited arrow. The inherited mNoMoreData
 * flag gates onStateChanged and onFinish: while it is set, both leave the "nothing more" caption
 * in place.
 */
package com.telrenix.talent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telrenix.talent.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.text.SimpleDateFormat;

public class MyClassicsFooter extends ClassicsFooter {

    private SimpleDateFormat mLastUpdateFormat01;
    private String REFRESH_FOOTER_PULLING01;
    private String REFRESH_FOOTER_RELEASE01;
    private String REFRESH_FOOTER_LOADING01;
    private String REFRESH_FOOTER_REFRESHING01;
    private String REFRESH_FOOTER_FINISH01;
    private String REFRESH_FOOTER_FAILED01;
    private String REFRESH_FOOTER_NOTHING01;

    public MyClassicsFooter(Context context) {
        super(context);
        setRefreshTheme(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshTheme(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRefreshTheme(context);
    }

    /**
     * This method is public and overwrites every caption field. Text loaded by a later call
     * appears at the next state change or finish.
     */
    public void setRefreshTheme(Context context){
        REFRESH_FOOTER_PULLING01 = context.getString(R.string.main_tab_str336);
        REFRESH_FOOTER_RELEASE01 = context.getString(R.string.main_tab_str337);
        REFRESH_FOOTER_REFRESHING01 = context.getString(R.string.main_tab_str338);
        REFRESH_FOOTER_LOADING01 = context.getString(R.string.main_tab_str339);
        REFRESH_FOOTER_FINISH01 = context.getString(R.string.main_tab_str340);
        REFRESH_FOOTER_FAILED01 = context.getString(R.string.main_tab_str341);
        REFRESH_FOOTER_NOTHING01 = context.getString(R.string.main_tab_str342);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // When there is no more data, the base finish logic is skipped entirely and 0 is returned,
        // so the caption set by setNoMoreData stays.
        if (!mNoMoreData) {
            int finish = super.onFinish(refreshLayout, success);
            // Overwrites whatever caption the base class set with the app's own finish or failure
            // text.
            mTitleText.setText(success ? REFRESH_FOOTER_FINISH01 : REFRESH_FOOTER_FAILED01);
            return finish;
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change, so repeated calls with the same value do not reset the
        // caption; the method returns true either way.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(REFRESH_FOOTER_NOTHING01);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(REFRESH_FOOTER_PULLING01);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = mArrowView;
        if (!mNoMoreData) {
            // None has no break and falls through into PullUpToLoad. Returning to idle therefore
            // re-shows the arrow and also sets the pulling caption with the arrow turned to 180
            // degrees.
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(REFRESH_FOOTER_PULLING01);
                    arrowView.animate().rotation(180f);
                    break;
                // Both the loading and the just-released states hide the arrow and show the
                // loading caption.
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(REFRESH_FOOTER_LOADING01);
                    break;
                // Passing the release threshold turns the arrow back to 0 degrees, the reverse of
                // the pull state's 180.
                case ReleaseToLoad:
                    mTitleText.setText(REFRESH_FOOTER_RELEASE01);
                    arrowView.animate().rotation(0f);
                    break;
                case Refreshing:
                    mTitleText.setText(REFRESH_FOOTER_REFRESHING01);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }
}
