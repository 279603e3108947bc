/*
 * Runs the screen that unlinks WeChat from the account: the user requests a verification code for
 * a mobile number or email, then submits that code with the stored token. LoginModelImpl replies
 * arrive in onDataMainEvent. A sent code starts a countdown on txtSms, driven by delayRunnable
 * through the main-thread handler. A successful unlink clears the saved wxUnionid, posts event
 * 1021 and closes the activity. delayTime and mDelayHandler are shared by the reply handler, the
 * runnable and onDestroy, which removes pending ticks.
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
import com.telrenix.talent.entity.account.ChatUserInfo;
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

public class LoginWxBindCloseFragment extends BaseFragment {
    private static final String TAG = "LoginWxBindCloseFragment";
    @BindView(R.id.edtPhoneEmail)
    EditText edtPhoneEmail;
    @BindView(R.id.edtSms)
    EditText edtSms;
    @BindView(R.id.txtSms)
    TextView txtSms;
    /**
     * Posts to the main looper, so delayRunnable can update txtSms directly.
     */
    Handler mDelayHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left before txtSms can be tapped again, set to 60 when a code is sent.
     */
    private int delayTime = 0;
    private ChatUserInfo chatUserInfo;
    private IWXAPI mWxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wxlogin_close_bind_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        //实例化微信登录控件
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The account field is prefilled from the stored mobile, and it stays empty for the user
        // to fill when no account is saved.
        chatUserInfo = SharedPreferenceHelper.getAccountInfo(mContext);
        if (chatUserInfo != null) {
            edtPhoneEmail.setText(chatUserInfo.mobile);
        }

    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.txtSms, R.id.btnLogin, R.id.imgBack})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.txtSms:
                sendSmsCode();
                break;
            case R.id.btnLogin:
                closeWx();
                break;
            case R.id.imgBack:
                mContext.finish();
                break;
        }
    }

    private void sendSmsCode() {
        String mobAccount = edtPhoneEmail.getText().toString();
        // An empty entry gets its own message; otherwise the text must look like a mobile number
        // or an email, and an email switches the channel from "sms" to "email".
        if (!TextUtils.isEmpty(mobAccount)) {
            if (!Utils.isMobileNO(mobAccount) && !Utils.isEmailNO(mobAccount)) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str222);
                return;
            }
            showLoadingDialog(R.string.send_title);
            String type = "sms";
            if (Utils.isEmailNO(mobAccount)) {
                Log.i(TAG, "isEmailNO:TRUE");
                type = "email";
            }
            // The final 6 is checked again on the reply, where only a status of type 6 starts the
            // countdown or shows an error.
            LoginModelImpl.getInstance().sendPublicSmsCode(mobAccount, type, 600, 6);
        } else {
            ToastUtils.toastShow(mContext, R.string.main_tab_str221);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops delayRunnable from touching views after the fragment is
        // destroyed.
        mDelayHandler.removeCallbacks(delayRunnable);
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        if (event.getType() == 137) {// 发送验证码
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_SENDSMS_TYPE :" + event.getType() + "  ");
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            // A reply with another status type only closes the dialog and changes nothing else.
            if (statusMsg.isSuccess() && statusMsg.getType() == 6) {
                txtSms.setEnabled(false);
                delayTime = 60;
                // The first tick runs one second later, and delayRunnable reschedules itself from
                // there.
                mDelayHandler.postDelayed(delayRunnable, 1000);
                return;
            } else if (statusMsg.getType() == 6) {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }

        } else if (event.getType() == 149) {//关闭微信
            LogUtil.show(TAG, "NETWORK_CLOSE_WX :" + event.getType() + "  ");
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str365);
                ChatUserInfo userInfo = SharedPreferenceHelper.getAccountInfo(mContext);
                if (userInfo != null) {
                    // The stored account is saved again without its WeChat id, so local data no
                    // longer shows the link.
                    userInfo.wxUnionid = "";
                    SharedPreferenceHelper.saveAccountInfo(mContext, userInfo);
                }
                EventBus.getDefault().post(new EventMainBean(1021));
                mContext.finish();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
            // The dialog is closed on both paths, even after finish has been requested.
            dismissLoadingDialog();
        }
    }

    /**
     * 关闭微信
     */
    private void closeWx() {
        // The code is trimmed first, so an entry of only spaces counts as empty.
        String code = edtSms.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str222);
            return;
        }
        showLoadingDialog(R.string.submit_title);
        // The token saved at login goes with the code, and the reply returns as event 149.
        LoginModelImpl.getInstance().closeWx(SharedPreferenceHelper.getUserToken(mContext), code);
    }

    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // If the activity is finishing, the chain stops without rescheduling.
            if (mContext.isFinishing()) {
                return;
            }
            // The count drops before the check, so from 60 the first tick shows 59 and the 60th
            // tick reaches 0, enables txtSms and restores its label, which keeps it locked for
            // about 60 seconds.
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
}
