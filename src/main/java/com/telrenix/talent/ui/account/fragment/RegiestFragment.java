/*
 * Drives account registration by phone number or email: the user requests a verification code,
 * fills in the code and a password typed twice, ticks the agreement checkbox and submits. Requests
 * go out through LoginModelImpl, and their results arrive asynchronously in onDataMainEvent, keyed
 * by event type: 4 for the code request, 36 or 37 for registration, and 5 for the follow-up
 * user-info fetch. A successful registration stores the returned token and then fetches the user
 * info with it. Only when that info parses is the account saved and the screen replaced by
 * InputInfoFragment, while the code button stays locked during a one-second-step countdown run on
 * a main-looper Handler.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.BasicViewBean;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.WebViewActvity;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：账号注册
 */
public class RegiestFragment extends BaseFragment {

    private static final String TAG = RegiestFragment.class.getSimpleName();

    @BindView(R.id.edtPhoneEmail)
    EditText edtPhoneEmail;
    @BindView(R.id.edtSms)
    EditText edtSms;
    @BindView(R.id.txtSms)
    TextView txtSms;

    /**
     * Posts delayRunnable on the main thread so the countdown can update txtSms directly;
     * onDestroy removes any pending post.
     */
    Handler mDelayHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left before another code can be requested; it is set to 60 when a send succeeds and
     * counted down by delayRunnable, and 0 means the button is free.
     */
    private int delayTime = 0;

    @BindView(R.id.imgPwd)
    ImageView imgPwd;
    @BindView(R.id.imgPwdNew)
    ImageView imgPwdNew;

    @BindView(R.id.edtPwd)
    EditText edtPwd;
    @BindView(R.id.edtPwdNew)
    EditText edtPwdNew;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Holds the privacy and user agreement content; it stays null when no cached basic-view JSON
     * exists, and then both agreement links do nothing when tapped.
     */
    private BasicViewBean basicViewBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Both password fields start masked, which matches the initial false value of isVisiPwd.
        edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edtPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    @Override
    protected void init() {
        // Reads cached JSON instead of making a request; an empty or missing string leaves
        // basicViewBean null.
        String json = SharedPreferenceHelper.getBaseView(mContext);
        if (!TextUtils.isEmpty(json)) {
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(json);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Replaces the default "0" openId that both registration calls send.
            openId = bundle.getString("BUNDLE_DATA");
        }
    }

    @OnClick({R.id.btnRegister, R.id.txtSms, R.id.imgPwd, R.id.imgPwdNew, R.id.imgBack, R.id.txtUser, R.id.txtPrivacy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                regiester();
                break;

            case R.id.txtSms:
                sendSmsCode();
                break;

            case R.id.imgBack:
                mContext.finish();
                break;

            case R.id.txtPrivacy:
                if (basicViewBean == null) {
                    break;
                }
                Bundle privacyBundle = new Bundle();
                // The bean's privacy text goes to WebViewActvity under DATA, with a title under
                // TITLE; the txtUser case below does the same with userAgreement.
                privacyBundle.putString("DATA", basicViewBean.privacy);
                privacyBundle.putString("TITLE", getString(R.string.main_tab_str249));
                startUpActivity(WebViewActvity.class, privacyBundle);
                break;

            case R.id.txtUser:
                if (basicViewBean == null) {
                    break;
                }
                Bundle userBundle = new Bundle();
                userBundle.putString("DATA", basicViewBean.userAgreement);
                userBundle.putString("TITLE", getString(R.string.main_tab_str250));
                startUpActivity(WebViewActvity.class, userBundle);
                break;


            case R.id.imgPwd:
            case R.id.imgPwdNew:
                // Both eye icons share one flag, so tapping either icon switches both fields
                // together: HideReturnsTransformationMethod shows plain text and
                // PasswordTransformationMethod masks it.
                isVisiPwd = !isVisiPwd;
                if (isVisiPwd) {
                    imgPwd.setImageResource(R.mipmap.icon_eye_visi);
                    imgPwdNew.setImageResource(R.mipmap.icon_eye_visi);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtPwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgPwd.setImageResource(R.mipmap.icon_eye_gone);
                    imgPwdNew.setImageResource(R.mipmap.icon_eye_gone);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

        }
    }

    /**
     * Shared visibility state for both password fields; false means masked.
     */
    private boolean isVisiPwd = false;
    @Override
    public void onDataMainEvent(EventMainBean mainBean) {
        if (mainBean.getType() == 4) { //发送验证码结果
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_SENDSMS_TYPE :" + mainBean.getType() + "  ");
            StatusMsg statusMsg = (StatusMsg) mainBean.getObj();
            if (statusMsg.isSuccess()) {
                // Disabling the button blocks repeated sends until delayRunnable re-enables it;
                // the label is first changed one second later, when it reads 59.
                txtSms.setEnabled(false);
                delayTime = 60; //60s延时
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }


        } else if (mainBean.getType() == 36 || mainBean.getType() == 37) { //手机或邮箱注册结果
            dismissLoadingDialog();
            LogUtil.show(TAG, "regiestMobile or regiestEmail");
            // On success the response data is taken as the user token: it is saved and then passed
            // to getUserInfo, whose result comes back here as type 5.
            StatusMsg mStatusMsg = (StatusMsg) mainBean.getObj();
            if (mStatusMsg.isSuccess()) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str229); //注册成功
               String content =  mStatusMsg.getData();
                SharedPreferenceHelper.saveUserToken(mContext, content);
                getUserInfo(content);  //获取用户信息

            } else {
                ToastUtils.toastShow(mContext, mStatusMsg.getErrorMsg());
            }

        } else if (mainBean.getType() == 5) { //用户信息结果
            StatusMsg mStatusMsg = (StatusMsg) mainBean.getObj();
            dismissLoadingDialog();
            if (mStatusMsg.isSuccess()) {
                String content =  mStatusMsg.getData();
                LogUtil.show(TAG, "content:"+ content);
                if (!TextUtils.isEmpty(content)) {
                    // Registration completes only when the response is non-empty and parses to a
                    // non-null ChatUserInfo; every other case falls through to the token reset
                    // below.
                    ChatUserInfo userInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (userInfo != null) {
                        Log.i(TAG, "FACECHE:"+userInfo.faceRecognitionSwitch);
                        SharedPreferenceHelper.saveAccountInfo(mContext, userInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(mContext, userInfo.mobile);
                        EventBus.getDefault().post(new EventMainBean(1004));
                        mContext.setJPushAlias();
                        mContext.finish();
                        FragmentUtil.startFragment(mContext, InputInfoFragment.class.getName());
                        // Returning here skips the token reset, so that reset runs only on the
                        // failure paths.
                        return;
                    }
                }
            }
            // The user info could not be loaded, so the saved token is cleared and the user stays
            // on this screen with the message shown.
            SharedPreferenceHelper.saveUserToken(mContext, "");
            ToastUtils.toastShow(mContext, mStatusMsg.getErrorMsg());
        }

    }


    /**
     * Only starts the request, and no loading dialog is shown for it here; the result arrives
     * later as a type-5 event.
     */
    private void getUserInfo(String token) {
        LoginModelImpl.getInstance().getUserInfo(token);
    }

    //注册
    private void regiester() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // checkbox, phone-or-email format, code, password, confirmation, then equality. For
        // example, an unchecked box with every field empty reports only the checkbox message.
        String inputPhoneEmail = edtPhoneEmail.getText().toString();
        String sms = edtSms.getText().toString();
        String pwd = edtPwd.getText().toString();
        String pwdNew = edtPwdNew.getText().toString();
        if(!checkbox.isChecked()){
            ToastUtils.toastShow(mContext, R.string.main_tab_str228);
            return;
        }


        if (!Utils.isMobileNO(inputPhoneEmail) && !Utils.isEmailNO(inputPhoneEmail)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str227); //请输入正确手机号或邮箱号
            return;
        }

        if (TextUtils.isEmpty(sms)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str226); //请输入验证码
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str225); //请输入密码
            return;
        }

        if (TextUtils.isEmpty(pwdNew)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str224); //请输入确定密码
            return;
        }

        if (!pwd.equals(pwdNew)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str223); //密码与确认密码不一致
            return;
        }

        showLoadingDialog(R.string.submit_title);
        // Email is tested first; input that is not an email can only reach this point by passing
        // isMobileNO, so it goes to regiestMobile. Either way the result arrives as event 36 or
        // 37.
        if (Utils.isEmailNO(inputPhoneEmail)) {
            LoginModelImpl.getInstance().regiestEmail(inputPhoneEmail, openId, pwd, sms);
        } else {
            LoginModelImpl.getInstance().regiestMobile(inputPhoneEmail, openId, pwd, sms);
        }
    }

    //发送手机或邮箱验证码
    private void sendSmsCode() {

        String inputPhoneEmail = edtPhoneEmail.getText().toString();
        // Empty input and malformed input get different messages (str221 and str222).
        if (!TextUtils.isEmpty(inputPhoneEmail)) {
            if (!Utils.isMobileNO(inputPhoneEmail) && !Utils.isEmailNO(inputPhoneEmail)) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str222);
                return;
            }

            showLoadingDialog(R.string.send_title);
            // The channel follows the input format: "email" for an address and "sms" for anything
            // else.
            String emailType = Utils.isEmailNO(inputPhoneEmail) ? "email" : "sms";
            LoginModelImpl.getInstance().sendSmsCode(inputPhoneEmail, emailType, 100);

        } else {
            ToastUtils.toastShow(mContext, R.string.main_tab_str221);
        }


    }

    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops ticking once the activity is finishing, which leaves the button disabled.
            if (mContext.isFinishing()) {
                return;
            }
            // The value drops before it is checked: starting from 60, the labels show 59 down to
            // 1, and the tick that reaches 0 re-enables the button about 60 seconds after the send
            // succeeded.
            --delayTime;
            if (delayTime > 0) {
                txtSms.setText(String.format(getString(R.string.main_tab_str220), delayTime));
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else {
                txtSms.setEnabled(true);
                txtSms.setText(R.string.main_tab_str219);
            }

        }
    };

    private String openId = "0";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable cannot run after the fragment is destroyed.
        mDelayHandler.removeCallbacks(delayRunnable);
    }

}
