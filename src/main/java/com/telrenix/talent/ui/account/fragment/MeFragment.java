/*
 * Shows the account tab, switching between a logged-in and a logged-out layout and opening other
 * screens on click. onResume calls refresh, which reads the login flag from preferences, shows one
 * set of views and enables pull-to-refresh only when logged in. A pull or event 1034 requests the
 * profile; the reply (event 5) stores the account and redraws. An ad request for code 11 is sent
 * when the views are created, and its reply (event 17) sizes the imgZn banner, loads its image and
 * sets its click target.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.AdInfoBean;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.fragment.SettingMultiliguanFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.SystemUtil;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.m7.imkfsdk.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MeFragment extends BaseFragment {

    private static final String TAG = "MeFragment";
    @BindView(R.id.imgHead)
    ImageView imgHead;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtDept)
    TextView txtDept;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llytMyMessage)
    LinearLayout llytMyMessage;
    @BindView(R.id.llytLoginTop)
    LinearLayout llytLoginTop;
    @BindView(R.id.llytNotLogin)
    LinearLayout llytNotLogin;
    @BindView(R.id.imgZn)
    ImageView imgZn;
    @BindView(R.id.rlytLl)
    RelativeLayout rlytLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_layout;
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Refresh starts disabled; refresh() turns it on only for a logged-in user.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshApi();
            }
        });
        // The ad request is sent once per view creation, and its reply is handled in the 17 branch
        // of onDataMainEvent.
        getAd11();
    }

    @Override
    protected void init() {
        // Runs once during init, before any rlytLl click can call startKf in onClickView.
        mContext.initKfHelper();
    }

    private void getAd11() {
        // The list holds the single code "11", and the request is tagged 11; the 17 branch acts
        // only on replies with type 11.
        ArrayList<String> codes = new ArrayList<>();
        codes.add("11");
        AccountModelImpl.getInstance().getAdList(codes, 11);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the layout follows the login state when the user returns from
        // screens opened below.
        refresh();
    }

    private void refreshApi() {
        // When logged out nothing is requested and the refresh is not finished here. refresh()
        // keeps pull-to-refresh disabled in that state.
        if (SharedPreferenceHelper.isLogin(mContext)) {
            getUserInfo(SharedPreferenceHelper.getUserToken(getContext()));
        }
    }

    private void getUserInfo(String content) {
        LoginModelImpl.getInstance().getUserInfo(content);
    }


    /**
     * The two branches are exact opposites for the same five views, so the screen always shows
     * exactly one of the two layouts.
     */
    private void refresh() {
        if (SharedPreferenceHelper.isLogin(getContext())) {
            llytLoginTop.setVisibility(View.VISIBLE);
            llytNotLogin.setVisibility(View.GONE);
            imgZn.setVisibility(View.VISIBLE);
            llytMyMessage.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
            updateUi();
        } else {
            llytLoginTop.setVisibility(View.GONE);
            llytNotLogin.setVisibility(View.VISIBLE);
            imgZn.setVisibility(View.GONE);
            llytMyMessage.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
        }
    }

    private void updateUi() {
        // Checked again because updateUi reads the stored account. A null account leaves the
        // current texts and image unchanged.
        if (SharedPreferenceHelper.isLogin(getContext())) {
            ChatUserInfo chatUserInfo = SharedPreferenceHelper.getAccountInfo
                    (getActivity());
            if (chatUserInfo != null) {
                txtName.setText(chatUserInfo.name);
                // A sex value of 2 uses icon_head2 as the placeholder; any other value uses
                // icon_head.
                if (chatUserInfo.sex == 2) {
                    ImageLoadHelper.glideShowCircleImageWithUrl(getActivity(),
                            chatUserInfo.avatar, R.mipmap.icon_head2, imgHead);
                } else {
                    ImageLoadHelper.glideShowCircleImageWithUrl(getActivity(),
                            chatUserInfo.avatar, R.mipmap.icon_head, imgHead);
                }
                Log.i(TAG,"URL:"+chatUserInfo.avatar);
                txtAddress.setText(chatUserInfo.blockName);
                txtDept.setText(chatUserInfo.deptEntitys);
            }
        }
    }

    @OnClick({R.id.btnLogin, R.id.imgEditUserInfo, R.id.llytNotLoginTop, R.id.rlytOrder,
            R.id.rlytMultiligual,R.id.rlytEvaluation,R.id.rlytLl,R.id.rlytMessage,
            R.id.rlytMyCollection,R.id.rlytAbout,R.id.rlytSetting,R.id.rlytFeedback,
            R.id.rlytParticiIn})
    public void onClickView(View v) {
        switch (v.getId()) {
            // Both btnLogin and the logged-out header open the login screen.
            case R.id.btnLogin:
            case R.id.llytNotLoginTop:
                FragmentUtil.startFragment
                        (getActivity(), LoginFragment.class.getName());
                break;

            case R.id.imgEditUserInfo:
                FragmentUtil.startFragment(getActivity(),
                        EditUserInfoFragment.class.getName());
                break;

            case R.id.rlytOrder:
                FragmentUtil.startFragment(getActivity(), MyOrderFragment.class.getName());
                break;

            // This is the only entry that passes mContext and two extra int arguments (1, 1) to
            // startFragment.
            case R.id.rlytMultiligual:
                FragmentUtil.startFragment(mContext, SettingMultiliguanFragment.class.getName()
                        , 1, 1);
                break;

            case R.id.rlytEvaluation:
                FragmentUtil.startFragment(getActivity(), MyOrderFragment.class.getName());
                break;

            case R.id.rlytLl:
                mContext.startKf();
                break;

            case R.id.rlytMessage:
                FragmentUtil.startFragment(getActivity(), MessageFragment.class.getName());
                break;

            case R.id.rlytMyCollection:
                FragmentUtil.startFragment(getActivity(), MyCollectionFragment.class.getName());
                break;

            case R.id.rlytAbout:
                FragmentUtil.startFragment(getActivity(), AboutFragment.class.getName());
                break;

            case R.id.rlytSetting:
                FragmentUtil.startFragment(getActivity(), SettingFragment.class.getName());
                break;

            case R.id.rlytFeedback:
                FragmentUtil.startFragment(getActivity(), FeedbackFragment.class.getName());
                break;

            // The page URL is built from the fixed path by H5UrlUtils and opened in
            // BrowserActivity with an empty second string.
            case R.id.rlytParticiIn:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity
                        .class, H5UrlUtils.getH5Url(mContext, "/cms/activity/my/list"), "");
                break;
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean mEventBean) {
        // Event 1034 reloads the profile the same way a pull does.
        if (mEventBean.getType() == 1034) {
            refreshApi();
        } else if (mEventBean.getType() == 5) {
            StatusMsg statusMsg = (StatusMsg) mEventBean.getObj();
            dismissLoadingDialog();
            // Only a parsed, non-null profile updates storage and the layout. Failure or empty
            // data shows nothing and leaves the stored account unchanged.
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_USERINFO_TYPE content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ChatUserInfo chatUserInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (chatUserInfo != null) {
                        SharedPreferenceHelper.saveAccountInfo(getContext(), chatUserInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(getContext(), chatUserInfo.mobile);
                        mContext.setJPushAlias();
                        refresh();
                    }
                }
            }

            // This runs on both success and failure, so the refresh spinner always stops once a
            // profile reply arrives.
            refreshLayout.finishRefresh();
        } else if (mEventBean.getType() == 17) {
            StatusMsg statusMsg = (StatusMsg) mEventBean.getObj();
            LogUtil.show(TAG, "NETWORK_GET_AD5 JSON:" + statusMsg.getType());
            if (statusMsg.isSuccess()) {
                if (statusMsg.getType() == 11) {
                    String content = statusMsg.getData();
                    LogUtil.show(TAG, "NETWORK_GET_AD5 JSON:" + content);
                    ArrayList<AdBean> adList = AccountModelImpl.getInstance().parseAdBeanList(content);
                    // Only the first AdBean and its first AdInfoBean are used; empty or null lists
                    // leave the banner untouched.
                    if (adList != null && adList.size() > 0) {
                        AdBean adBean = adList.get(0);
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                            float density = DensityUtil.getDensity(mContext);

                            //替换尺寸
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgZn.getLayoutParams();
                            // Example: density 3.0 or above gives a 48dp height, and density 2.75
                            // gives 57dp.
                            if (density >= 3.0f) {
                                layoutParams.height = DensityUtil.dip2px(48);
                            } else {
                                layoutParams.height = DensityUtil.dip2px(57);
                            }

                            // Width is the screen width minus 30dp, so the banner leaves that
                            // margin across the row.
                            layoutParams.width = SystemUtil.getScreenWidth(mContext) - DensityUtil.dip2px(30);
                            imgZn.setLayoutParams(layoutParams);
                            // The image loads only if the first ad has at least one image URL; the
                            // size and click listener are applied either way.
                            if (adBean.adList.get(0).imageUrl != null && adBean.adList.get(0).imageUrl.size() > 0) {
                                Log.i(TAG, "JJJJ:" + adBean.adList.get(0).imageUrl.get(0).url);
                                ImageLoadHelper.glideShowCornerImageWithUrl(mContext, adBean.adList.get(0).imageUrl.get(0).url,
                                        imgZn, DensityUtil.dip2px(5));
                            }

                            // Each ad reply replaces the listener, so a click always opens the
                            // link head and content of the latest reply.
                            AdInfoBean adInfoBean = adBean.adList.get(0);
                            imgZn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityFactoryImpl.getInstance().createActivity
                                            (mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                    }

                }
            }
        }
    }
}
