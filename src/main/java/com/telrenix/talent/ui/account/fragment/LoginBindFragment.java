/*
 * Holds the openId received in its arguments and passes it on under the same "BUNDLE_DATA" key.
 * The bind button sends it to LoginWxBindFragment and the register button sends it to
 * RegiestFragment. The back button finishes the host activity, as does an event of type 1002.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信登录的账号未绑定时打开，可绑定已有账号或注册新账号
 */
public class LoginBindFragment extends BaseFragment {
    private static final String TAG = "LoginBindFragment";
    private IWXAPI mWxApi;
    private String openId;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void init() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // openId stays null when no arguments were given, and that null is then forwarded by
            // both buttons.
            openId = bundle.getString("BUNDLE_DATA");
        }
    }

    @OnClick({R.id.btnBind, R.id.btnRegister, R.id.imgBack})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnBind:
                // Each target fragment reads the openId back under the same "BUNDLE_DATA" key, so
                // both keys must match.
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_DATA", openId);
                FragmentUtil.startFragment(getActivity(), LoginWxBindFragment.class.getName(), bundle);
                break;
            case R.id.btnRegister:
                bundle = new Bundle();
                bundle.putString("BUNDLE_DATA", openId);
                FragmentUtil.startFragment(getActivity(), RegiestFragment.class.getName(), bundle);
                break;
            case R.id.imgBack:
                // This finishes the whole host activity, not only this fragment.
                mContext.finish();
                break;
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        Log.i(TAG, "onDataMainEvent:" + event.getType());
        // LoginFragment posts 1002 after it saves the logged-in user's info, so this screen closes
        // once login finishes elsewhere.
        if (event.getType() == 1002) {
            mContext.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_bind_layout;
    }
}
