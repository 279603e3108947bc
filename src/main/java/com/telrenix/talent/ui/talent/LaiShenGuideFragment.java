/*
 * Shows a guide screen where the user sets sex, birthday, country, purpose and a district, submits
 * them, and then sees lists of recommended matters, column articles, activities and two ad images.
 * Each request goes through a model singleton and returns later through onDataMainEvent, which
 * branches on an integer event type, parses the payload, and either stores it in a field or builds
 * rows into a container layout. Choices made in the dialogs go into fields that saveUserInfo uses
 * in place of the stored account values. A successful save starts a fresh user-info fetch, which
 * stores the account, redraws the summary and reloads the lists.
 */
package com.telrenix.talent.ui.talent;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.AdInfoBean;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.CityAreaBean;
import com.telrenix.talent.entity.account.CityBean;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.entity.account.ProvinceBean;
import com.telrenix.talent.entity.talent.AffairsBean;
import com.telrenix.talent.entity.talent.ColumnArticleBean;
import com.telrenix.talent.entity.talent.LsmdBean;
import com.telrenix.talent.entity.talent.ServiceActivityBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.SexPopWin;
import com.telrenix.talent.views.wheel.SelectCityAreaDialog;
import com.telrenix.talent.views.wheel.SelectDateDialog;
import com.telrenix.talent.views.wheel.SelectLsmdDialog;

import java.util.ArrayList;

/**
 * A fragment whose state is split between fields filled from dialogs and fields filled from
 * network events. The profile summary is always redrawn from the account saved in shared
 * preferences, not from these fields.
 */
public class LaiShenGuideFragment extends BaseFragment {
    private static final String TAG = "LaiShenGuideFragment";
    @BindView(R.id.llytDownContent)
    LinearLayout llytDownContent;
    @BindView(R.id.txtBirthday)
    TextView txtBirthday;
    @BindView(R.id.txtSex)
    TextView txtSex;
    @BindView(R.id.txtCountry)
    TextView txtCountry;
    @BindView(R.id.txtLsmd)
    TextView txtLsmd;
    @BindView(R.id.txtMdd)
    TextView txtMdd;
    @BindView(R.id.llytAffairsContent)
    LinearLayout llytAffairsContent;

    @BindView(R.id.llytLsishenContentService)
    LinearLayout llytLsishenContentService;
    @BindView(R.id.llytActivityContent)
    LinearLayout llytActivityContent;

    /**
     * Stays 0 until the sex popup returns a value. saveUserInfo treats 0 as "not picked" and then
     * falls back to the stored account sex.
     */
    private int mSex = 0;
    /**
     * Empty until a date is picked. saveUserInfo can also overwrite it with the stored birthday,
     * and the value then stays in this field.
     */
    private String birthday = "";
    /**
     * Set only by the type 1048 event. When non-null, its code replaces the account's country code
     * on save.
     */
    private CountryBean mCountryBean;
    /**
     * Reloaded from shared preferences on every updateUserInfo call. getAllData and saveUserInfo
     * read the purpose id, area number and fallback values from here.
     */
    private ChatUserInfo mChatUserInfo;
    private LsmdBean mLsmdBean;
    private CityAreaBean mCityInfoBean;

    /**
     * After the type 307 event this holds the parsed province tree. When both codes are found, it
     * is cut down to one province with one city.
     */
    private ArrayList<ProvinceBean> provinceBeans;

    @BindView(R.id.llytActivityMain)
    LinearLayout llytActivityMain;
    @BindView(R.id.imgServiceItem1)
    ImageView imgServiceItem1;
    @BindView(R.id.imgServiceItem2)
    ImageView imgServiceItem2;

    @BindView(R.id.txtUpdateTime)
    TextView txtUpdateTime;

    /**
     * These lists stay null until their events arrive. While the purpose list or the district list
     * is still null, tapping its row opens nothing.
     */
    private ArrayList<CountryBean> mCountryList;
    private ArrayList<LsmdBean> mLsmdlist;
    private ArrayList<CityAreaBean> mCityInfoBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_laishen_guide_layout;
    }

    @Override
    protected void init() {

    }

    /**
     * Sends four requests and does not wait for them. Their results can arrive in any order
     * through onDataMainEvent. The district request uses the same city number that the tree
     * handler keeps.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // 加载国家
        AccountModelImpl.getInstance().getCountryAll(SharedPreferenceHelper.getUserToken(mContext));
        // 获取目的分类
        TalentModelImpl.getInstance().getObjectiveAll(SharedPreferenceHelper.getUserToken(mContext));

        // 获取省市区县
        LoginModelImpl.getInstance().getAllTree(SharedPreferenceHelper.getUserToken(mContext));
        // 获取深圳市区
        AccountModelImpl.getInstance().getAreasListByCityNo(SharedPreferenceHelper.getUserToken(mContext), "440300");

        // Draws the summary from the stored account at once, whether or not any of the requests
        // above have answered.
        updateUserInfo();
    }

    /**
     * A purpose id above 0 is the test for a filled-in profile. Only then is the summary shown and
     * are the recommendation lists requested. Otherwise the whole lower section is hidden.
     */
    private void updateUserInfo() {
        mChatUserInfo = SharedPreferenceHelper.getAccountInfo(mContext);
        if (mChatUserInfo != null && mChatUserInfo.comeToPurposeId >0) {
            llytDownContent.setVisibility(View.VISIBLE);
            txtBirthday.setText(mChatUserInfo.birthday);
            // Sex 1 shows str104. Any other stored value, including 0, shows str105.
            txtSex.setText(mChatUserInfo.sex == 1 ? getString(R.string.main_tab_str104) : getString(R.string.main_tab_str105));
            txtCountry.setText(mChatUserInfo.countryName);
            txtLsmd.setText(mChatUserInfo.comeToPurposeName);
            txtMdd.setText(mChatUserInfo.areaName);

            getAllData();
        } else {
            llytDownContent.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every tappable row. The pickers only change fields and labels here; nothing is sent
     * until btnSubmit is pressed.
     */
    @OnClick({R.id.imgBack,R.id.rlytSelectSex,R.id.rlytSelectBirthday,R.id.rlytSelectLsmd,R.id.rlytSelctCountry,R.id.rlytMdd,R.id.btnSubmit})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:// 提交
                saveUserInfo();
                break;
            case R.id.rlytSelectSex:
                SexPopWin popWin = new SexPopWin(mContext);
                popWin.setSelectInterface(new SexPopWin.ISelectInterface() {
                    @Override
                    public void select(int sex) {
                        // mSex takes whatever value the popup passes, but the label changes only
                        // for 1 or 2.
                        mSex = sex;
                        if (sex == 1) {
                            txtSex.setText(getString(R.string.main_tab_str104));
                        } else if (sex == 2){
                            txtSex.setText(getString(R.string.main_tab_str105));
                        }
                    }
                });
                popWin.show();
                break;
            case R.id.rlytSelectBirthday:
                SelectDateDialog dateDialog = new SelectDateDialog(mContext,getString(R.string.main_tab_str233), new SelectDateDialog.OnSelectDateListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        // Joins the parts exactly as the dialog passes them, with no padding added
                        // here. For example, "1990", "5", "3" becomes "1990-5-3".
                        birthday = year + "-" + month + "-" + day;
                        txtBirthday.setText(birthday);
                    }
                });
                dateDialog.show();
                break;
            case R.id.rlytSelectLsmd:
                // Until the type 568 event has filled mLsmdlist, this tap does nothing.
                if (mLsmdlist != null) {
                    SelectLsmdDialog lsmdDialog = new SelectLsmdDialog(mContext, mLsmdlist, new SelectLsmdDialog.OnSelectDataListener() {
                        @Override
                        public void onSelect(LsmdBean bean) {
                            mLsmdBean = bean;
                            txtLsmd.setText(bean.name);
                        }
                    });
                    lsmdDialog.show();
                }
                break;
            case R.id.rlytSelctCountry:
                // The country label and mCountryBean are not set here. They change only when a
                // type 1048 event is handled.
                startUpActivity(CityAddressActivity.class);
                break;
            case R.id.rlytMdd:
                // Same guard as the purpose row. It needs the type 147 district list first.
                if (mCityInfoBeanList != null) {
                    SelectCityAreaDialog lsmdDialog = new SelectCityAreaDialog(mContext, mCityInfoBeanList, new SelectCityAreaDialog.OnSelectDataListener() {
                        @Override
                        public void onSelect(CityAreaBean bean) {
                            mCityInfoBean = bean;
                            txtMdd.setText(bean.areaName);
                        }
                    });
                    lsmdDialog.show();
                }
                break;
            case R.id.imgBack:
                // Finishes the whole host activity, not just this fragment.
                mContext.finish();
                break;
        }
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo() {
        // 修改昵称、 头像、  自定义签名、 sex 性别、 生日、 国家、 区县code、来深目的、公司id、学校id、所在区县
        String accountName = mChatUserInfo.name;
        // Every value takes the new choice if one exists, otherwise the stored account value. The
        // checks run in this order: country, purpose, sex, birthday. The first one that is empty
        // shows its toast and returns, so no request is sent.
        String headUrl = mChatUserInfo.avatar;
        String nation = mChatUserInfo.countryCode;
        if (mCountryBean != null) {
            nation = mCountryBean.code;
        }
        if (TextUtils.isEmpty(nation)){
            ToastUtils.toastShow(mContext,R.string.main_tab_str236);
            return;
        }
        // The stored purpose id is an int, so it is turned into a string here. A new pick replaces
        // it with that bean's id.
        String objectiveId = "" + mChatUserInfo.comeToPurposeId;
        if (mLsmdBean != null) {
            objectiveId = mLsmdBean.id + "";
        }
        if (TextUtils.isEmpty(objectiveId)){
            ToastUtils.toastShow(mContext,R.string.main_tab_str306);
            return;
        }
        // The district code falls back to the stored areaNo in the same way. It has no emptiness
        // check of its own.
        String cityCode = mChatUserInfo.areaNo + "";
        if (mCityInfoBean != null) {
            cityCode = mCityInfoBean.areaNo + "";
        }
        // For example, if the user never touched the sex row and the stored sex is 2, then "2" is
        // sent. If the stored sex is also 0, the toast below stops the save.
        if (mSex == 0) {
            mSex = mChatUserInfo.sex;
        }
        if (mSex == 0){
            ToastUtils.toastShow(mContext,R.string.main_tab_str237);
            return;
        }
        // A birthday that was never picked is taken from the account. If that is empty too, the
        // save stops.
        if (TextUtils.isEmpty(birthday)) {
            birthday = mChatUserInfo.birthday;
        }
        if (TextUtils.isEmpty(birthday)){
            ToastUtils.toastShow(mContext,R.string.main_tab_str238);
            return;
        }
        // The loading dialog is closed by the type 308 handler when the save answers.
        showLoadingDialog(R.string.submit_title);
        // The name and avatar are passed unchanged from the stored account. The slots given "" are
        // sent empty on every save.
        LoginModelImpl.getInstance().accountChange(SharedPreferenceHelper.getUserToken(mContext),
                accountName,"" ,mSex+"", birthday,nation,"",headUrl,objectiveId,"","",cityCode);
    }

    /**
     * Dispatches on the event type. Most branches close the loading dialog. The article and
     * activity branches act only when the click id is 2, the same value passed as the last
     * argument of their requests in getAllData.
     */
    @Override
    public void onDataMainEvent(EventMainBean eventMainBean) {
        // This branch only logs the payload, or shows the error message when the call failed.
        if (eventMainBean.getType() == 581) {
            dismissLoadingDialog();
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            LogUtil.show(TAG, "getNoticeListTop :" + statusMsg.getData());
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getNoticeListTop:" + content);
                if (!TextUtils.isEmpty(content)) {

                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (eventMainBean.getType() == 87) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getCountryAll content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    mCountryList = AccountModelImpl.getInstance().parseCountryBeanList(content);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (eventMainBean.getType() == 568) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getObjectiveAll content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    mLsmdlist = TalentModelImpl.getInstance().parseLsmdBeanList(content);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (eventMainBean.getType() == 147) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AREAS_LIST_BY_CITYNO content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    mCityInfoBeanList = AccountModelImpl.getInstance().parseCityAreaBeanList(content);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (eventMainBean.getType() == 308) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_ACCOUNT_CHANGE content:" + content);
                ToastUtils.toastShow(mContext, R.string.main_tab_str240);
                refreshApi();
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (eventMainBean.getType() == 5) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_USERINFO_TYPE content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ChatUserInfo userInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (userInfo != null) {
                        // The account must be saved before updateUserInfo runs, because that
                        // method reads the account back from shared preferences rather than using
                        // userInfo.
                        SharedPreferenceHelper.saveAccountInfo(getContext(), userInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(getContext(), userInfo.mobile);
                        updateUserInfo();
                        getAllData();
                    }
                }
            }
        } else if (eventMainBean.getType() == 567) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            dismissLoadingDialog();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getServiceMatterListByObjectiveId content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<AffairsBean> list = TalentModelImpl.getInstance().parseAffairsBeanList(content);
                    if (list != null) {
                        llytAffairsContent.removeAllViews();
                        for (AffairsBean bean:list) {
                            // The row is inflated with a null parent, so the layout_ attributes on
                            // the item root are not applied when it is added.
                            View itemView = LayoutInflater.from(mContext).inflate(R.layout.affairs_item_layout,null);
                            TextView txtName = itemView.findViewById(R.id.txtName);
                            txtName.setText(bean.name);
                            llytAffairsContent.addView(itemView);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // The tapped matter's id goes to TalentDetailsFragment under
                                    // the key BUNDLE_DATA_ID.
                                    bundle.putString("BUNDLE_DATA_ID",bean.id);
                                    FragmentUtil.startFragment(mContext,TalentDetailsFragment.class.getName(),bundle);
                                }
                            });
                        }
                    }
                }
            }
        } else if (eventMainBean.getType() == 307) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_GET_ALL_TREE content:" + content);
                // The payload is parsed without an emptiness check, unlike the other branches.
                provinceBeans = LoginModelImpl.getInstance().parseProvinceBeans(content);
                if (provinceBeans != null) {
                    ProvinceBean provinceBean = null;
                    for (ProvinceBean pb:provinceBeans) {
                        if ("440000".equals(pb.value)) {// 广东
                            provinceBean = pb;
                            break;
                        }
                    }
                    if (provinceBean != null) {
                        CityBean cityBean = null;
                        for (CityBean city:provinceBean.children) {
                            if ("440300".equals(city.value)) { // 深圳
                                cityBean = city;
                                break;
                            }
                        }
                        if (cityBean != null) {
                            // Changes the parsed lists in place. If the tree has provinces A and
                            // 440000, and 440000 has cities B and 440300, the result is a one-item
                            // list: 440000 holding only 440300. If either code is missing, the
                            // full tree is kept.
                            provinceBean.children.clear();
                            provinceBean.children.add(cityBean);

                            provinceBeans.clear();
                            provinceBeans.add(provinceBean);
                        }
                    }
                }
            }
        } else if (eventMainBean.getType() == 17) {
            StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
            LogUtil.show(TAG, "NETWORK_GET_AD7 JSON:" + statusMsg.getType());
            if (statusMsg.isSuccess() && statusMsg.getType() == 7) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD7 JSON:" + content);
                ArrayList<AdBean> list = AccountModelImpl.getInstance().parseAdBeanList(content);
                if (list != null && list.size() > 0) {
                    // Only the first AdBean is used. Its first two adList entries feed the two
                    // image slots.
                    AdBean adBean = list.get(0);
                    Log.i(TAG, "SDFSDFSDF:" + (adBean != null && adBean.adList != null ? adBean.adList.size() : 0));
                    if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {

                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                            // For example, with an adList of size 1, item1 is shown and item2
                            // becomes INVISIBLE, so its space stays. With an empty adList, neither
                            // view's visibility is changed.
                            imgServiceItem1.setVisibility(View.VISIBLE);
                            // The image loads only when the entry has at least one URL, with
                            // ic_launcher as the placeholder. The click listener is set either
                            // way.
                            if (adBean.adList.get(0).imageUrl != null && adBean.adList.get(0).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(0).imageUrl.get(0).url,R.mipmap.ic_launcher, imgServiceItem1);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(0);
                            imgServiceItem1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The ad's link head and content decide which screen
                                    // ActivityFactoryImpl opens.
                                    ActivityFactoryImpl.getInstance().createActivity(mContext,adInfoBean.linkHead,adInfoBean.linkContent);
                                }
                            });
                        } else {
                            imgServiceItem1.setVisibility(View.INVISIBLE);
                        }
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 1) {
                            imgServiceItem2.setVisibility(View.VISIBLE);
                            if (adBean.adList.get(1).imageUrl != null && adBean.adList.get(1).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(1).imageUrl.get(0).url,R.mipmap.ic_launcher, imgServiceItem2);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(1);
                            imgServiceItem2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityFactoryImpl.getInstance().createActivity(mContext,adInfoBean.linkHead,adInfoBean.linkContent);
                                }
                            });
                        } else {
                            imgServiceItem2.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } else if (eventMainBean.getType() == 577) {
            if (eventMainBean.getClickId() == 2) {
                dismissLoadingDialog();
                StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
                LogUtil.show(TAG, "getColumnArticleListTop2 :" + statusMsg.getData());
                if (statusMsg.isSuccess()) {
                    String content = statusMsg.getData();
                    LogUtil.show(TAG, "getColumnArticleListTop2:" + content);
                    if (!TextUtils.isEmpty(content)) {
                        ArrayList<ColumnArticleBean> list = TalentModelImpl.getInstance().parseColumnArticleBeanList(content);
                        updateColumnArticle(list);
                    }
                } else {
                    ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                }
            }
        } else if (eventMainBean.getType() == 579) {
            if (eventMainBean.getClickId() == 2) {
                dismissLoadingDialog();
                StatusMsg statusMsg = (StatusMsg) eventMainBean.getObj();
                LogUtil.show(TAG, "getActivityRecommendListTop :" + statusMsg.getData());
                if (statusMsg.isSuccess()) {
                    String content = statusMsg.getData();
                    LogUtil.show(TAG, "getActivityRecommendListTop:" + content);
                    if (!TextUtils.isEmpty(content)) {
                        ArrayList<ServiceActivityBean> list = TalentModelImpl.getInstance().parseServiceActivityBeanList(content);
                        updateActivity(list);
                        if (list != null && list.size() > 0) {
                            llytActivityMain.setVisibility(View.VISIBLE);
                        } else {
                            llytActivityMain.setVisibility(View.GONE);
                        }
                    } else {
                        llytActivityMain.setVisibility(View.GONE);
                    }
                } else {
                    llytActivityMain.setVisibility(View.GONE);
                }
            }
        } else if (eventMainBean.getType() == 1048) {
            mCountryBean = (CountryBean) eventMainBean.getObj();
            txtCountry.setText(mCountryBean.name);
        }
    }

    /**
     * Clears and rebuilds the article rows. Each row opens BrowserActivity with that article's
     * appWebUrl.
     */
    private void updateColumnArticle(ArrayList<ColumnArticleBean> list) {
        llytLsishenContentService.removeAllViews();
        for (ColumnArticleBean bean:list) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.laishen_service_item_layout,null);
            ImageView imgCover = view.findViewById(R.id.imgCover);
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            TextView txtTime = view.findViewById(R.id.txtTime);
            TextView txtContent = view.findViewById(R.id.txtContent);
            txtTitle.setText(bean.title);
            txtContent.setText(bean.digest);
            txtTime.setText(bean.createTime);
            // The cover is loaded with rounded corners through ImageLoadHelper.
            ImageLoadHelper.glideShowCornerImageWithUrl(mContext,bean.coverImg,imgCover);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG,"updateColumnArticle:" + bean.appWebUrl);
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext,BrowserActivity.class, bean.appWebUrl,"");
                }
            });
            llytLsishenContentService.addView(view);
        }
    }

    /**
     * Clears and rebuilds the activity rows, showing name, status and sign-up start time. These
     * rows get no click listener.
     */
    private void updateActivity(ArrayList<ServiceActivityBean> list) {
        llytActivityContent.removeAllViews();
        for (ServiceActivityBean bean:list) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_laishen_activities_layout,null);
            ImageView imgCover = view.findViewById(R.id.imgCover);
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            TextView txtTime = view.findViewById(R.id.txtTime);
            TextView txtStatus = view.findViewById(R.id.txtStatus);
            txtTitle.setText(bean.activityName);
            txtStatus.setText(bean.activityStatusName);
            txtTime.setText(bean.signUpStartTime);
            ImageLoadHelper.glideShowCornerImageWithUrl(mContext,bean.coverImg,imgCover);
            llytActivityContent.addView(view);
        }
    }

    /**
     * Reads the current token and asks for the user info again. This is the follow-up step after a
     * successful save.
     */
    private void refreshApi() {
        String token = SharedPreferenceHelper.getUserToken(getContext());
        getUserInfo(token);
    }

    /**
     * 获取用户信息
     *
     * @param token
     */
    private void getUserInfo(String token) {
        // The answer is handled by the type 5 branch, which stores the account and redraws the
        // screen.
        LoginModelImpl.getInstance().getUserInfo(token);
    }

    /**
     * Does nothing until mChatUserInfo is loaded. The stored purpose id and area number decide
     * which matters, articles and activities are requested.
     */
    private void getAllData() {
        if (mChatUserInfo != null) {
            // 通过目的id获取相关的事务(高频推荐)
            TalentModelImpl.getInstance().getServiceMatterListByObjectiveId(SharedPreferenceHelper.getUserToken(mContext),mChatUserInfo.comeToPurposeId);
            getAd7();

            // 专栏文章列表（按分类）
            TalentModelImpl.getInstance().getColumnArticleListTop(SharedPreferenceHelper.getUserToken(mContext),1,"0",mChatUserInfo.areaNo+"","0",2);
            // 获取活动列表
            TalentModelImpl.getInstance().getActivityRecommendListTop(SharedPreferenceHelper.getUserToken(mContext),0,mChatUserInfo.areaNo+"","0",2);
            // The update-time label is set when the requests are sent, not when their answers
            // arrive.
            txtUpdateTime.setText(getString(R.string.main_tab_str343) + Utils.getToDay2());
        }
    }

    // 请求类型 7 的广告
    private void getAd7() {
        // Asks for ad id "7" with request type 7. The type 17 branch accepts only status type 7.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("7");
        AccountModelImpl.getInstance().getAdList(ids, 7);
    }

}
