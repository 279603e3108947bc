/*
 * Signs in with a phone or email account plus a code, or through WeChat, and reacts to results
 * that arrive as EventMainBean events in onDataMainEvent. sendSmsCode requests a code, and a
 * successful type 4 answer disables the send button for a 60-second countdown run by
 * delayRunnable. login sends the account and code, and a type 3 answer carries a token, which is
 * saved before getUserInfo is called. The type 5 answer then stores the user and finishes the
 * host. For WeChat, type 1052 starts wxLogin and type 134 either forwards the token as event 1017
 * or opens LoginBindFragment.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.BasicViewBean;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.WxLoginParam;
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginFragment extends BaseFragment {
    private static final String TAG = "LoginFragment";
    //-----------------------------------布局----------------------------------------//
    @BindView(R.id.edtPhoneEmail)
    EditText edtPhoneEmail;
    @BindView(R.id.edtSms)
    EditText edtSms;
    @BindView(R.id.txtSms)
    TextView txtSms;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    //--------------------------------业务相关----------------------------------------//
    private BasicViewBean basicViewBean;     //基础配置参数信息
    private IWXAPI mWxApi;                  //微信开放平台

    /**
     * Tied to the main looper, so every countdown tick updates txtSms on the UI thread.
     */
    Handler mDelayHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left before a new code can be requested; it is set to 60 by the type 4 handler.
     */
    private int delayTime = 0;
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the countdown without touching views once the host is finishing.
            if (mContext.isFinishing()) return;
            // Decrements before the check: starting from 60, the first tick shows 59 and the
            // sixtieth tick reaches 0, which re-enables the button about 60 seconds after it was
            // disabled.
            delayTime--;
            if (delayTime > 0) {
                txtSms.setText(String.format(getString(R.string.main_tab_str220), delayTime));
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else {
                txtSms.setEnabled(true);
                txtSms.setText(R.string.main_tab_str219);
            }

        }
    };

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // mWxApi is created only here; loginToWeiXin does nothing while it is null.
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void init() {
        String content = SharedPreferenceHelper.getBaseView(mContext);
        if (!TextUtils.isEmpty(content)) {
            // basicViewBean stays null when no base-view content has been cached.
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(content);
        }
    }


    @OnClick({R.id.btnLogin, R.id.txtSms, R.id.btnRegister, R.id.imgBack, R.id.imgPwdLogin, R.id.imgWeixin, R.id.txtUser
    ,R.id.txtPrivacy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                login();
                break;
            case R.id.txtSms:
                sendSmsCode();
                break;
            case R.id.btnRegister:
                FragmentUtil.startFragment(getActivity(), RegiestFragment.class.getName(), 1);
                break;
            case R.id.imgPwdLogin:
                FragmentUtil.startFragment(getActivity(), LoginPwdFragment.class.getName(), 1);
                // Finishing the host after opening the password screen means it replaces this one
                // instead of stacking above it.
                mContext.finish();
                break;
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.imgWeixin:
                // WeChat login needs the agreement checkbox to be ticked, the same precondition
                // that login() checks.
                if (!checkbox.isChecked()) {
                    ToastUtils.toastShow(mContext, R.string.main_tab_str228);
                    return;
                }
                loginToWeiXin();
                break;
            case R.id.txtUser:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/userAgreement"), "");
                break;
            case R.id.txtPrivacy:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/privacy"), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        if (event.getType() == 1052) {
            // The payload is cast without a check, so an event of this type must carry a
            // WxLoginParam.
            WxLoginParam wxLoginParam = (WxLoginParam) event.getObj();
            LoginModelImpl.getInstance().wxLogin(wxLoginParam.code, wxLoginParam.openId);
        } else if (event.getType() == 134) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {
                // On success the data is the token; it is not saved here but posted as event 1017,
                // which this fragment's own 1017 branch saves before fetching the user info.
                String openId = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_WXLOGINJSON");
                EventBus.getDefault().post(new EventMainBean(1017, openId));
                mContext.finish();
            } else if(statusMsg.getErrorCode()== 10123) {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_DATA", statusMsg.getData());
                FragmentUtil.startFragment(getActivity(), LoginBindFragment.class.getName(), bundle);
            }
        } else if (event.getType() == 1017) {
            String openId = (String) event.getObj();
            // An empty or null openId is ignored, so nothing is saved and no user info is
            // requested.
            if (!TextUtils.isEmpty(openId)) {
                SharedPreferenceHelper.saveUserToken(mContext, openId);
                getUserInfo(openId);
            }
        } else if (event.getType() == 4) {
            // Type 4 answers sendSmsCode and closes the dialog that method opened.
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_SENDSMS_TYPE :" + event.getType() + "  ");
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {

                txtSms.setEnabled(false);
                // Disables the button and schedules the first tick one second later; delayRunnable
                // re-posts itself until delayTime reaches 0.
                delayTime = 60;
                mDelayHandler.postDelayed(delayRunnable, 1000);

            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (event.getType() == 3) {
            // Type 3 answers login() and closes the dialog that method opened.
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_LOGIN_TYPE ");
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                if (!TextUtils.isEmpty(content)) {
                    // The token is saved before getUserInfo so that the type 5 handler can clear
                    // it if the user info cannot be loaded.
                    SharedPreferenceHelper.saveUserToken(mContext, content);
                    getUserInfo(content);
                } else {
                    dismissLoadingDialog();
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (event.getType() == 5) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            // Type 5 completes login. It saves account info and last mobile, posts 1002 so
            // LoginBindFragment closes, sets the push alias and finishes.
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ChatUserInfo userInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (userInfo != null) {
                        Log.i(TAG,"FACECHE:"+userInfo.faceRecognitionSwitch);
                        SharedPreferenceHelper.saveAccountInfo(mContext, userInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(mContext, userInfo.mobile);
                        EventBus.getDefault().post(new EventMainBean(1002));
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
        } else if (event.getType() == 1004) {
            mContext.finish();
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Checks run in this order: the checkbox, then the account format, then a non-empty code.
        // Each failure shows a toast and returns before the loading dialog opens.
        String account = edtPhoneEmail.getText().toString();
        String smsCode = edtSms.getText().toString();
        if (!checkbox.isChecked()) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str228);
            return;
        }
        //判断是否是邮箱或者手机号
        if (!Utils.isMobileNO(account) && !Utils.isEmailNO(account)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str227);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str226);
            return;
        }
        showLoadingDialog(R.string.submit_title);
        if (Utils.isEmailNO(account)) {                         //支持邮箱登录
            LoginModelImpl.getInstance().login(account, smsCode);
        } else {
            LoginModelImpl.getInstance().login(account, smsCode);
        }
    }


    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        String account = edtPhoneEmail.getText().toString();
        // The type is "sms" by default; an account that passes isEmailNO switches it to "email"
        // before the request.
        String type="sms";
        if (TextUtils.isEmpty(account)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str221);
            return;
        }
        if (!Utils.isMobileNO(account) && !Utils.isEmailNO(account)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str222);
            return;
        }
        // The dialog stays open until the type 4 handler dismisses it.
        showLoadingDialog(R.string.send_title);
        if (Utils.isEmailNO(account)) {
            Log.i(TAG,"isEmailNO:TRUE");
            type="email";
        }
        LoginModelImpl.getInstance().sendSmsCode(account,type, 100);



    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending countdown tick so that delayRunnable does not run after the fragment
        // is destroyed.
        mDelayHandler.removeCallbacks(delayRunnable);
    }

    /**
     * 获取用户的信息
     */
    private void getUserInfo(String token) {
        // The result comes back as event type 5, handled in onDataMainEvent.
        LoginModelImpl.getInstance().getUserInfo(token);
    }

    /**
     * 微信登录
     */
    private void loginToWeiXin() {
        // Nothing happens, and no message is shown, when mWxApi is null or WeChat is not
        // installed.
        if (mWxApi != null && mWxApi.isWXAppInstalled()) {
            // sendReq runs on a new background thread, not on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_微信登录";
                    if (mWxApi.sendReq(req)) {
                        // The app-wide flag is set to false only when sendReq reports that the
                        // request was sent.
                        TalentApp.getInstance().setIsWweixinBangingAccount(false);
                    }
                }
            }).start();
        }
    }
}
