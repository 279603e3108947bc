/*
 * Lets the user switch the app language between Chinese and English with two switches. initViews
 * reads the caller's type from the arguments. It checks and disables the switch for the current
 * language, so only the other switch can be tapped. A tap saves the choice, changes the app
 * locale, posts a main event whose type depends on the caller type, and closes the screen.
 */
package com.telrenix.talent.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.utils.AppLanguageUtils;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置多语
 */

public class SettingMultiliguanFragment extends BaseFragment {
    private static final String TAG = SettingMultiliguanFragment.class.getSimpleName();
    @BindView(R.id.switch_ch)
    Switch switch_ch;
    @BindView(R.id.switch_en)
    Switch switch_en;
    /**
     * Caller type. A value of 2 selects event 1054 after a language change, and any other value
     * selects 1056. initViews overwrites the default of 1.
     */
    private  int mType = 1;


    @OnClick({R.id.imgBack, R.id.switch_en, R.id.switch_ch})
    public void onClickView(View view) {
        Log.i(TAG, "onCheckedChanged");
        switch (view.getId()) {
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.switch_ch:
                // Both switch branches keep the same order: save the flag, apply the locale, post
                // the event, then finish the activity.
                SharedPreferenceHelper.setLanuageIsChinese(TalentApp.getInstance(), true);
                AppLanguageUtils.changeAppLanguage(TalentApp.getInstance(),"zh");
                if(mType == 2){
                    EventBus.getDefault().post(new EventMainBean(1054));
                }else {
                    EventBus.getDefault().post(new EventMainBean(1056));
                }
                mContext.finish();
                break;
            case R.id.switch_en:
                SharedPreferenceHelper.setLanuageIsChinese(TalentApp.getInstance(), false);
                AppLanguageUtils.changeAppLanguage(TalentApp.getInstance(),"en");
                if(mType == 2){
                    EventBus.getDefault().post(new EventMainBean(1054));
                }else {
                    EventBus.getDefault().post(new EventMainBean(1056));
                }
                mContext.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_multiligual_layout;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        // getArguments() must not be null here. A missing BUNDLE_DATA_TYPE key yields 0, which
        // behaves like any type other than 2.
        mType = getArguments().getInt("BUNDLE_DATA_TYPE");
        // Any language code other than "zh" is treated as English.
        if(TalentApp.getInstance().getAppLanguage(mContext).equals("zh")){
            switch_ch.setChecked(true);
            switch_en.setChecked(false);
            // The switch for the active language is disabled, so tapping it cannot post the change
            // again.
            switch_ch.setEnabled(false);
            switch_en.setEnabled(true);
        }else {
            switch_ch.setChecked(false);
            switch_en.setChecked(true);
            switch_ch.setEnabled(true);
            switch_en.setEnabled(false);
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean eventMainBean) {
        switch (eventMainBean.getType()) {
            case 534:
                dismissLoadingDialog();
                LogUtil.show(TAG, "changeLanguage ");
                // Type 534 is expected to carry a StatusMsg in its obj. Any other object type
                // makes this cast throw.
                StatusMsg changeStatusMsg = (StatusMsg) eventMainBean.getObj();
                if (changeStatusMsg.isSuccess()) {
                    switch_en.isChecked();
                }
                break;
        }
    }
}
