/*
 * Shows the installed app version and lets the user go back, open the privacy or user agreement
 * page in BrowserActivity, or request the latest version. A click on rlytVersion only sends the
 * request through LoginModelImpl with the stored user token. The fragment then reacts to type 65
 * events in onDataMainEvent, where a returned version string is compared with the installed one
 * and a toast may be shown.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.BasicViewBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;

//关于
public class AboutFragment extends BaseFragment {
    private static final String TAG =AboutFragment.class.getSimpleName();

    @BindView(R.id.txtVersion)
    TextView txtVersion;


    private BasicViewBean basicViewBean;

    @Override
    protected void init() {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The label is the text of main_tab_str247 followed directly by whatever
        // PhoneInfoUtil.GetAppVer returns, with no separator added.
        txtVersion.setText(getString(R.string.main_tab_str247)+ PhoneInfoUtil.GetAppVer(mContext));

        // The stored base-view string is parsed only when it is non-empty; otherwise basicViewBean
        // stays null.
        String netInfo = SharedPreferenceHelper.getBaseView(mContext);
        if (!TextUtils.isEmpty(netInfo)) {
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(netInfo);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_layout;
    }

    /**
     * One handler serves all four clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.imgBack,R.id.rlytPrivacy,R.id.rlytUser,R.id.rlytVersion})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.rlytPrivacy:
                // Both agreement rows open BrowserActivity on the URL that H5UrlUtils.getH5Url
                // builds from a path, passing an empty string as the last argument.
                ActivityFactoryImpl.getInstance().startClassActivity(mContext,
                        BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/privacy"), "");
                break;
            case R.id.rlytUser:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext,
                        BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/userAgreement"), "");
                break;
            case R.id.rlytVersion:
                getNewVersion();
                break;
        }
    }


    //得到最新版本
    private void getNewVersion(){
        LoginModelImpl.getInstance().getNewVersion(SharedPreferenceHelper.getUserToken(mContext));
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Only events of type 65 are handled and all other types are ignored; the cast assumes
        // such events carry a StatusMsg.
        if (event.getType() == 65) {
            StatusMsg obj = (StatusMsg) event.getObj();
            if (obj.isSuccess()) {
                String netInfo = obj.getData();
                LogUtil.show(TAG, "NETWORK_GET_NEW_VERSIONJSON:" + netInfo);
                if (!TextUtils.isEmpty(netInfo)) {
                    // i is the result of Utils.compareVersion on the parsed server version and the
                    // installed version; only i <= 0 leads to the main_tab_str248 toast, and a
                    // positive i shows nothing in this method.
                    int i = Utils.compareVersion(LoginModelImpl.getInstance().parseVersionBean(netInfo).version,
                            PhoneInfoUtil.GetAppVer(mContext));
                    Log.i(TAG, "viersion ret:"+i);
                    if (i <= 0) {
                        ToastUtils.toastShow(mContext,getString(R.string.main_tab_str248));
                    }

                }else{
                    // An empty data string on a successful reply gets the same toast as i <= 0.
                    ToastUtils.toastShow(mContext,getString(R.string.main_tab_str248));
                }
            }else{
                // On failure the error message from the StatusMsg is shown unchanged.
                ToastUtils.toastShow(mContext,obj.getErrorMsg());
            }
        }
    }
}
