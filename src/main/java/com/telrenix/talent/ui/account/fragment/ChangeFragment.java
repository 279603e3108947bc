/*
 * Lets the user replace the phone number or email on the account, in a mode read from the
 * BUNDLE_DATA_TYPE argument. The user requests a code for the current contact and one for the new
 * contact through LoginModelImpl. A successful type 137 event starts a 60-step countdown on the
 * matching button, and both countdowns run on one main-looper Handler. The submit button validates
 * all four inputs before calling changeMoible or changeEmail, and a successful 532 or 533 event
 * clears the stored account and token, posts a 1025 event and finishes the activity.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;

import org.greenrobot.eventbus.EventBus;

public class ChangeFragment extends BaseFragment {
    private static final String TAG =ChangeFragment.class.getSimpleName();
    @BindView(R.id.edtPhoneEmail)
    EditText edtPhoneEmail;
    @BindView(R.id.edtSms)
    EditText edtSms;
    @BindView(R.id.txtSms)
    TextView txtSms;
    @BindView(R.id.edtPhoneEmailNew)
    EditText edtPhoneEmailNew;
    @BindView(R.id.edtSmsNew)
    EditText edtSmsNew;
    @BindView(R.id.txtSmsNew)
    TextView txtSmsNew;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * Both countdown runnables post to this one Handler on the main looper, so their ticks run on
     * the UI thread and onDestroy can cancel both here.
     */
    Handler mDelayHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left on the txtSms and txtSmsNew countdowns; each is set to 60 when a code request
     * succeeds and reaches 0 on the tick that re-enables its button.
     */
    private int delayTime = 0;
    private int delayTimeNew = 0;


    private boolean isVisiPwd = false;

    private BasicViewBean basicViewBean;

    // 1: 修改手机号, 2: 修改邮箱
    private int mType = 1;

    @Override
    protected void init() {
        // The stored base-view string is parsed only when non-empty; basicViewBean stays null
        // otherwise.
        String netInfo = SharedPreferenceHelper.getBaseView(mContext);
        if (!TextUtils.isEmpty(netInfo)) {
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(netInfo);
        }

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ChatUserInfo accountInfo = SharedPreferenceHelper.getAccountInfo(mContext);

        // With no arguments mType stays 1 and neither the hints nor the title is set. getInt
        // returns 0 when the key is missing, and any value other than 2 takes the phone branch
        // below.
        Bundle bundle = getArguments();
        if(bundle!=null){
            mType = bundle.getInt("BUNDLE_DATA_TYPE");
            if(mType== 2){
                edtPhoneEmail.setHint(getString(R.string.main_tab_str287));
                edtSms.setHint(getString(R.string.main_tab_str288));
                edtPhoneEmailNew.setHint(getString(R.string.main_tab_str289));
                edtSmsNew.setHint(getString(R.string.main_tab_str290));


                // In email mode the title depends on the stored account: main_tab_str305 if it has
                // a non-empty email, main_tab_str383 if the email is empty or the account info is
                // null.
                if(accountInfo!=null&&!TextUtils.isEmpty(accountInfo.email)) {
                    txtTitle.setText(R.string.main_tab_str305);

                }else{
                    txtTitle.setText(R.string.main_tab_str383);
                }

            }else{
                edtPhoneEmail.setHint(getString(R.string.main_tab_str291));
                edtSms.setHint(getString(R.string.main_tab_str292));
                edtPhoneEmailNew.setHint(getString(R.string.main_tab_str293));
                edtSmsNew.setHint(getString(R.string.main_tab_str294));

                txtTitle.setText(R.string.main_tab_str304);


            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_mobile_emaile_layout;
    }

    @OnClick({R.id.btnForget,R.id.imgBack,R.id.txtSms,R.id.txtSmsNew,R.id.txtPrivacy,
            R.id.txtUser})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.btnForget:
                changeMobileAndEmil();
                break;
            case R.id.imgBack:
                mContext.finish();
                break;
            case R.id.txtPrivacy:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext,
                        BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/privacy"), "");
                break;
            case R.id.txtSms:
                sendSmsCode();
                break;
            case R.id.txtSmsNew:
                sendSmsNewCode();
                break;
            case R.id.txtUser:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext,
                        BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/userAgreement"), "");
                break;
        }
    }
    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Type 137 covers both code requests, and StatusMsg.getType tells them apart, since
        // sendSmsCode passes 3 and sendSmsNewCode passes 4 as the last argument to
        // sendPublicSmsCode.
        if (event.getType() == 137) {
            // The dialog is dismissed for every 137 event, including ones whose StatusMsg type is
            // neither 3 nor 4, which then have no other effect.
            dismissLoadingDialog();
            LogUtil.show(TAG, "NETWORK_SENDSMS_TYPE :" + event.getType() + "  ");
            StatusMsg obj = (StatusMsg) event.getObj();
            if (obj.isSuccess() && obj.getType() == 3) {
                //验证码发送成功
                txtSms.setEnabled(false);
                // Trace: delayTime starts at 60, and the first tick one second later lowers it to
                // 59 and shows it; ticks repeat each second until the one that lowers it to 0
                // re-enables the button, so the old text stays during the first second.
                delayTime = 60;
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else if (obj.isSuccess() && obj.getType() == 4) {
                //验证码发送成功
                txtSmsNew.setEnabled(false);
                delayTimeNew = 60;
                mDelayHandler.postDelayed(delayRunnableNew, 1000);
            } else if (obj.getType() == 3 || obj.getType() == 4) {
                //验证码发送失败
                ToastUtils.toastShow(mContext, obj.getErrorMsg());
            }

        } else if (event.getType() == 532
                || event.getType() == 533) {
            dismissLoadingDialog();
            LogUtil.show(TAG, "regiestMobile or regiestEmail");
            StatusMsg obj = (StatusMsg) event.getObj();
            if (obj.isSuccess()) {
                //修改成功
                ToastUtils.toastShow(mContext,R.string.main_tab_str303);

                // The stored account info and token are emptied before the 1025 event is posted,
                // so a subscriber that reads them afterwards sees the cleared values; the activity
                // is finished last.
                SharedPreferenceHelper.saveAccountInfo(mContext, new ChatUserInfo());
                SharedPreferenceHelper.saveUserToken(mContext, "");
                EventBus.getDefault().post(new EventMainBean(1025));

                mContext.setExitLoginJPush();
                mContext.finish();
            } else {
                ToastUtils.toastShow(mContext, obj.getErrorMsg());
            }
        }
    }



    //修改手机号或邮箱
    private void changeMobileAndEmil() {
        String phone = edtPhoneEmail.getText().toString();
        String sms = edtSms.getText().toString();
        String phonenew = edtPhoneEmailNew.getText().toString();
        String smsnew = edtSmsNew.getText().toString();

        // Validation stops at the first failing rule with a toast, so a request is sent only when
        // all four inputs pass. In both modes the current contact may be a phone number or an
        // email; only the new contact is held to the mode's kind.
        if(mType==1){

            // An empty if-body means the check passed; only the else branch acts.
            if (Utils.isMobileNO(phone) || Utils.isEmailNO(phone)) {
            } else {
                ToastUtils.toastShow(mContext,R.string.main_tab_str295);
                return;
            }
            // Codes are only checked for being non-empty here.
            if (TextUtils.isEmpty(sms)) {
                ToastUtils.toastShow(mContext,R.string.main_tab_str299);
                return;
            }

            if (Utils.isMobileNO(phonenew)) {
            } else {
                ToastUtils.toastShow(mContext,R.string.main_tab_str296);
                return;
            }
            if (TextUtils.isEmpty(smsnew)) {
                ToastUtils.toastShow(mContext,R.string.main_tab_str299);
                return;
            }
        }else{
            // Any mType other than 1 takes these email rules and messages.
            if (Utils.isMobileNO(phone) || Utils.isEmailNO(phone)) {
            } else {
                ToastUtils.toastShow(mContext,R.string.main_tab_str297);
                return;
            }
            if (TextUtils.isEmpty(sms)) {
                ToastUtils.toastShow(mContext,R.string.main_tab_str301);
                return;
            }

            if (Utils.isEmailNO(phonenew)) {
            } else {
                ToastUtils.toastShow(mContext,R.string.main_tab_str298);
                return;
            }
            if (TextUtils.isEmpty(smsnew)) {
                ToastUtils.toastShow(mContext,R.string.main_tab_str302);
                return;
            }
        }


        // The loading dialog stays up until onDataMainEvent dismisses it, which it does for 137,
        // 532 and 533 events.
        showLoadingDialog(R.string.submit_title);

        if(mType==1){
            // Both calls take the stored user token, then the current contact, its code, the new
            // contact and its code, in that order.
            LoginModelImpl.getInstance().changeMoible(SharedPreferenceHelper.getUserToken(mContext), phone, sms, phonenew, smsnew);
        }else{
            LoginModelImpl.getInstance().changeEmail(SharedPreferenceHelper.getUserToken(mContext), phone, sms, phonenew, smsnew);
        }
    }


    //发送验证码
    private void sendSmsCode() {
        String phone = edtPhoneEmail.getText().toString();

        // An empty field gets its own message, main_tab_str221, before the format check's
        // main_tab_str222.
        if (!TextUtils.isEmpty(phone)) {
        } else {
            ToastUtils.toastShow(mContext,R.string.main_tab_str221);
            return;
        }

        if (Utils.isMobileNO(phone) || Utils.isEmailNO(phone)) {
        } else {
            ToastUtils.toastShow(mContext,R.string.main_tab_str222);
            return;
        }
        showLoadingDialog(R.string.send_title);

        // The channel follows the input: text that Utils.isEmailNO accepts is sent as "email",
        // anything else that passed isMobileNO as "sms".
        String sendForce = "sms";
        if (Utils.isEmailNO(phone)) {
            sendForce = "email";
        }

        // The trailing 3 marks this as the current-contact request in the 137 event handler.
        LoginModelImpl.getInstance().sendPublicSmsCode(phone, sendForce, 300, 3);

    }


    //新手机号或邮箱发送验证码
    private void sendSmsNewCode() {
        String phone = edtPhoneEmailNew.getText().toString();

        if (!TextUtils.isEmpty(phone)) {
        } else {
            ToastUtils.toastShow(mContext,R.string.main_tab_str221);
            return;
        }

        // Unlike sendSmsCode, the new contact must match the mode: a mobile number when mType is
        // 1, an email otherwise.
        if(mType==1){
            if (Utils.isMobileNO(phone)) {
            } else {
                ToastUtils.toastShow(mContext,R.string.main_tab_str296);
                return;
            }
        }else{
            if (Utils.isEmailNO(phone)) {
            } else {
                ToastUtils.toastShow(mContext,R.string.main_tab_str298);
                return;
            }
        }

        showLoadingDialog(R.string.send_title);

        String sendForce = "sms";
        if (Utils.isEmailNO(phone)) {
            sendForce = "email";
        }

        // The trailing 4 marks this as the new-contact request; the channel is still picked by
        // isEmailNO as in sendSmsCode.
        LoginModelImpl.getInstance().sendPublicSmsCode(phone, sendForce, 400, 4);
    }

    /**
     * Each run is one countdown tick: it lowers delayTime, shows the remaining seconds through
     * main_tab_str220 and reschedules itself one second later while time is left, else re-enables
     * txtSms with main_tab_str219.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the activity is finishing the tick returns without updating text or reposting,
            // which ends the countdown.
            if (mContext.isFinishing()) {
                return;
            }
            delayTime--;
            if (delayTime > 0) {
                String time = String.format(getString(R.string.main_tab_str220), delayTime);

                txtSms.setText(time);
                mDelayHandler.postDelayed(delayRunnable, 1000);
            } else {
                txtSms.setEnabled(true);
                txtSms.setText(R.string.main_tab_str219);
            }
        }
    };

    /**
     * The same countdown for txtSmsNew, with delayTimeNew and its own reposts, so both countdowns
     * can run at once on the shared Handler.
     */
    private Runnable delayRunnableNew = new Runnable() {
        @Override
        public void run() {
            if (mContext.isFinishing()) {
                return;
            }
            delayTimeNew--;
            if (delayTimeNew > 0) {
                String time = String.format(getString(R.string.main_tab_str220), delayTimeNew);

                txtSmsNew.setText(time);
                mDelayHandler.postDelayed(delayRunnableNew, 1000);
            } else {
                txtSmsNew.setEnabled(true);
                txtSmsNew.setText(R.string.main_tab_str219);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both runnables drops any pending tick, so none runs after the fragment is
        // destroyed.
        mDelayHandler.removeCallbacks(delayRunnable);
        mDelayHandler.removeCallbacks(delayRunnableNew);

    }
}
