/*
 * Receives WeChat SDK results, both when created and when reopened with a new intent. It finishes
 * when handleIntent rejects the intent and after each request or response. A successful auth
 * response is routed by an app-wide flag: during account binding, the code opens the bind fragment
 * with type 2; otherwise the code and openId are posted on the default EventBus as event 1052.
 */
package com.telrenix.talent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.account.WxLoginParam;
import com.telrenix.talent.ui.Constants;
import com.telrenix.talent.ui.account.fragment.LoginWxBindFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信开放平台回调页：微信把授权结果交到这里。登录时发 1052 给登录页，设置页绑定微信时打开绑定页（类型 2）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, Constants.WE_CHAT_APPID, true);
        // handleIntent returns false for an intent the SDK does not recognise, and the page closes
        // at once. A recognised intent is passed on to onReq or onResp.
        if (!mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent so later reads see the newest delivery rather than the one that
        // created the activity.
        setIntent(intent);
        if (!mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.show(TAG, "onResp type:" + resp.getType() + " errCode:" + resp.errCode);
        // 取消或拒绝授权时没有 code，只关闭本页
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // The flag is read from the application singleton when the response arrives, so it
            // must already be set when the auth result comes back.
            if (TalentApp.getInstance().getIsWeixinBangingAccount()) {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.BUNDLE_DATA, authResp.code);
                bundle.putInt(Constants.BUNDLE_DATA_TYPE, 2);
                FragmentUtil.startFragment(this, LoginWxBindFragment.class.getName(), bundle);
            } else {
                WxLoginParam param = new WxLoginParam();
                param.code = authResp.code;
                param.openId = authResp.openId;
                // Subscribers to event 1052 get a WxLoginParam holding the auth code and openId.
                EventBus.getDefault().post(new EventMainBean(1052, param));
            }
        }
        // Reached for every response, failed or not.
        finish();
    }
}
