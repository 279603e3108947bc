/*
 * Drives the password sign-in screen: it checks the agreement box, the account and the password,
 * then asks LoginModelImpl to log in and waits for the reply in onDataMainEvent. A successful
 * login reply carries a token, which is saved and then used to request the user profile. A good
 * profile reply stores the account, sets the push alias and closes the host activity. Other taps
 * open registration, the agreement and privacy pages, or the forgot-password, SMS and WeChat
 * screens. The isVisiPwd flag and the password field's transformation must stay in step, and
 * imgPwd flips both together.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.BasicViewBean;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;

public class LoginPwdFragment extends BaseFragment {
    private static final String TAG = "LoginPwdFragment";
    @BindView(R.id.edtPhoneEmail)
    EditText edtPhoneEmail;
    @BindView(R.id.edtSms)
    EditText edtSms;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.imgPwd)
    ImageView imgPwd;
    /**
     * Parsed from the saved base-view string in init, and stays null when nothing is saved.
     */
    private BasicViewBean basicViewBean;
    /**
     * Starts false to match the masked field set in initViews, so the first tap on imgPwd shows
     * plain text and the second masks it again.
     */
    private boolean isVisiPwd = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pwd_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // Masking starts here so the field agrees with isVisiPwd being false before any tap.
        edtSms.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void init() {
        String basicViewStr= SharedPreferenceHelper.getBaseView(mContext);
        if(!TextUtils.isEmpty(basicViewStr)){
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(basicViewStr);
        }
    }

    @OnClick({R.id.btnLogin, R.id.btnRegister, R.id.imgBack, R.id.txtForget,
            R.id.imgSmsLogin, R.id.txtUser, R.id.txtPrivacy, R.id.imgWeixin, R.id.imgPwd})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.btnLogin:// 点击登陆
                login();
                break;
            case R.id.btnRegister:// 注册
                FragmentUtil.startFragment(getActivity(), RegiestFragment.class.getName(),1);
                break;
            case R.id.txtUser:// 用户协议
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/userAgreement"),"");
                break;
            case R.id.txtPrivacy:// 隐私
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/privacy"),"");
                break;
            // The forgot-password and SMS screens replace this one, so the host activity is
            // finished right after starting them, while registration and the WeChat screen leave
            // it open underneath.
            case R.id.txtForget:// 忘记密码
                FragmentUtil.startFragment(getActivity(), ForgetFragment.class.getName(),1);
                mContext.finish();
                break;
            case R.id.imgSmsLogin:// 短信登陆
                FragmentUtil.startFragment(getActivity(), LoginFragment.class.getName(),1);
                mContext.finish();
                break;
            case R.id.imgWeixin:// 微信登陆
                FragmentUtil.startFragment(getActivity(), LoginBindFragment.class.getName(),1);
                break;
            case R.id.imgBack:// 返回
                mContext.finish();
                break;
            case R.id.imgPwd:// 明文密码
                isVisiPwd = !isVisiPwd;
                if (isVisiPwd) {
                    imgPwd.setImageResource(R.mipmap.icon_eye_visi);
                    // HideReturnsTransformationMethod shows the characters as typed, while
                    // PasswordTransformationMethod below masks them.
                    edtSms.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgPwd.setImageResource(R.mipmap.icon_eye_gone);
                    edtSms.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDataMainEvent(EventMainBean event) {
        // The login reply closes the dialog opened in login, and a non-empty data string is taken
        // as the token and saved before the profile request is sent.
        if (event.getType() == 3) {// 密码登陆
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_LOGIN_TYPE ");
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    SharedPreferenceHelper.saveUserToken(mContext, content);//保存token
                    // The sign-in is not finished here, because the profile reply arrives later as
                    // event type 5.
                    getUserInfo(content);
                } else {
                    dismissLoadingDialog();
                }

            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }

        } else if (event.getType() == 5) { //查询用户信息
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    // Only a parsed, non-null profile ends the flow and returns early, so the
                    // token clearing and toast below run only when the request fails, the data is
                    // empty or parsing gives null.
                    ChatUserInfo accountInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (accountInfo != null) {
                        Log.i(TAG,"FACECHE:"+accountInfo.faceRecognitionSwitch);
                        SharedPreferenceHelper.saveAccountInfo(mContext, accountInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(mContext, accountInfo.mobile);
                        // The push alias is set only after the account is saved and before the
                        // activity is closed.
                        mContext.setJPushAlias();
                        mContext.finish();
                        return;
                    }
                }
            }
            // The user info could not be loaded, so the saved token is cleared and the user stays
            // on this screen with the message shown.
            SharedPreferenceHelper.saveUserToken(mContext, "");
            ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());

        }
    }

    /**
     * 点击登陆
     */
    private void login() {
        String phoneOrEmail = edtPhoneEmail.getText().toString();
        String pwd = edtSms.getText().toString();
        // Checks run in a fixed order and stop at the first failure: agreement box, then an
        // account that must match a mobile or an email pattern, then a non-empty password; with
        // the box unchecked, only the agreement message shows, even if the account is empty.
        if (!checkbox.isChecked()) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str228);
            return;
        }
        if (!Utils.isMobileNO(phoneOrEmail) && !Utils.isEmailNO(phoneOrEmail)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str227);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str225);
            return;
        }
        // The dialog stays up until onDataMainEvent handles the login reply.
        showLoadingDialog(R.string.submit_title);
        if (Utils.isEmailNO(phoneOrEmail)) {
            LoginModelImpl.getInstance().loginPwd(phoneOrEmail, pwd);
        } else {
            LoginModelImpl.getInstance().loginPwd(phoneOrEmail, pwd);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 查询用户信息
     */
    private void getUserInfo(String at) {
        // The token is passed in directly rather than read back from preferences, and the answer
        // returns through onDataMainEvent as type 5.
        LoginModelImpl.getInstance().getUserInfo(at);
    }
}
