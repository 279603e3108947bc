/*
 * Fills in a user's missing profile details: full name, country and an objective picked from a
 * list. init requests the country list and the objective list with the stored token, and
 * onDataMainEvent stores whichever arrives. The country comes from an event object of type 1048,
 * and the objective from SelectLsmdDialog. After submitting, the steps run in a fixed chain: the
 * accountChange result (308) triggers getUserInfo, and its result (5) saves the account, sets the
 * push alias and closes the activity.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.entity.talent.LsmdBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.talent.CityAddressActivity;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.wheel.SelectLsmdDialog;

import java.util.ArrayList;

/**
 * 补充资料
 */
public class InputInfoFragment extends BaseFragment {
    private static final String TAG = "InputInfoFragment";

    /**
     * Null until a successful 87 event delivers content that is not empty.
     */
    private ArrayList<CountryBean> mCountryList;

    /**
     * Set only by the 1048 event. Its code is sent as the country.
     */
    private CountryBean mCountryBean;
    /**
     * Passed to SelectLsmdDialog just as it is. It is null if the user opens the dialog before the
     * 568 event succeeds.
     */
    private ArrayList<LsmdBean> mLsmdlist;
    /**
     * Set by the dialog callback. Its id is sent with the submit request.
     */
    private LsmdBean mLsmdBean;

    @BindView(R.id.txtCountry)
    EditText txtCountry;
    @BindView(R.id.txtLsmd)
    EditText txtLsmd;
    @BindView(R.id.edtName)
    TextView edtName;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void init() {
        // Both requests go out together. Their results may arrive in either order, and each has
        // its own event type.
        AccountModelImpl.getInstance().getCountryAll(SharedPreferenceHelper.getUserToken(mContext));
        TalentModelImpl.getInstance().getObjectiveAll(SharedPreferenceHelper.getUserToken(mContext));
    }

    @OnClick({R.id.txtLg, R.id.txtSelectCountry, R.id.selectLsmd, R.id.btnSubmit, R.id.imgBack})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
            // The back icon and txtLg both close the host activity without saving.
            case R.id.txtLg:
                mContext.finish();
                break;
            case R.id.btnSubmit:
                saveUserInfo();
                break;
            case R.id.txtSelectCountry:
                // The 1048 branch of onDataMainEvent sets mCountryBean and the country text from
                // an event object.
                startUpActivity(CityAddressActivity.class);
                break;
            case R.id.selectLsmd:
                // A new dialog is built on each tap, using whatever mLsmdlist holds at that
                // moment.
                new SelectLsmdDialog(mContext, mLsmdlist, new SelectLsmdDialog.OnSelectDataListener() {
                    @Override
                    public void onSelect(LsmdBean bean) {
                        mLsmdBean = bean;
                        txtLsmd.setText(bean.name);
                    }
                }).show();

                break;
        }
    }

    /**
     * Name, country and objective are checked in that order. The first one missing shows its toast
     * and returns before any request.
     */
    private void saveUserInfo() {
        String fullname = edtName.getText().toString();
        if (TextUtils.isEmpty(fullname)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str235);
            return;
        }
        String country = mCountryBean != null ? mCountryBean.code : "";
        if (TextUtils.isEmpty(country)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str236);
            return;
        }
        // When a bean is present, id + "" is never empty (an id of 3 gives "3"), so this check
        // catches only the case where no objective has been picked.
        String lsId = mLsmdBean != null ? mLsmdBean.id + "" : "";
        if (TextUtils.isEmpty(lsId)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str306);
            return;
        }
        showLoadingDialog(R.string.submit_title);
        // Only the full name, the country code, the fixed "0" and lsId carry values. Every other
        // position is passed as an empty string.
        LoginModelImpl.getInstance().accountChange(SharedPreferenceHelper.getUserToken(mContext), fullname, "", "",
                "", country, "0", "", lsId, "", "", "");
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        // country list loaded
        if (event.getType() == 87) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getCountryAll content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    mCountryList = AccountModelImpl.getInstance().parseCountryBeanList(content);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        // objective list loaded
        } else if (event.getType() == 568) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getObjectiveAll content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    mLsmdlist = TalentModelImpl.getInstance().parseLsmdBeanList(content);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        // account change result
        } else if (event.getType() == 308) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_ACCOUNT_CHANGE content:" + content);
                ToastUtils.toastShow(mContext, R.string.main_tab_str240);
                // A successful change is followed by a fresh user-info request. Its result,
                // handled in the event-5 branch, closes the screen.
                refreshApi();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        // user info loaded
        } else if (event.getType() == 5) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_USERINFO_TYPE content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ChatUserInfo chatUserInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (chatUserInfo != null) {
                        // The account info, last mobile number and push alias are saved only when
                        // parsing returns a user. A failure in this branch shows no toast and
                        // leaves the screen open.
                        SharedPreferenceHelper.saveAccountInfo(getContext(), chatUserInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(getContext(), chatUserInfo.mobile);
                        mContext.setJPushAlias();
                        mContext.finish();
                    }
                }
            }
        // country selected
        }else if(event.getType()== 1048){
            // The event object is cast without a check, and its name is shown in the country
            // field.
            mCountryBean=(CountryBean)event.getObj();
            txtCountry.setText(mCountryBean.name);
        }
    }

    private void refreshApi() {
        // Reads the current token again, rather than one cached in this fragment.
        getUserInfo(SharedPreferenceHelper.getUserToken(getContext()));
    }

    private void getUserInfo(String token) {
        LoginModelImpl.getInstance().getUserInfo(token);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_info_layout;
    }

}
