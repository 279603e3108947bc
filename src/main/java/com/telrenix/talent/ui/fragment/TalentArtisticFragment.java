/*
 * Builds a home screen whose sections are filled from network data: a rotating notice line, an
 * image banner and fixed image slots, paged navigation grids, recommended activities, article and
 * place lists, and the current temperature. initViews registers for location callbacks and shows
 * the loading view. init sets up the activity list and calls refreshApi, then runs the location
 * permission flow once the view has been laid out. Only the navigation request reports through an
 * inline callback, which also chooses between the content and the no-data view; the other sections
 * are filled in onDataMainEvent by event type and, for image slots, by message type. The notice
 * rotation shares mHandler, runnable, indexNotice and noticeTopBeanList, and onDestroy cancels it
 * and unregisters from LocationManager.
 */
package com.telrenix.talent.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.AdInfoBean;
import com.telrenix.talent.entity.CoverBean;
import com.telrenix.talent.entity.LocationAddress;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.NowBean;
import com.telrenix.talent.entity.account.WeatherdtBean;
import com.telrenix.talent.entity.talent.AffairsBean;
import com.telrenix.talent.entity.talent.BlockViewTopBean;
import com.telrenix.talent.entity.talent.ColumnArticleBean;
import com.telrenix.talent.entity.talent.NavigationBean;
import com.telrenix.talent.entity.talent.NoticeTopBean;
import com.telrenix.talent.entity.talent.ServiceActivityBean;
import com.telrenix.talent.location.ILocationCallback;
import com.telrenix.talent.location.LocationManager;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.ui.AddressMapActivity;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.adapter.ActivityRecyclerAdapter;
import com.telrenix.talent.ui.adapter.ComFragmentAdapter;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.talent.EnterpriseServicesFragment;
import com.telrenix.talent.ui.talent.GridItemFragment;
import com.telrenix.talent.ui.talent.LaiShenGuideFragment;
import com.telrenix.talent.ui.talent.PopularServicesFragment;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.glide.GlideCoverImageLoader;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.LocationPermissionTipPopupWindow;
import com.telrenix.talent.views.dialog.PromptDialog;
import com.m7.imkfsdk.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ILocationCallback so that, after initViews registers it with LocationManager, each
 * location fix reaches onLocation. It extends BaseFragment, which supplies mContext, findViewById,
 * the loading-dialog helpers and the initViews/init/getLayoutId hooks used here.
 */
public class TalentArtisticFragment extends BaseFragment implements ILocationCallback {
    private static final String TAG = TalentArtisticFragment.class.getSimpleName();
    @BindView(R.id.llytTip)
    LinearLayout llytTip;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtContent)
    TextView txtContent;
    /**
     * Container for article rows; updateColumnArticle empties it and inflates one row per article.
     */
    @BindView(R.id.llytArticle)
    LinearLayout llytArticle;
    /**
     * Container for service rows; the type-582 branch of onDataMainEvent removes all its children
     * before adding one row per parsed item.
     */
    @BindView(R.id.llytAffairsContent)
    LinearLayout llytAffairsContent;
    /**
     * The four business rows are filled in order from the first four entries of image slot 10; a
     * row with no matching entry keeps whatever it showed before.
     */
    @BindView(R.id.llytBusiness1)
    LinearLayout llytBusiness1;
    @BindView(R.id.llytBusiness2)
    LinearLayout llytBusiness2;
    @BindView(R.id.llytBusiness3)
    LinearLayout llytBusiness3;
    @BindView(R.id.llytBusiness4)
    LinearLayout llytBusiness4;
    /**
     * Container for place rows, rebuilt from scratch by updateBlockViewTop.
     */
    @BindView(R.id.llytAddress)
    LinearLayout llytAddress;
    /**
     * Shows the temperature as degree plus "℃"; both weather branches (38 and 39) write to it.
     */
    @BindView(R.id.txtTmp)
    TextView txtTmp;
    /**
     * Filled by updateInfo on each location fix.
     */
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    /**
     * Receives the description of the first ad group in image slot 3.
     */
    @BindView(R.id.txtZn)
    TextView txtZn;
    @BindView(R.id.imgTmp)
    ImageView imgTmp;
    @BindView(R.id.imgZn)
    ImageView imgZn;
    /**
     * Height and content come from slot 12; it is hidden when that slot has no ad.
     */
    @BindView(R.id.imgGg12)
    ImageView imgGg12;
    /**
     * Height and content come from slot 13; it is hidden when that slot has no ad.
     */
    @BindView(R.id.imgGg13)
    ImageView imgGg13;
    @BindView(R.id.imgBusiness1)
    ImageView imgBusiness1;
    @BindView(R.id.imgBusiness2)
    ImageView imgBusiness2;
    @BindView(R.id.imgBusiness3)
    ImageView imgBusiness3;
    @BindView(R.id.imgBusiness4)
    ImageView imgBusiness4;
    @BindView(R.id.txtBusinessDes1)
    TextView txtBusinessDes1;
    @BindView(R.id.txtBusinessDes2)
    TextView txtBusinessDes2;
    @BindView(R.id.txtBusinessDes3)
    TextView txtBusinessDes3;
    @BindView(R.id.txtBusinessDes4)
    TextView txtBusinessDes4;
    @BindView(R.id.txtBusinessName1)
    TextView txtBusinessName1;
    @BindView(R.id.txtBusinessName2)
    TextView txtBusinessName2;
    @BindView(R.id.txtBusinessName3)
    TextView txtBusinessName3;
    @BindView(R.id.txtBusinessName4)
    TextView txtBusinessName4;
    /**
     * The three service icons take the first three entries of image slot 4, one entry per icon.
     */
    @BindView(R.id.imgServiceItem1)
    ImageView imgServiceItem1;
    @BindView(R.id.imgServiceItem2)
    ImageView imgServiceItem2;
    @BindView(R.id.imgServiceItem3)
    ImageView imgServiceItem3;
    /**
     * Pull-to-refresh is wired to refreshApi in initViews; load-more is turned off, and only the
     * navigation callback ends the refresh animation.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Visible from initViews until the navigation request answers, on success or failure.
     */
    @BindView(R.id.rlyt_loading_data)
    RelativeLayout rlyt_loading_data;
    /**
     * Shown together with btn_operate when the navigation request fails.
     */
    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;
    /**
     * The navigation callback hides this view on both paths.
     */
    @BindView(R.id.rlyt_notword)
    RelativeLayout rlyt_notword;
    @BindView(R.id.img_no_data)
    ImageView img_no_data;
    @BindView(R.id.txt_pormpt_title)
    TextView txt_pormpt_title;
    /**
     * Retry button: visible only after a failed navigation request, and its click calls refreshApi
     * again.
     */
    @BindView(R.id.btn_operate)
    Button btn_operate;
    /**
     * Pages of navigation grids; it gets its adapter the first time the navigation request
     * succeeds.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Header for the activity list; shown or hidden together with content_rv_activity.
     */
    @BindView(R.id.txtActivity)
    TextView txtActivity;
    @BindView(R.id.content_rv_activity)
    RecyclerView content_rv_activity;
    /**
     * Banner for image slot 2, set up in the type-17 branch.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Scrolled back to the top by the imgTop click.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    /**
     * Null until the first successful notice result with content; replaced wholesale on each later
     * one. The rotation runnable reads it on every tick.
     */
    private ArrayList<NoticeTopBean> noticeTopBeanList;
    /**
     * Index of the next notice to show; it is not reset when a new list arrives, and the runnable
     * wraps it to 0 when it runs past the end.
     */
    private int indexNotice = 0;
    /**
     * Navigation items from the latest successful response; getFragments and getPageData cut it
     * into pages of 8.
     */
    private ArrayList<NavigationBean> mIndustryList;
    /**
     * Created on the first navigation success and reused afterwards through loadData, so the
     * ViewPager keeps the same adapter across refreshes.
     */
    private ComFragmentAdapter mComFragmentAdapter;
    /**
     * Created in init before refreshApi so that the activity-result branch finds it non-null.
     */
    private ActivityRecyclerAdapter mActivityRecyclerAdapter;
    /**
     * Bound to the main looper, so the notice runnable runs on the UI thread and can update views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Permission name held as a string; checkPermission and getPermission check it only when
     * SDK_INT is exactly Q.
     */
    private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * At most one popup is kept: initPermission dismisses a showing one before creating a new one,
     * and onRequestPermissionsResult dismisses it when request 100 returns.
     */
    LocationPermissionTipPopupWindow mLocationPermissionTipPopupWindow;
    // 每 5 秒轮换显示一条公告，到末尾后从头开始
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Shows the notice at indexNotice, advances the index and schedules itself again. When
            // the index is past the end, the else branch restarts at 0 in the same run, so there
            // is no empty 5-second gap. With 3 notices the order is 0, 1, 2, then index 3 wraps
            // straight to 0. If the list has become empty, nothing is posted and the loop stops.
            if (indexNotice >= 0 && indexNotice < noticeTopBeanList.size()) {
                updateNotice(noticeTopBeanList.get(indexNotice));
                indexNotice++;
                // Each run posts exactly one follow-up, so there is a single chain as long as
                // callers remove pending callbacks before starting a new one, as the type-581
                // branch does.
                mHandler.postDelayed(runnable, 5000);
            } else {
                indexNotice = 0;
                if (indexNotice >= 0 && indexNotice < noticeTopBeanList.size()) {
                    updateNotice(noticeTopBeanList.get(indexNotice));
                    indexNotice++;
                    mHandler.postDelayed(runnable, 5000);
                }
            }
        }
    };

    /**
     * Runs first: sets up refresh behaviour and starts in the loading state, with the content
     * hidden until the navigation callback shows it.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; between the two, onLocation can be called at any
        // time.
        LocationManager.getInstance().register(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull re-requests every section, the same as the first load.
                refreshApi();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        rlyt_loading_data.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * The order matters: the activity adapter is attached before refreshApi fires, because the
     * type-579 branch calls loadData on it.
     */
    @Override
    protected void init() {
        mActivityRecyclerAdapter = new ActivityRecyclerAdapter(mContext);
        LinearLayoutManager mLayout = new LinearLayoutManager(getContext());
        mLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        content_rv_activity.setLayoutManager(mLayout);
        content_rv_activity.setAdapter(mActivityRecyclerAdapter);
        refreshApi();
        // Skipped for guests. For logged-in users the type-5 branch of onDataMainEvent stores the
        // parsed user info.
        refreshUserInfoApi();
        // Posting to llytTip defers initPermission until after the current layout pass, so the
        // llytLeft anchor used by showAsDropDown is attached when the popup opens.
        llytTip.post(new Runnable() {
            @Override
            public void run() {
                initPermission();
            }
        });
    }

    /**
     * Uses the token saved in preferences and does nothing when the user is not logged in.
     */
    private void refreshUserInfoApi() {
        if (SharedPreferenceHelper.isLogin(mContext)) {
            getUserInfo(SharedPreferenceHelper.getUserToken(getContext()));
        }
    }

    /**
     * Returns true when the platform is below API 23 or every location permission is already
     * granted. Otherwise it shows a prompt whose confirm button requests the missing permissions
     * with code 100, and returns false; the grant result arrives later in
     * onRequestPermissionsResult. Fine and coarse are added whether or not a rationale applies.
     * Background location is added only on Android 10, which grants it in the same request, and
     * only when no rationale applies; when one applies, it is logged and left out of the request.
     */
    protected boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Log.i(TAG, "Manifest.permission.ACCESS_FINE_LOCATION 1");
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Log.i(TAG, "Manifest.permission.ACCESS_COARSE_LOCATION 1");
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                } else {
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(getContext(), BACKGROUND_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), BACKGROUND_LOCATION_PERMISSION)) {
                    Log.i(TAG, "BACKGROUND_LOCATION_PERMISSION 1");
                } else {
                    permissions.add(BACKGROUND_LOCATION_PERMISSION);
                }
            }
            // An empty list means every needed permission is already held, so no prompt is shown
            // and the method returns true.
            if (permissions.size() != 0) {
                // Dismisses any showing prompt first, because promptDialog holds only one dialog
                // and checkInstallPackPermission uses the same field.
                if (promptDialog != null && promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                // onCancel does nothing, so declining the prompt requests nothing and leaves the
                // popup as it was.
                promptDialog = new PromptDialog(getContext(), getString(R.string.main_tab_str412), getString(R.string.main_tab_str413), getString(R.string.main_tab_str332));
                promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
                    @Override
                    public void onComplete() {
                        ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[0]), 100);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog.show();
                return false;
            }
        }
        return true;
    }

    /**
     * Shared by checkPermission and checkInstallPackPermission; each replaces it after dismissing
     * the one that is showing.
     */
    PromptDialog promptDialog = null;

    /**
     * Runs the same checks as checkPermission but shows nothing and requests nothing. It returns
     * false whenever checkPermission would prompt. A background-location denial where a rationale
     * applies is left out of the list. For example, on Android 10 with fine and coarse granted and
     * background denied with a rationale, the list is empty and the result is true.
     */
    protected boolean getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Log.i(TAG, "Manifest.permission.ACCESS_FINE_LOCATION 1");
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Log.i(TAG, "Manifest.permission.ACCESS_COARSE_LOCATION 1");
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                } else {
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(getContext(), BACKGROUND_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), BACKGROUND_LOCATION_PERMISSION)) {
                    Log.i(TAG, "BACKGROUND_LOCATION_PERMISSION 1");
                } else {
                    permissions.add(BACKGROUND_LOCATION_PERMISSION);
                }
            }
            if (permissions.size() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a prompt on every call and always returns true. Confirm stores mute as true and calls
     * TalentApp init; cancel stores false. onResume calls this only while the stored mute flag is
     * false, so after a cancel the prompt comes back on each resume.
     */
    protected boolean checkInstallPackPermission() {
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog = new PromptDialog(getContext(), getString(R.string.main_tab_str400), getString(R.string.main_tab_str399), getString(R.string.main_tab_str332));
        promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
            @Override
            public void onComplete() {
                SharedPreferenceHelper.saveMute(getContext(), true);
                // Runs only after the confirm choice has been stored.
                TalentApp.getInstance().init();
            }

            @Override
            public void onCancel() {
                SharedPreferenceHelper.saveMute(getContext(), false);
            }
        });
        promptDialog.show();
        return true;
    }

    /**
     * Passes the saved token straight to the LoginModelImpl singleton; the reply is not handled
     * here.
     */
    private void getUserInfo(String data) {
        LoginModelImpl.getInstance().getUserInfo(data);
    }

    /**
     * Fires the content requests. Called from init, pull-to-refresh and the retry button. Only the
     * navigation request has a callback here; the others are rendered by the matching branches of
     * onDataMainEvent. Each call starts every request again, even if earlier ones are still in
     * flight.
     */
    private void refreshApi() {
        //公告
        TalentModelImpl.getInstance().getNoticeListTop(SharedPreferenceHelper.getUserToken(mContext), 0, 0, 0);
        //轮播
        getAd2();
        // getAd3, getAd4 and getAd10 fill the zhinan image, service icons and business rows
        // through the type-17 branch.
        getAd3();
        getAd4();
        getAd10();
        //底部广告
        getAd12();
        //底部广告
        getAd13();
        //便民服务
        TalentModelImpl.getInstance().getListTopByApp(SharedPreferenceHelper.getUserToken(mContext));
        //主页导航
        TalentModelImpl.getInstance().getNavigationList(SharedPreferenceHelper.getUserToken(getContext()), new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg msg) {
                // On success the parsed list replaces mIndustryList before getFragments reads it,
                // and the content views replace the loading and error views.
                if (msg.isSuccess()) {
                    String content = msg.getData();
                    LogUtil.show(TAG, "getindustryAll content:" + content);
                    mIndustryList = TalentModelImpl.getInstance().parseNavigationBean(content);
                    // getFragments returns the shared fragments list, refilled in place. The
                    // adapter built the first time was given that same list object, and later
                    // refreshes pass it again through loadData.
                    if (mComFragmentAdapter != null) {
                        mComFragmentAdapter.loadData(getFragments());
                    } else {
                        mComFragmentAdapter = new ComFragmentAdapter(getChildFragmentManager(), getFragments());
                        viewPager.setAdapter(mComFragmentAdapter);
                    }
                    // rlyt_notword and btn_operate are hidden on success, so a successful retry
                    // clears the error state.
                    rlyt_loading_data.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.GONE);
                    btn_operate.setVisibility(View.GONE);
                } else {
                    ToastUtils.toastShow(getContext(), msg.getErrorMsg());
                    rlyt_loading_data.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.VISIBLE);
                    btn_operate.setVisibility(View.VISIBLE);
                    rlyt_notword.setVisibility(View.GONE);
                }
                // Runs on both paths, so a pull-to-refresh always stops its animation once
                // navigation answers, whatever happens to the other requests.
                refreshLayout.finishRefresh();
            }
        });
        //活动推荐
        TalentModelImpl.getInstance().getActivityRecommendListTop(SharedPreferenceHelper.getUserToken(mContext), 0, "0", "0", 1);
        //发现
        TalentModelImpl.getInstance().getColumnArticleListTop(SharedPreferenceHelper.getUserToken(mContext), 1, "6386656848860368534", "0", "0", 1);
        TalentModelImpl.getInstance().getBlockListViewByTop(SharedPreferenceHelper.getUserToken(mContext), "114.059907", "22.606224", 1);
        //天气
        AccountModelImpl.getInstance().getWeatherdt("YOUR_WEATHER_APP_KEY", "101280601");
    }

    /**
     * Reads the stored mute flag on every resume; the install prompt appears only while that flag
     * is false.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isMute = SharedPreferenceHelper.getMute(getContext());
        Log.i(TAG, "isMute:" + isMute);
        if (!isMute) {
            checkInstallPackPermission();
        }
    }

    //轮播
    private void getAd2() {
        // Each getAdN method sends a one-element id list plus the same number as a second
        // argument. The type-17 branch of onDataMainEvent picks a slot by msg.getType() using
        // those numbers: 2, 3, 4, 10, 12 and 13.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("2");
        AccountModelImpl.getInstance().getAdList(ids, 2);
    }

    /**
     * Slot 3 fills txtZn and imgZn.
     */
    private void getAd3() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("3");
        AccountModelImpl.getInstance().getAdList(ids, 3);
    }

    /**
     * Slot 4 fills up to three service icons.
     */
    private void getAd4() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("4");
        AccountModelImpl.getInstance().getAdList(ids, 4);
    }

    //商机推荐
    private void getAd10() {
        // Slot 10 fills up to four business rows.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("10");
        AccountModelImpl.getInstance().getAdList(ids, 10);
    }

    //广告12
    private void getAd12() {
        // Slot 12 fills imgGg12 or hides it.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("12");
        AccountModelImpl.getInstance().getAdList(ids, 12);
    }

    //广告13
    private void getAd13() {
        // Slot 13 fills imgGg13 or hides it.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("13");
        AccountModelImpl.getInstance().getAdList(ids, 13);
    }

    /**
     * Splits mIndustryList into pages of 8 and builds one GridItemFragment per page. The page
     * count is the size divided by 8, rounded up. For example, 17 items give 17 / 8 = 2, and the
     * remainder 1 adds a page, making 3 pages of 8, 8 and 1. An empty list gives no pages.
     */
    private List<Fragment> getFragments() {
        int pages = mIndustryList.size() / 8;
        if (mIndustryList.size() % 8 != 0) {
            pages++;
        }
        // The list is cleared in place rather than replaced, because the adapter holds this same
        // list object.
        fragments.clear();
        for (int i = 0; i < pages; i++) {
            ArrayList<NavigationBean> pageData = getPageData(i);
            fragments.add(GridItemFragment.getInstance(pageData));
        }
        return fragments;
    }

    /**
     * Copies at most 8 items starting at index * 8. For example, with 17 items, index 2 starts at
     * 16 and returns one item. An index whose start is at or beyond the size returns an empty
     * list.
     */
    public ArrayList<NavigationBean> getPageData(int index) {
        int start = index * 8;
        ArrayList<NavigationBean> pageData = new ArrayList<>();
        if (start >= 0 && start < mIndustryList.size()) {
            for (int i = start; i < mIndustryList.size(); i++) {
                pageData.add(mIndustryList.get(i));
                // Returns as soon as the page is full, so a page never takes more than 8 items.
                if (pageData.size() >= 8) {
                    return pageData;
                }
            }
        }
        return pageData;
    }

    /**
     * Holds the current page fragments; getFragments clears and refills it, and the ViewPager
     * adapter receives this same list.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talent_artistic_layout;
    }

    /**
     * Behaviour depends on the stored home-tab flag. While the flag is false and permissions are
     * missing, a tip popup is anchored under llytLeft and its click runs checkPermission. While it
     * is true, which onRequestPermissionsResult sets after a refusal, the flag is cleared and the
     * system settings screen is opened. For example: refuse once, and the next call opens
     * settings; the call after that shows the popup again.
     */
    private void initPermission() {
        boolean ret = SharedPreferenceHelper.getHomeTab(getActivity());
        Log.i(TAG, "RET:" + ret);
        if (!ret) {
            // When every permission is already held, neither branch does anything.
            if (!getPermission()) {
                // Dismisses the previous popup before creating a new one, so repeated taps on
                // llytLeft do not stack popups.
                if (mLocationPermissionTipPopupWindow != null && mLocationPermissionTipPopupWindow.isShowing()) {
                    mLocationPermissionTipPopupWindow.dismiss();
                }
                mLocationPermissionTipPopupWindow = new LocationPermissionTipPopupWindow(mContext);
                mLocationPermissionTipPopupWindow.setOnClickLocationListener(new LocationPermissionTipPopupWindow.OnClickLocationListener() {
                    @Override
                    public void onClickLocation() {
                        checkPermission();
                    }
                });
                mLocationPermissionTipPopupWindow.showAsDropDown(findViewById(R.id.llytLeft));
            }
        } else {
            if (!getPermission()) {
                // The flag is cleared before the jump, so settings are opened only once per
                // refusal.
                SharedPreferenceHelper.saveHomeTab(getActivity(), false);
                Utils.jumpSettingsAct(mContext);
            }
        }
    }

    /**
     * ButterKnife routes clicks on each listed id here. Every case either navigates, scrolls,
     * re-runs the permission flow or retries loading.
     */
    @OnClick({R.id.imgKf, R.id.llytTop, R.id.btn_operate, R.id.txtMore, R.id.imgZn, R.id.txtReceive, R.id.imgTop, R.id.txtServiceMore, R.id.llytLeft, R.id.rltySearch, R.id.txtAddressMore, R.id.txtGridMore, R.id.imgAddress, R.id.imgRight})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.imgRight: {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_DATA_TYPE", 2);
                FragmentUtil.startFragment(getActivity(), SettingMultiliguanFragment.class.getName(), bundle);
            }
            break;
            case R.id.imgKf:
            case R.id.llytTop:
                // The helper is initialised on every click, before startKf is called.
                mContext.initKfHelper();
                mContext.startKf();
                break;
            case R.id.imgAddress:
            case R.id.txtAddressMore:
                startUpActivity(AddressMapActivity.class);
                break;
            case R.id.txtGridMore:
            case R.id.txtServiceMore:
                FragmentUtil.startFragment(mContext, PopularServicesFragment.class.getName());
                break;
            case R.id.llytLeft:
                // Tapping the location area runs the same popup-or-settings flow as the first
                // load.
                initPermission();
                break;
            case R.id.txtMore:
                // The path contains the same column id that refreshApi passes to
                // getColumnArticleListTop, so "more" opens the full list for the articles shown.
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/cms/columnArticle/list/6386656848860368534/0"), "");
                break;
            case R.id.imgZn:
            case R.id.txtReceive:
                FragmentUtil.startFragment(getActivity(), LaiShenGuideFragment.class.getName());
                break;
            case R.id.imgTop:
                // Jumps to the top at once, without a smooth scroll.
                scroll_view.scrollTo(0, 0);
                break;
            case R.id.rltySearch:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/search/0"), "");
                break;
            case R.id.btn_operate:
                // Reloads every section; the navigation callback sets the views again from its
                // result.
                refreshApi();
                break;
        }
    }

    /**
     * Removes pending notice posts, so no rotation runs after the fragment is destroyed, and stops
     * location callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationManager.getInstance().unregister(this);
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onLocation(LocationAddress address) {
        updateInfo(address);
    }

    /**
     * Returns early when there is no host activity or it is finishing, so a late fix does not
     * touch views. Otherwise it saves the fix, then shows the saved city when the language is
     * Chinese and a fixed English city name when it is not.
     */
    private void updateInfo(LocationAddress address) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        // Appending "" turns the latitude and longitude into strings for storage, together with
        // the POI name.
        SharedPreferenceHelper.saveCode(mContext, address.latLng.latitude + "", address.latLng.longitude + "", address.poiName);
        if (SharedPreferenceHelper.getLanuageIsChinese(mContext)) {
            txtLocation.setText(SharedPreferenceHelper.getCodeCity(mContext));
        } else {
            txtLocation.setText("Shenzhen");
        }
    }

    /**
     * Dispatches on event type and casts the event object to StatusMsg in every branch. Types 579,
     * 577 and 576 are handled only when the click id is 1. Any other type falls through with no
     * effect.
     */
    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Rebuilds the service list: clears the container, then adds one row per item with its
        // name. A tap opens TalentDetailsFragment with the item id. On failure, a toast appears
        // only when the message type is 7.
        if (event.getType() == 582) {
            dismissLoadingDialog();
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getListTopByApp :" + msg.getData());
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getListTopByApp:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<AffairsBean> beanArrayList = TalentModelImpl.getInstance().parseAffairsBeanList(content);
                    if (beanArrayList != null) {
                        llytAffairsContent.removeAllViews();
                        for (AffairsBean affairsBean : beanArrayList) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.affairs_item_layout, null);
                            TextView txtName = view.findViewById(R.id.txtName);
                            txtName.setText(affairsBean.name);
                            llytAffairsContent.addView(view);
                            // Each listener captures its own loop variable, so every row opens its
                            // own item.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("BUNDLE_DATA_ID", affairsBean.id);
                                    FragmentUtil.startFragment(mContext, TalentDetailsFragment.class.getName(), bundle);
                                }
                            });
                        }
                    }
                }
            } else if (msg.getType() == 7) {
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        } else if (event.getType() == 5) {
            StatusMsg msg = (StatusMsg) event.getObj();
            dismissLoadingDialog();
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "NETWORK_USERINFO_TYPE content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ChatUserInfo chatUserInfo = LoginModelImpl.getInstance().parseUserInfo(content);
                    if (chatUserInfo != null) {
                        SharedPreferenceHelper.saveAccountInfo(getContext(), chatUserInfo);
                        SharedPreferenceHelper.saveLastLoginMobile(getContext(), chatUserInfo.mobile);
                        mContext.setJPushAlias();
                    }
                }
            }
        } else if (event.getType() == 581) {
            dismissLoadingDialog();
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getNoticeListTop :" + msg.getData());
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getNoticeListTop:" + content);
                if (!TextUtils.isEmpty(content)) {
                    noticeTopBeanList = TalentModelImpl.getInstance().parseNoticeTopBean(content);
                    if (noticeTopBeanList != null && noticeTopBeanList.size() > 0) {
                        llytTip.setVisibility(View.VISIBLE);
                        mHandler.removeCallbacks(runnable);
                        mHandler.postDelayed(runnable, 0);
                    } else {
                        mHandler.removeCallbacks(runnable);
                        llytTip.setVisibility(View.GONE);
                    }
                } else {
                    llytTip.setVisibility(View.GONE);
                }
            } else {
                llytTip.setVisibility(View.GONE);
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        } else if (event.getType() == 579 && event.getClickId() == 1) {
            dismissLoadingDialog();
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getActivityRecommendListTop :" + msg.getData());
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getActivityRecommendListTop:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<ServiceActivityBean> serviceActivityBeanArrayList = TalentModelImpl.getInstance().parseServiceActivityBeanList(content);
                    mActivityRecyclerAdapter.loadData(serviceActivityBeanArrayList);
                    if (serviceActivityBeanArrayList != null && serviceActivityBeanArrayList.size() > 0) {
                        txtActivity.setVisibility(View.VISIBLE);
                        content_rv_activity.setVisibility(View.VISIBLE);
                    } else {
                        txtActivity.setVisibility(View.GONE);
                        content_rv_activity.setVisibility(View.GONE);
                    }
                } else {
                    txtActivity.setVisibility(View.GONE);
                    content_rv_activity.setVisibility(View.GONE);
                }
            } else {
                txtActivity.setVisibility(View.GONE);
                content_rv_activity.setVisibility(View.GONE);
            }
        } else if (event.getType() == 577 && event.getClickId() == 1) {
            dismissLoadingDialog();
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getColumnArticleListTop :" + msg.getData());
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getColumnArticleListTop:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<ColumnArticleBean> columnArticleBeanList = TalentModelImpl.getInstance().parseColumnArticleBeanList(content);
                    updateColumnArticle(columnArticleBeanList);
                }
            } else {
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        } else if (event.getType() == 576 && event.getClickId() == 1) {
            dismissLoadingDialog();
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getBlockListViewByTop :" + msg.getData());
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getBlockListViewByTop:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<BlockViewTopBean> blockViewTopBeanArrayList = TalentModelImpl.getInstance().parseBlockViewTopBeanList(content);
                    updateBlockViewTop(blockViewTopBeanArrayList);
                }
            } else {
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        } else if (event.getType() == 38) {
            dismissLoadingDialog();
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getWeatherdt :" + msg.getData());
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getWeatherdt:" + content);
                if (!TextUtils.isEmpty(content)) {
                    WeatherdtBean bean = AccountModelImpl.getInstance().parseWeatherdtBean(content);
                    if (bean != null) {
                        if (bean.data != null) {
                            NowBean observe = bean.data.observe;
                            txtTmp.setText(observe.degree + "℃");
                            ImageLoadHelper.glideShowImageWithUrl(mContext, "http://mat1.gtimg.com/pingjs/ext2020/weather/pc/icon/currentweather/day/" + observe.weather_code + ".png", R.mipmap.icon_cloud, imgTmp);
                            Log.i(TAG, "SDFSDFSDFSFSDF:http://mat1.gtimg.com/pingjs/ext2020/weather/pc/icon/currentweather/day/" + observe.weather_code + ".png");
                        }
                    }
                }
            } else {
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        } else if (event.getType() == 39) {
            dismissLoadingDialog();
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getWeatherdt2 :" + msg.getData());
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getWeatherdt2:" + content);
                if (!TextUtils.isEmpty(content)) {
                    NowBean nowBean = AccountModelImpl.getInstance().parseNowBean(content);
                    txtTmp.setText(nowBean.degree + "℃");
                }
            } else {
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        } else if (event.getType() == 17) {
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "NETWORK_GET_AD2 JSON:" + msg.getType());
            // Builds one banner slide per image of every ad, and adds the owning ad to slideAdList
            // for each slide, so both lists stay aligned by index. For example, ad A with two
            // images and ad B with one give slides [A1, A2, B1] and slideAdList [A, A, B]; tapping
            // position 1 opens A's link.
            if (msg.isSuccess() && msg.getType() == 2) {
                String content = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD2 JSON:" + content);
                ArrayList<AdBean> adBeanArrayList = AccountModelImpl.getInstance().parseAdBeanList(content);
                if (adBeanArrayList != null && adBeanArrayList.size() > 0) {
                    AdBean finalAdBean = adBeanArrayList.get(0);
                    ArrayList<CoverBean> coverBeanArrayList = new ArrayList<>();
                    ArrayList<AdInfoBean> slideAdList = new ArrayList<>();
                    if (finalAdBean != null && finalAdBean.adList != null && finalAdBean.adList.size() > 0) {
                        for (AdInfoBean adInfoBean : finalAdBean.adList) {
                            for (AdInfoBean.AdImageBean adInfoBean2 : adInfoBean.imageUrl) {
                                CoverBean coverBean = new CoverBean();
                                coverBean.url = adInfoBean2.url;
                                coverBean.name = adInfoBean2.name;
                                coverBeanArrayList.add(coverBean);
                                slideAdList.add(adInfoBean);
                            }
                        }
                    }
                    // Clips the banner's content to its outline.
                    banner.setClipToOutline(true);
                    banner.setOnBannerListener(new OnBannerListener() {

                        @Override
                        public void OnBannerClick(int position) {
                            // The clicked position is used as an index into the slide list, which
                            // holds the ad of each slide; positions outside 0..size-1 do nothing.
                            if (finalAdBean != null) {
                                Log.i(TAG, "OnBannerClick:" + position + "   size:" + finalAdBean.adList.size());
                                if (position >= 0 && position < slideAdList.size()) {
                                    AdInfoBean adInfoBean = slideAdList.get(position);
                                    if (adInfoBean != null) {
                                        ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                    }
                                }
                            }
                        }
                    });
                    // Slides advance automatically every 3000 ms.
                    banner.isAutoPlay(true);
                    banner.setDelayTime(3000);
                    // start runs even with no slides; visibility is decided afterwards by the
                    // slide count.
                    banner.setImages(coverBeanArrayList).setImageLoader(new GlideCoverImageLoader()).start();
                    if (coverBeanArrayList.size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                } else {
                    banner.setVisibility(View.GONE);
                }
            } else if (msg.isSuccess() && msg.getType() == 3) {
                String content = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD3 JSON:" + content);
                ArrayList<AdBean> adBeanArrayList = AccountModelImpl.getInstance().parseAdBeanList(content);
                if (adBeanArrayList != null && adBeanArrayList.size() > 0) {
                    AdBean adBean = adBeanArrayList.get(0);
                    if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                        txtZn.setText(adBean.description);
                        if (adBean.adList.get(0).imageUrl != null && adBean.adList.get(0).imageUrl.size() > 0) {
                            ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(0).imageUrl.get(0).url, R.mipmap.auto_matic_item_bg2, imgZn);
                        }
                    }
                }
            } else if (msg.isSuccess() && msg.getType() == 12) {
                String content = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD12JSON:" + content);
                ArrayList<AdBean> adBeanArrayList = AccountModelImpl.getInstance().parseAdBeanList(content);
                if (adBeanArrayList != null && adBeanArrayList.size() > 0) {
                    AdBean adBean = adBeanArrayList.get(0);
                    if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                        AdInfoBean adInfoBean = adBean.adList.get(0);
                        float density = DensityUtil.getDensity(mContext);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgGg12.getLayoutParams();
                        if (density >= 3) {
                            layoutParams.height = DensityUtil.dip2px(48);
                        } else {
                            layoutParams.height = DensityUtil.dip2px(57);
                        }
                        imgGg12.setLayoutParams(layoutParams);
                        if (adBean.adList.get(0).imageUrl != null && adBean.adList.get(0).imageUrl.size() > 0) {
                            ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(0).imageUrl.get(0).url, R.mipmap.auto_matic_item_bg2, imgGg12);
                        }
                        imgGg12.setVisibility(View.VISIBLE);
                        imgGg12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.i(TAG, "adInfoBean.linkHead:" + adInfoBean.linkHead + "     linkContent:" + adInfoBean.linkContent);
                                ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                            }
                        });
                    } else {
                        imgGg12.setVisibility(View.GONE);
                    }
                } else {
                    imgGg12.setVisibility(View.GONE);
                }
            } else if (msg.isSuccess() && msg.getType() == 13) {
                String content = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD13JSON:" + content);
                ArrayList<AdBean> adBeanArrayList = AccountModelImpl.getInstance().parseAdBeanList(content);
                if (adBeanArrayList != null && adBeanArrayList.size() > 0) {
                    AdBean adBean = adBeanArrayList.get(0);
                    if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                        AdInfoBean adInfoBean = adBean.adList.get(0);
                        float density = DensityUtil.getDensity(mContext);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgGg13.getLayoutParams();
                        if (density >= 3) {
                            layoutParams.height = DensityUtil.dip2px(80);
                        } else {
                            layoutParams.height = DensityUtil.dip2px(105);
                        }
                        imgGg13.setLayoutParams(layoutParams);
                        if (adBean.adList.get(0).imageUrl != null && adBean.adList.get(0).imageUrl.size() > 0) {
                            ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(0).imageUrl.get(0).url, R.mipmap.auto_matic_item_bg2, imgGg13);
                        }
                        imgGg13.setVisibility(View.VISIBLE);
                        imgGg13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FragmentUtil.startFragment(mContext, EnterpriseServicesFragment.class.getName());
                            }
                        });
                    } else {
                        imgGg13.setVisibility(View.GONE);
                    }
                } else {
                    imgGg13.setVisibility(View.GONE);
                }
            } else if (msg.isSuccess() && msg.getType() == 4) {
                String content = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD4 JSON:" + content);
                ArrayList<AdBean> adBeanArrayList = AccountModelImpl.getInstance().parseAdBeanList(content);
                if (adBeanArrayList != null && adBeanArrayList.size() > 0) {
                    AdBean adBean = adBeanArrayList.get(0);
                    Log.i(TAG, "SDFSDFSDF:" + (adBean != null && adBean.adList != null ? adBean.adList.size() : 0));
                    if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                            if (adBean.adList.get(0).imageUrl != null && adBean.adList.get(0).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(0).imageUrl.get(0).url, R.mipmap.icon_sign, imgServiceItem1);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(0);
                            imgServiceItem1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.i(TAG, "adInfoBean.linkHead:" + adInfoBean.linkHead + "     linkContent:" + adInfoBean.linkContent);
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 1) {
                            if (adBean.adList.get(1).imageUrl != null && adBean.adList.get(1).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(1).imageUrl.get(0).url, R.mipmap.icon_work, imgServiceItem2);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(1);
                            imgServiceItem2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 2) {
                            if (adBean.adList.get(2).imageUrl != null && adBean.adList.get(2).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(2).imageUrl.get(0).url, R.mipmap.icon_factory, imgServiceItem3);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(2);
                            imgServiceItem3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.i(TAG, "adInfoBean.linkHead:" + adInfoBean.linkHead + "     linkContent:" + adInfoBean.linkContent);
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                    }
                }
            } else if (msg.isSuccess() && msg.getType() == 10) {
                String content = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD10 JSON:" + content);
                ArrayList<AdBean> adBeanArrayList = AccountModelImpl.getInstance().parseAdBeanList(content);
                if (adBeanArrayList != null && adBeanArrayList.size() > 0) {
                    AdBean adBean = adBeanArrayList.get(0);
                    Log.i(TAG, "SDFSDFSDF:" + (adBean != null && adBean.adList != null ? adBean.adList.size() : 0));
                    if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {
                            float density = DensityUtil.getDensity(mContext);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgBusiness1.getLayoutParams();
                            if (density >= 3) {
                                layoutParams.height = DensityUtil.dip2px(68);
                            } else {
                                layoutParams.height = DensityUtil.dip2px(87);
                            }
                            imgBusiness1.setLayoutParams(layoutParams);
                            if (adBean.adList.get(0).imageUrl != null && adBean.adList.get(0).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(0).imageUrl.get(0).url, R.mipmap.icon_sign, imgBusiness1);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(0);
                            txtBusinessName1.setText(adInfoBean.name);
                            txtBusinessDes1.setText(adInfoBean.description);
                            llytBusiness1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 1) {
                            float density = DensityUtil.getDensity(mContext);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgBusiness2.getLayoutParams();
                            if (density >= 3) {
                                layoutParams.height = DensityUtil.dip2px(68);
                            } else {
                                layoutParams.height = DensityUtil.dip2px(87);
                            }
                            imgBusiness2.setLayoutParams(layoutParams);
                            if (adBean.adList.get(1).imageUrl != null && adBean.adList.get(1).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(1).imageUrl.get(0).url, R.mipmap.icon_work, imgBusiness2);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(1);
                            txtBusinessName2.setText(adInfoBean.name);
                            txtBusinessDes2.setText(adInfoBean.description);
                            llytBusiness2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 2) {
                            float density = DensityUtil.getDensity(mContext);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgBusiness3.getLayoutParams();
                            if (density >= 3) {
                                layoutParams.height = DensityUtil.dip2px(68);
                            } else {
                                layoutParams.height = DensityUtil.dip2px(87);
                            }
                            imgBusiness3.setLayoutParams(layoutParams);
                            if (adBean.adList.get(2).imageUrl != null && adBean.adList.get(2).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(2).imageUrl.get(0).url, R.mipmap.icon_factory, imgBusiness3);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(2);
                            txtBusinessName3.setText(adInfoBean.name);
                            txtBusinessDes3.setText(adInfoBean.description);
                            llytBusiness3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 3) {
                            float density = DensityUtil.getDensity(mContext);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgBusiness4.getLayoutParams();
                            if (density >= 3) {
                                layoutParams.height = DensityUtil.dip2px(68);
                            } else {
                                layoutParams.height = DensityUtil.dip2px(87);
                            }
                            imgBusiness4.setLayoutParams(layoutParams);
                            if (adBean.adList.get(3).imageUrl != null && adBean.adList.get(3).imageUrl.size() > 0) {
                                ImageLoadHelper.glideShowImageWithUrl(mContext, adBean.adList.get(3).imageUrl.get(0).url, R.mipmap.icon_factory, imgBusiness4);
                            }
                            AdInfoBean adInfoBean = adBean.adList.get(3);
                            txtBusinessName4.setText(adInfoBean.name);
                            txtBusinessDes4.setText(adInfoBean.description);
                            llytBusiness4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the rotation runnable for each notice. The marquee runs only while the TextView is
     * selected, so setSelected(true) is needed, and the repeat limit of 1 scrolls the text once.
     * The click listener is replaced each time, so a tap opens the notice currently shown.
     */
    private void updateNotice(NoticeTopBean noticeTopBean) {
        txtTitle.setText(R.string.main_tab_str328);
        txtContent.setText(noticeTopBean.digest);
        txtContent.setMarqueeRepeatLimit(1);
        txtContent.setSelected(true);
        txtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "updateColumnArticle:" + noticeTopBean.appWebUrl);
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, noticeTopBean.appWebUrl, "");
            }
        });
    }

    /**
     * Clears the container, then inflates one row per place. Passing the parent with attachToRoot
     * false gives each row its layout params without attaching it. A tap opens the place's web
     * page.
     */
    private void updateBlockViewTop(ArrayList<BlockViewTopBean> blockViewTopBeanArrayList) {
        llytAddress.removeAllViews();
        for (BlockViewTopBean address : blockViewTopBeanArrayList) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.talent_personal_item_layout, llytAddress, false);
            ImageView imgCover = view.findViewById(R.id.imgCover);
            TextView txtContent = view.findViewById(R.id.txtContent);
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            txtTitle.setText(address.blockName);
            txtContent.setText(address.address);
            ImageLoadHelper.glideShowCornerImageWithUrl(mContext, address.coverImg, imgCover);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "updateColumnArticle:" + address.appWebUrl);
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, address.appWebUrl, "");
                }
            });
            llytAddress.addView(view);
        }
    }

    /**
     * Clears the container and adds one row per article with title, digest, creation time and a
     * rounded cover. A tap opens the article's web page.
     */
    private void updateColumnArticle(ArrayList<ColumnArticleBean> columnArticleBeanArrayList) {
        llytArticle.removeAllViews();
        //发现
        for (ColumnArticleBean columnArticleBean : columnArticleBeanArrayList) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.talent_life_service_item_layout, null);
            ImageView imgCover = view.findViewById(R.id.imgCover);
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            TextView txtTime = view.findViewById(R.id.txtTime);
            TextView txtContent = view.findViewById(R.id.txtContent);
            txtTitle.setText(columnArticleBean.title);
            txtContent.setText(columnArticleBean.digest);
            txtTime.setText(columnArticleBean.createTime);
            ImageLoadHelper.glideShowCornerImageWithUrl(mContext, columnArticleBean.coverImg, imgCover);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "updateColumnArticle:" + columnArticleBean.appWebUrl);
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, columnArticleBean.appWebUrl, "");
                }
            });
            llytArticle.addView(view);
        }
    }

    /**
     * Reacts only to request code 100, the code used by checkPermission, and first dismisses the
     * tip popup. Only the first grant result is checked: if it is granted, location starts;
     * otherwise the home-tab flag is set, so the next initPermission call opens the settings
     * screen. An empty result array counts as a refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult requestCode:" + requestCode + "  grantResults.length:" + grantResults.length);
        if (requestCode == 100) {
            if (mLocationPermissionTipPopupWindow != null && mLocationPermissionTipPopupWindow.isShowing()) {
                mLocationPermissionTipPopupWindow.dismiss();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationManager.getInstance().startLocation();
                Log.i(TAG, "100权限回调同意");
            } else {
                Log.i(TAG, "100权限回调拒绝");
                SharedPreferenceHelper.saveHomeTab(getActivity(), true);
            }
        }
    }
}
