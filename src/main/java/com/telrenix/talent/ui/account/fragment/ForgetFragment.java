/*
 * Runs a password-reset screen: the user enters a phone number or email address, asks for a
 * verification code, types the new password twice and submits. sendSmsCode and frogetPwd validate
 * the input, show a loading dialog and hand the request to LoginModelImpl. Results come back
 * through onDataMainEvent, which dismisses the dialog. A sent code starts a 60-second resend
 * countdown, driven by delayRunnable on mDelayHandler and cancelled in onDestroy. A successful
 * reset shows a toast and closes the host activity.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;

public class ForgetFragment extends BaseFragment {
    private static final String TAG = "ForgetFragment";

    /**
     * The bound views are set by ForgetFragment_ViewBinding from the layout and set back to null
     * by its unbind.
     */
    @BindView(R.id.edtPhoneEmail)
    EditText edtPhoneEmail;
    @BindView(R.id.edtSms)
    EditText edtSms;
    @BindView(R.id.imgPwd)
    ImageView imgPwd;
    @BindView(R.id.imgPwdNew)
    ImageView imgPwdNew;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSms)
    TextView txtSms;
    @BindView(R.id.edtPwd)
    EditText edtPwd;
    @BindView(R.id.edtPwdNew)
    EditText edtPwdNew;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Bound to the main looper so delayRunnable runs on the UI thread, where it may change txtSms.
     */
    Handler mDelayHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left before another code can be requested. It is set to 60 when a send succeeds and
     * lowered by one on each tick.
     */
    private int delayTime = 0;
    /**
     * One flag serves both password fields, so tapping either eye icon shows or hides both
     * together.
     */
    private boolean isVisiPwd = false;
    /**
     * Keeps 1 unless the arguments bundle supplies a value. Bundle.getInt returns 0 when the key
     * is absent.
     */
    private int mType = 1;
    /**
     * Stays null when no base-view content is cached.
     */
    private BasicViewBean basicViewBean;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Both fields start masked, which matches isVisiPwd starting as false.
        edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edtPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());

        Bundle bdl = getArguments();
        if (bdl != null) {
            mType = bdl.getInt("BUNDLE_DATA_TYPE");
            // The title is replaced whenever any arguments bundle is present, whatever type it
            // holds.
            txtTitle.setText(R.string.main_tab_str307);
        }
    }

    @Override
    protected void init() {
        String content = SharedPreferenceHelper.getBaseView(mContext);
        if (!TextUtils.isEmpty(content)) {
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(content);
        }
    }

    @OnClick({R.id.imgBack, R.id.imgPwdNew, R.id.btnForget, R.id.txtUser, R.id.imgPwd,
            R.id.txtPrivacy, R.id.txtSms})
    public void onClickView(View view) {
        // Every click on this screen is routed here by the binding class, which uses debouncing
        // listeners.
        switch (view.getId()) {
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.imgPwdNew:
            case R.id.imgPwd:
                // Flip the flag first, then apply the new state to both icons and both fields, so
                // the two fields stay in step.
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
            case R.id.btnForget:
                frogetPwd();
                break;
            case R.id.txtUser:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext,
                        "/basic/userAgreement"), "");
                break;
            case R.id.txtPrivacy:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext,
                        "/basic/privacy"), "");
                break;
            case R.id.txtSms:
                sendSmsCode();
                break;
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        // result of sending the verification code
        if (event.getType() == 137) {
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_SENDSMS_TYPE :" + event.getType() + "  ");
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            // The check on type 7 matches the last argument that sendSmsCode passes to
            // sendPublicSmsCode. A 137 event with any other status type changes nothing here
            // beyond closing the dialog.
            if (statusMsg.isSuccess() && statusMsg.getType() == 7) {
                // txtSms is disabled before the first tick. After 1 s the runnable lowers
                // delayTime to 59 and shows it. The 60th tick reaches 0 and enables the button
                // again.
                txtSms.setEnabled(false);
                delayTime = 60;
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else if (statusMsg.getType() == 7) {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        // result of the submit request
        } else if (event.getType() == 529) {
            dismissLoadingDialog();
            LogUtil.show(TAG, "regiestMobile or regiestEmail");
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            // Closing the activity on success also ends this fragment, and onDestroy then removes
            // any countdown still pending.
            if (statusMsg.isSuccess()) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str255);
                mContext.finish();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }
    }

    /**
     * Checks run in this order: account format, code, password, confirmation, then equality. The
     * first failure shows its own toast and returns without a request. For example, "abc" with
     * every other field filled stops at the format check.
     */
    private void frogetPwd() {
        String mobileEmail = edtPhoneEmail.getText().toString();
        String smsCode = edtSms.getText().toString();
        String pwd = edtPwd.getText().toString();
        String pwdNew = edtPwdNew.getText().toString();
        if (!Utils.isMobileNO(mobileEmail) && !Utils.isEmailNO(mobileEmail)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str227);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str226);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str225);
            return;
        }
        if (TextUtils.isEmpty(pwdNew)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str224);
            return;
        }
        if (!pwd.equals(pwdNew)) {
            ToastUtils.toastShow(mContext, R.string.main_tab_str223);
            return;
        }
        // Dismissed in the 529 branch of onDataMainEvent.
        showLoadingDialog(R.string.submit_title);
        if (Utils.isEmailNO(mobileEmail)) {
            LoginModelImpl.getInstance().forgetPassword(mobileEmail, smsCode, pwd);
        } else {
            LoginModelImpl.getInstance().forgetPassword(mobileEmail, smsCode, pwd);
        }
    }

    /**
     * Empty input and badly formed input get different messages (str221 and str222). Only a valid
     * phone number or email address reaches the network call.
     */
    private void sendSmsCode() {
        String mobileEmail = edtPhoneEmail.getText().toString();

        if (!TextUtils.isEmpty(mobileEmail)) {
            if (!Utils.isMobileNO(mobileEmail) && !Utils.isEmailNO(mobileEmail)) {
                ToastUtils.toastShow(mContext, R.string.main_tab_str222);
                return;
            } else {
                showLoadingDialog(R.string.send_title);
                // The code goes by "sms" unless the input passes the email check, in which case it
                // goes by "email".
                String parm = "sms";
                if (Utils.isEmailNO(mobileEmail)) {
                    parm = "email";
                }
                LoginModelImpl.getInstance().sendPublicSmsCode(mobileEmail, parm, 700, 7);
            }
        } else {
            ToastUtils.toastShow(mContext, R.string.main_tab_str221);
        }
    }

    /**
     * Runs once a second while delayTime stays above 0, and rewrites the button text each time.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the host activity is finishing, so no further ticks touch
            // the views.
            if (mContext.isFinishing()) {
                return;
            }
            delayTime = delayTime - 1;
            if (delayTime > 0) {
                // The format string receives the seconds still remaining, for example 59 on the
                // first tick.
                txtSms.setText("" + String.format(getString(R.string.main_tab_str220), delayTime));
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else {
                txtSms.setEnabled(true);
                txtSms.setText(R.string.main_tab_str219);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any tick still queued, so the runnable cannot fire after the fragment is
        // destroyed.
        mDelayHandler.removeCallbacks(delayRunnable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_layout;
    }

}
