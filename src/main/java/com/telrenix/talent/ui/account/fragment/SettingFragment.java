/*
 * Shows the signed-in account's settings: the linked WeChat account, phone and email from the
 * saved account info, and whether four runtime permissions are granted. Rows open change screens,
 * the Utils.jumpSettingsAct call, or a confirmation dialog for logout or account deletion. Logout
 * and deletion call LoginModelImpl with the saved token and finish the activity once their result
 * arrives in onDataMainEvent as type 518 or 256, while events 1021, 1023 and 1002 re-read the
 * saved info. WeChat binding sends an authorization request through the WeChat open SDK, and an
 * already linked account opens LoginWxBindCloseFragment instead.
 */
package com.telrenix.talent.ui.account.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.PromptDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述：设置
 */
public class SettingFragment extends BaseFragment {

    private static final String TAG = SettingFragment.class.getSimpleName();

    @BindView(R.id.txtWx)
    TextView txtWx;
    @BindView(R.id.txtChangeMobile)
    TextView txtChangeMobile;
    @BindView(R.id.txtChangeEmil)
    TextView txtChangeEmil;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtCamera)
    TextView txtCamera;
    @BindView(R.id.txtAudio)
    TextView txtAudio;
    @BindView(R.id.txtPhoto)
    TextView txtPhoto;

    /**
     * Snapshot of the saved account, refreshed by updateInfo; while it is null, the WeChat row
     * does nothing and the labels keep their layout text.
     */
    private ChatUserInfo chatUserInfo;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The API object is created here so that bangingWx can use it later; the same app id is
        // used for creation and registration.
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
        updateInfo();

    }

    private void updateInfo() {
        // Re-reads the stored account on each call, so the labels follow whatever was saved last.
        // A non-empty wxUnionid marks WeChat as linked (str363 rather than str71), and an empty
        // mobile or email shows str74 instead.
        chatUserInfo = SharedPreferenceHelper.getAccountInfo(mContext);
        if (chatUserInfo != null) {
            if (!TextUtils.isEmpty(chatUserInfo.wxUnionid)) {
                txtWx.setText(R.string.main_tab_str363);
            } else {
                txtWx.setText(R.string.main_tab_str71);
            }

            if (!TextUtils.isEmpty(chatUserInfo.mobile)) {
                txtChangeMobile.setText(chatUserInfo.mobile);
            } else {
                txtChangeMobile.setText(R.string.main_tab_str74);
            }

            if (!TextUtils.isEmpty(chatUserInfo.email)) {
                txtChangeEmil.setText(chatUserInfo.email);
            } else {
                txtChangeEmil.setText(R.string.main_tab_str74);
            }

        }

    }

    @Override
    protected void init() {
        // Each permission row shows str74 when the permission is not granted and str76 when it is;
        // the status is read only here, once per init call.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            txtLocation.setText(R.string.main_tab_str74);
        } else {
            txtLocation.setText(R.string.main_tab_str76);
        }

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            txtCamera.setText(R.string.main_tab_str74);
        } else {
            txtCamera.setText(R.string.main_tab_str76);
        }

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            txtAudio.setText(R.string.main_tab_str74);
        } else {
            txtAudio.setText(R.string.main_tab_str76);
        }

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            txtPhoto.setText(R.string.main_tab_str74);
        } else {
            txtPhoto.setText(R.string.main_tab_str76);
        }
    }

    @OnClick({R.id.imgBack, R.id.txtLogout, R.id.rlytChangeMobile, R.id.rlytChangeEmil, R.id.rlytPwd, R.id.rlytDestory, R.id.rlytLocation, R.id.rlytWX,
            R.id.rlytCamera, R.id.rlytAudio, R.id.rlytPhoto})
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                mContext.finish();
                break;

            case R.id.rlytDestory:
                accountDestory();
                break;

            case R.id.txtLogout:
                logout();
                break;

            case R.id.rlytCamera:
            case R.id.rlytAudio:
            case R.id.rlytLocation:
            case R.id.rlytPhoto:
                // All four permission rows go to the same Utils.jumpSettingsAct call; none of them
                // requests a permission directly.
                Utils.jumpSettingsAct(mContext);
                break;

            case R.id.rlytWX:
                if (chatUserInfo != null) {
                    // A non-empty wxUnionid, the same test updateInfo uses for the label, decides
                    // between unlinking and binding.
                    if (!TextUtils.isEmpty(chatUserInfo.wxUnionid)) {
                        closeWx();
                    } else {

                        bangingWx();
                    }
                }

                break;

            case R.id.rlytChangeMobile:
                Bundle mobileBundle = new Bundle();
                // The same ChangeFragment opens for both rows, and they differ only in
                // BUNDLE_DATA_TYPE: 1 for the mobile row and 2 for the email row.
                mobileBundle.putInt("BUNDLE_DATA_TYPE", 1);
                FragmentUtil.startFragment(mContext, ChangeFragment.class.getName(), mobileBundle);
                break;

            case R.id.rlytChangeEmil:
                Bundle emilBundle = new Bundle();
                emilBundle.putInt("BUNDLE_DATA_TYPE", 2);
                FragmentUtil.startFragment(mContext, ChangeFragment.class.getName(), emilBundle);
                break;

            case R.id.rlytPwd:
                Bundle pwdBundle = new Bundle();
                pwdBundle.putInt("BUNDLE_DATA_TYPE", 2);
                FragmentUtil.startFragment(mContext, ForgetFragment.class.getName(), pwdBundle);
                break;
        }
    }

    //退出账号登录
    private void logout() {
        final PromptDialog promptDialog = new PromptDialog(mContext, getString(R.string.main_tab_str230), getString(R.string.main_tab_str231));
        promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
            @Override
            public void onComplete() {
                showLoadingDialog(R.string.loading);
                // Runs only after the user confirms; the token is read at that moment, and the
                // result comes back as event 518. Cancelling does nothing.
                LoginModelImpl.getInstance().logout(SharedPreferenceHelper.getUserToken(mContext));
            }

            @Override
            public void onCancel() {

            }
        });
        promptDialog.show();
    }

    //注销账号
    private void accountDestory() {
        final PromptDialog promptDialog = new PromptDialog(mContext, getString(R.string.main_tab_str369), getString(R.string.main_tab_str231));
        promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
            @Override
            public void onComplete() {
                showLoadingDialog(R.string.loading);
                // Follows the same confirm-then-request flow as logout, and its result comes back
                // as event 256.
                LoginModelImpl.getInstance().accountDestory(SharedPreferenceHelper.getUserToken(mContext));
            }

            @Override
            public void onCancel() {

            }
        });
        promptDialog.show();
    }

    @Override
    public void onDataMainEvent(EventMainBean mainBean) {

        if (mainBean.getType() == 518) { //退出登录结果
            dismissLoadingDialog();
            LogUtil.show(TAG, "logout ");
            StatusMsg statusMsg = (StatusMsg) mainBean.getObj();
            if (statusMsg.isSuccess()) {
                // Overwriting the account with an empty ChatUserInfo and the token with an empty
                // string clears the saved login before the activity closes; the deletion branch
                // below takes the same steps.
                SharedPreferenceHelper.saveAccountInfo(mContext, new ChatUserInfo());
                SharedPreferenceHelper.saveUserToken(mContext, "");
                mContext.setExitLoginJPush();
                mContext.finish();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }

        } else if(mainBean.getType() == 1021 || mainBean.getType() == 1023 || mainBean.getType() == 1002){ //账号信息已变更
            // Types 1021 and 1023, and 1002 after the WeChat bind screen saved the account, only
            // refresh the displayed account fields.
            updateInfo();

        } else if (mainBean.getType() == 256) { //注销账号结果
            dismissLoadingDialog();
            LogUtil.show(TAG, "accountDestory ");
            StatusMsg statusMsg = (StatusMsg) mainBean.getObj();
            if (statusMsg.isSuccess()) {

                SharedPreferenceHelper.saveAccountInfo(mContext, new ChatUserInfo());
                SharedPreferenceHelper.saveUserToken(mContext, "");
                mContext.setExitLoginJPush();
                mContext.finish();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }

        } else if(mainBean.getType() == 1025) {
            // Type 1025 only closes the screen.
            mContext.finish();
        }

    }

    private IWXAPI mWxApi;
    private void bangingWx() {
        // A null API counts as not installed, so no request is ever sent without one.
        boolean isInstallWXApp = mWxApi != null && mWxApi.isWXAppInstalled();
        if (!isInstallWXApp) {
            ToastUtils.toastShow(mContext, R.string.not_install_we_chat);
            return;
        }


        // The request goes out on a new background thread; nothing here waits for it or touches
        // views from it.
        new Thread(new Runnable() {

            @Override
            public void run() {
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo is the WeChat OAuth scope that asks for access to the user's
                // profile information.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";

                if (mWxApi.sendReq(req)) {
                    // The app-wide flag is set only when sendReq reports that the request went
                    // out; the authorization reply is not handled in this fragment.
                    TalentApp.getInstance().setIsWweixinBangingAccount(true);
                }


            }

        }).start();


    }

    private void closeWx() {
        FragmentUtil.startFragment(mContext, LoginWxBindCloseFragment.class.getName(), 1);
    }
}
