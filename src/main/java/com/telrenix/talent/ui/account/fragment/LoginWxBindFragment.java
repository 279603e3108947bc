/*
 * Binds a WeChat openId to a phone account with an SMS code, then loads the user profile and
 * closes the host screen. init reads the openId and the mode from the arguments, and mode 2 locks
 * the phone field to the stored account's mobile. A txtSms click requests a code, and a successful
 * reply starts a 60-second countdown driven by delayRunnable on mDelayHandler. btnLogin picks one
 * of two binding calls by mode. Every reply arrives in onDataMainEvent, where the successful login
 * paths request the profile and the profile reply saves the account and finishes the activity.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class LoginWxBindFragment extends BaseFragment {

    private static final String TAG = "LoginWxBindFragment";

    @BindView(R.id.edtPhoneEmail)
    EditText edtPhoneEmail;
    @BindView(R.id.edtSms)
    EditText edtSms;
    @BindView(R.id.txtSms)
    TextView txtSms;

    /**
     * Read from the "BUNDLE_DATA" argument and passed unchanged to whichever binding call login
     * makes; it stays null when no arguments were given.
     */
    private String openId;
    private IWXAPI mWxApi;

    /**
     * Bound to the main looper, so delayRunnable may update txtSms directly; onDestroy removes any
     * pending post.
     */
    Handler mDelayHandler = new Handler(Looper.getMainLooper());

    private BasicViewBean basicViewBean;

    private int mType;//2 微信绑定

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wxlogin_bind_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void init() {
        // The cached JSON is parsed only when it is non-empty; otherwise basicViewBean stays null.
        String basicView = SharedPreferenceHelper.getBaseView(mContext);
        if (!TextUtils.isEmpty(basicView)) {
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(basicView);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            openId = bundle.getString("BUNDLE_DATA");
            mType = bundle.getInt("BUNDLE_DATA_TYPE");
            // In mode 2 the phone comes from the stored account and the field is disabled, so the
            // user only types the SMS code.
            if (mType == 2) {
                ChatUserInfo chatUserInfo = SharedPreferenceHelper.getAccountInfo(mContext);
                edtPhoneEmail.setEnabled(false);
                edtPhoneEmail.setText(chatUserInfo.mobile);
            }
        }
    }

    @OnClick({R.id.btnLogin, R.id.imgBack, R.id.txtSms})
    public void onClickView(View v) {
        switch (v.getId()) {

            case R.id.imgBack:
                mContext.finish();
                break;

            case R.id.txtSms:
                sendSmsCode();
                break;

            case R.id.btnLogin:
                // Only the code is trimmed; login reads the phone text itself without trimming.
                String smsCode = edtSms.getText().toString().trim();
                login(smsCode);
                break;
        }
    }

    private void sendSmsCode() {
        String phone = edtPhoneEmail.getText().toString();
        // Empty input shows main_tab_str221, and input that is neither a mobile number nor an
        // email shows main_tab_str222; in both cases nothing is sent.
        if (!TextUtils.isEmpty(phone)) {
            if (!Utils.isMobileNO(phone) && !Utils.isEmailNO(phone)) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str222);
                return;
            }
            // This dialog is closed by the 137 branch of onDataMainEvent, whether or not the send
            // succeeds.
            showLoadingDialog(R.string.send_title);
            String type = "sms";
            if (Utils.isEmailNO(phone)) {
                type = "email";
                Log.i(TAG,"isEmailNO:TRUE");
            }
            int appId = 200;
            int scene = 2;
            // Mode 2 sends appId 500 and scene 5; every other mode sends 200 and 2.
            if (mType == 2) {
                appId = 500;
                scene = 5;
            }
            LoginModelImpl.getInstance().sendPublicSmsCode(phone, type, appId, scene);
        } else {
            ToastUtils.toastShow(mContext, R.string.main_tab_str221);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable here keeps a running countdown from touching views after the
        // fragment is destroyed.
        mDelayHandler.removeCallbacks(delayRunnable);
    }

    @Override
    public void onDataMainEvent(EventMainBean mEventBean) {
        // Each branch handles one reply type from the model, and every branch closes the loading
        // dialog.
        if (mEventBean.getType() == 137) {
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_SENDSMS_TYPE :" + mEventBean.getType() + "  ");
            StatusMsg statusMsg = (StatusMsg) mEventBean.getObj();
            if (statusMsg.isSuccess()) {
                // 2 and 5 are the only scene values sendSmsCode passes, so a success starts the
                // countdown and a failure shows the error only for those types; any other type is
                // ignored.
                if (statusMsg.getType() == 2 || statusMsg.getType() == 5) {
                    txtSms.setEnabled(false);
                    // Example: delayTime becomes 60 and the first tick runs after 1000 ms, taking
                    // it to 59. After 60 ticks it reaches 0 and the button is re-enabled.
                    delayTime = 60;
                    mDelayHandler.postDelayed(delayRunnable, 1000);
                }
            } else if (statusMsg.getType() == 2 || statusMsg.getType() == 5) {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (mEventBean.getType() == 3) {
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_LOGIN_TYPE ");
            StatusMsg statusMsg = (StatusMsg) mEventBean.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                if (!TextUtils.isEmpty(content)) {
                    // The token is saved before the profile request. If the 5 branch then fails,
                    // it overwrites the token with an empty string.
                    SharedPreferenceHelper.saveUserToken(mContext, content);
                    getUserInfo(content);
                } else {
                    dismissLoadingDialog();
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (mEventBean.getType() == 5) {
            StatusMsg statusMsg = (StatusMsg) mEventBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    // On a parsed profile the account and last-login mobile are stored and event
                    // 1002 is posted before the activity finishes. The return skips the token
                    // reset below.
                    ChatUserInfo chatUserInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (chatUserInfo != null) {
                        Log.i(TAG,"FACECHE:"+chatUserInfo.faceRecognitionSwitch);
                        SharedPreferenceHelper.saveAccountInfo(mContext, chatUserInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(mContext, chatUserInfo.mobile);
                        EventBus.getDefault().post(new
                                EventMainBean(1002));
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
        } else if (mEventBean.getType() == 135) {
            StatusMsg statusMsg = (StatusMsg) mEventBean.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_WXLOGIN_BANDING content:" + content);
                // The reply data is forwarded as event 1017 without parsing, and this screen stays
                // open.
                EventBus.getDefault().post(new EventMainBean(1017,
                        content));
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
            dismissLoadingDialog();
        } else if (mEventBean.getType() == 150) {
            StatusMsg statusMsg = (StatusMsg) mEventBean.getObj();
            if (statusMsg.isSuccess()) {
                // This path passes the token already in preferences, not the reply data, so it
                // relies on a token stored by an earlier login.
                getUserInfo(SharedPreferenceHelper.getUserToken(mContext));
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
            dismissLoadingDialog();
        }
    }

    private void getUserInfo(String content) {
        LoginModelImpl.getInstance().getUserInfo(content);
    }

    /**
     * Unlike sendSmsCode, this accepts only a mobile number. Both empty and non-mobile input show
     * main_tab_str227, and an empty code shows main_tab_str226.
     */
    private void login(String smsCode) {
        String phone = edtPhoneEmail.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            if (!Utils.isMobileNO(phone)) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str227);
                return;
            }

            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str226);
                return;
            }

            showLoadingDialog(R.string.submit_title);

            // Modes other than 2 send the typed phone with the code and openId. Mode 2 sends the
            // stored user token in place of the phone.
            if (mType != 2)
                LoginModelImpl.getInstance().wxLoginBanding(phone, smsCode, openId);
            else
                LoginModelImpl.getInstance().wxBanding(SharedPreferenceHelper.getUserToken(mContext), smsCode, openId);

        } else {
            ToastUtils.toastShow(mContext, R.string.main_tab_str227);
        }
    }

    /**
     * Holds the seconds left in the countdown. The 137 branch sets it to 60 and each tick lowers
     * it by one.
     */
    private int delayTime = 0;
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the host is finishing, the tick returns without reposting, which ends the
            // chain.
            if (mContext.isFinishing()) {
                return;
            }
            delayTime--;
            // While seconds remain, the label shows the count (59 down to 1) and the next tick is
            // posted. At 0 the button is re-enabled and the original label restored.
            if (delayTime > 0) {
                txtSms.setText(String.format(getString(R.string.main_tab_str220), delayTime));
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else {
                txtSms.setEnabled(true);
                txtSms.setText(R.string.main_tab_str219);
            }
        }
    };
}
