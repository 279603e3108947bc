/*
 * Shows one neighbourhood block: an advert banner, the block's name, address, distance, cover and
 * description, up to four nearby blocks, a list of affairs, a few articles and a horizontal row of
 * activities. It asks the model singletons for data and gets every answer back as an EventMainBean
 * in onDataMainEvent, which dispatches on the event type. The fields id, lat and lng hold the
 * current query. A non-empty id targets one block and wins over coordinates. They are written by
 * location fixes, block picks and block switches, and read again by pull-to-refresh and the retry
 * button. A successful block-details response triggers the article and activity requests for that
 * block.
 */
package com.telrenix.talent.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.AdInfoBean;
import com.telrenix.talent.entity.CoverBean;
import com.telrenix.talent.entity.LocationAddress;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.CityInfoBean;
import com.telrenix.talent.entity.html.HMapLocationBean;
import com.telrenix.talent.entity.talent.AffairsBean;
import com.telrenix.talent.entity.talent.BlockDetailsBean;
import com.telrenix.talent.entity.talent.ColumnArticleBean;
import com.telrenix.talent.entity.talent.ServiceActivityBean;
import com.telrenix.talent.location.ILocationCallback;
import com.telrenix.talent.location.LocationManager;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.MapViewActivity;
import com.telrenix.talent.ui.adapter.ActivityRecyclerAdapter;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.talent.SwitchBlockFragment;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.glide.GlideCoverImageLoader;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 街区
 */
public class BlockFragment extends BaseFragment implements ILocationCallback {

    private static final String TAG = "BlockFragment";

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rlytDetailsAddress)
    RelativeLayout rlytDetailsAddress;

    @BindView(R.id.txtAddress)
    TextView txtAddress;

    @BindView(R.id.txtAddressName)
    TextView txtAddressName;

    @BindView(R.id.txtAddressDetails)
    TextView txtAddressDetails;

    @BindView(R.id.txtAddressMs)
    TextView txtAddressMs;

    @BindView(R.id.txtDistance)
    TextView txtDistance;

    @BindView(R.id.imgCover)
    ImageView imgCover;

    @BindView(R.id.llytAffairsContent)
    LinearLayout llytAffairsContent;

    @BindView(R.id.llytArticle)
    LinearLayout llytArticle;

    @BindView(R.id.txtActivity)
    TextView txtActivity;

    @BindView(R.id.llytBlock1)
    LinearLayout llytBlock1;

    @BindView(R.id.txtBlock1)
    TextView txtBlock1;

    @BindView(R.id.llytBlock2)
    LinearLayout llytBlock2;

    @BindView(R.id.txtBlock2)
    TextView txtBlock2;

    @BindView(R.id.llytBlock3)
    LinearLayout llytBlock3;

    @BindView(R.id.txtBlock3)
    TextView txtBlock3;

    @BindView(R.id.llytBlock4)
    LinearLayout llytBlock4;

    @BindView(R.id.txtBlock4)
    TextView txtBlock4;

    @BindView(R.id.content_rv_activity)
    RecyclerView content_rv_activity;

    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;

    @BindView(R.id.img_no_data)
    ImageView img_no_data;

    @BindView(R.id.txt_pormpt_title)
    TextView txt_pormpt_title;

    @BindView(R.id.btn_operate)
    Button btn_operate;

    @BindView(R.id.rlyt_loading_data)
    RelativeLayout rlyt_loading_data;

    @BindView(R.id.rlyt_notword)
    RelativeLayout rlyt_notword;

    @BindView(R.id.txt_zk)
    TextView txt_zk;

    /**
     * Set only by onLocation. While it is null, opening the block switcher sends no current
     * address.
     */
    private LocationAddress mLocationAddress;

    private ActivityRecyclerAdapter mActivityRecyclerAdapter;

    /**
     * A non-empty id means a specific block was chosen and takes precedence over lat and lng.
     * getBlockViewByApp clears it whenever coordinates are requested.
     */
    private String id = "";
    /**
     * Kept as strings because they are passed straight to the model. After initViews they hold "0"
     * until the first location fix arrives.
     */
    private String lat = "";
    private String lng = "";

    /**
     * The last parsed block. It is null before the first answer and after a response whose parse
     * yields null. Click handlers check it before use.
     */
    private BlockDetailsBean blockDetailsBean;

    /**
     * Tracks whether txtAddressMs is expanded (100 lines) or collapsed (4 lines). The txt_zk label
     * is switched to match.
     */
    private boolean isShowAll;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_block_layout;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Requests a block with "0","0" before any location is known. Because lat and lng are then
        // non-empty, a refresh before the first fix repeats this request.
        getBlockViewByApp("0", "0");
        // Makes this fragment receive onLocation callbacks. onDestroy undoes it, so the manager
        // does not keep calling a dead fragment.
        LocationManager.getInstance().register(this);

        // Uses the same order as the retry button: the chosen block id first, then coordinates. If
        // neither is available, the spinner is simply stopped, because no answer event would
        // arrive to stop it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(id)) {
                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, id);
                } else if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, "");
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        // Only pull-down refresh is used. There is nothing to page.
        refreshLayout.setEnableLoadMore(false);

        // The loading view stays up and the content stays hidden until the event 569 handler
        // decides between content and the empty view.
        rlyt_loading_data.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        getAd6();

        // Its answer arrives as event 582 and fills llytAffairsContent. It does not depend on the
        // block or the location.
        TalentModelImpl.getInstance().getListTopByApp(SharedPreferenceHelper.getUserToken(mContext));
    }

    @Override
    protected void init() {
        // Created once and refilled by loadData each time an activity response arrives.
        mActivityRecyclerAdapter = new ActivityRecyclerAdapter(mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the activities scroll sideways inside the vertical page.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        content_rv_activity.setLayoutManager(linearLayoutManager);
        content_rv_activity.setAdapter(mActivityRecyclerAdapter);
    }

    /**
     * 获取广告
     */
    private void getAd6() {
        // Asks for ad list "6" with type 6. The event 17 handler only acts when
        // statusMsg.getType() is 6, so other ad responses on the same bus are ignored here.
        ArrayList<String> reltyList = new ArrayList<>();
        reltyList.add("6");
        AccountModelImpl.getInstance().getAdList(reltyList, 6);
    }


    private void startLocation() {
        //开始定位
        LocationManager.getInstance().startLocation();
    }


    @OnClick({R.id.imgLocation, R.id.llytSelectBlock, R.id.txtAddressMore, R.id.lblLocation, R.id.txtQh,
            R.id.btn_operate,R.id.txtAddressDetails,R.id.txtAddressMs,R.id.txtAddressName,
            R.id.txtMore,R.id.txtServiceMore,R.id.txt_zk, 2131362636})
    public void onClickView(View view) {
        // Several ids share a branch by falling through. The case reached decides what the click
        // does.
        switch (view.getId()) {
            case R.id.txtAddressDetails:
            case R.id.txtAddressMs:
            case R.id.txtAddressName:
                // Opens the block's web page only after a block has loaded, because appWebUrl
                // comes from the parsed details.
                if(blockDetailsBean!=null){
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext,
                            BrowserActivity.class, blockDetailsBean.appWebUrl, "");
                }

                break;
            case R.id.txt_zk:
                // Toggles between a 4-line preview and effectively the full text. The event 569
                // handler resets this to collapsed whenever a new description turns out to be
                // truncated.
                if (isShowAll){
                    isShowAll=false;
                    txtAddressMs.setMaxLines(4);
                    txt_zk.setText(R.string.main_tab_str351);
                }else {
                    isShowAll=true;
                    txtAddressMs.setMaxLines(100);
                    txt_zk.setText(R.string.main_tab_str352);
                }

                break;
            case R.id.txtMore://更多可推荐的事务
                // Requests on the shared bus. Other subscribers act on these types, while this
                // fragment's handler has no branch for them.
                EventBus.getDefault().post(new EventMainBean(1003));
                break;
            case R.id.txtServiceMore://更多活动
                EventBus.getDefault().post(new EventMainBean(1005));
                break;
            case R.id.btn_operate:
                // Retry after an empty or failed load. This branch sends empty coordinates with
                // the block id, while pull-to-refresh sends the stored ones. With neither an id
                // nor coordinates it asks for a location fix, which will issue the request through
                // onLocation.
                if (!TextUtils.isEmpty(id)) {
                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), "", "", id);
                } else if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, "");
                } else {
                    startLocation();
                    refreshLayout.finishRefresh();
                }

                break;
            case R.id.lblLocation:
            case R.id.imgLocation:
                //判断权限
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Utils.jumpSettingsAct(mContext);
                    ToastUtils.toastShow(mContext, R.string.main_tab_str280);
                    return;
                }

                // The icon opens the current block on a map. The label instead asks for a fresh
                // fix, which replaces the chosen block through onLocation.
                if (view.getId() == R.id.imgLocation) {
                    if (blockDetailsBean != null) {
                        HMapLocationBean hMapLocationBean=new HMapLocationBean();
                        hMapLocationBean.title=blockDetailsBean.blockName;
                        hMapLocationBean.name=blockDetailsBean.blockName;
                        hMapLocationBean.address=blockDetailsBean.address;
                        hMapLocationBean.lat=blockDetailsBean.lat;
                        hMapLocationBean.lng=blockDetailsBean.lng;

                        // The map screen reads the HMapLocationBean under the key "BUNDLE_DATA".
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("BUNDLE_DATA", hMapLocationBean);


                        startUpActivity(MapViewActivity.class, mBundle);
                    }
                } else {
                    //开始定位
                    startLocation();
                }
                break;
            case R.id.llytSelectBlock:
            case R.id.txtAddressMore:
            case R.id.txtQh:
                // The bundle is always passed, but it is empty until a location fix has happened.
                Bundle mBundle = new Bundle();
                if (mLocationAddress != null) {
                    // Sends the text currently shown in txtAddress, which may be a picked block
                    // name rather than the street, not the location object itself.
                    mBundle.putString("BUNDLE_DATA", txtAddress.getText().toString());
                }

                FragmentUtil.startFragment(mContext, SwitchBlockFragment.class.getName(), mBundle);
                break;


        }
    }

    @Override
    public void onLocation(LocationAddress locationAddress) {
        // Stores the fix so that later block-switcher launches include the address.
        mLocationAddress = locationAddress;
        txtAddress.setText(locationAddress.street);

        // The doubles are turned into strings by concatenation. A latitude of 31.2 becomes "31.2".
        getBlockViewByApp(locationAddress.latLng.latitude + "", locationAddress.latLng.longitude + "");
    }

    private void getBlockViewByApp(String lat, String lng) {
        // Clearing id makes the coordinates win for the next refresh or retry. A new fix therefore
        // replaces any block picked earlier.
        id = "";
        this.lat = lat;
        this.lng = lng;
        // The model takes longitude before latitude. Every call in this fragment follows that
        // order.
        TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册监听
        LocationManager.getInstance().unregister(this);
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Block details response. All four nearby-block listeners are cleared first, so slots
        // beyond a shorter new list, or all slots after a failure, stop issuing requests.
        if (event.getType() == 569) {
            dismissLoadingDialog();
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getBlockViewByApp :" + statusMsg.getData());

            llytBlock1.setOnClickListener(null);
            llytBlock2.setOnClickListener(null);
            llytBlock3.setOnClickListener(null);
            llytBlock4.setOnClickListener(null);
            if (statusMsg.isSuccess()) {
                String status = statusMsg.getData();


                LogUtil.show(TAG, "getBlockViewByApp:" + status);

                // A successful status can still parse to null. That case falls to the empty-view
                // branch below.
                blockDetailsBean = TalentModelImpl.getInstance().parseBlockDetailsBean(status);
                if (blockDetailsBean != null) {
                    txtAddressName.setText(blockDetailsBean.blockName);
                    txtAddressDetails.setText(blockDetailsBean.address);
                    txtDistance.setText(blockDetailsBean.distance);
                    txtAddressMs.setText(blockDetailsBean.digest);

                    // The TextView has no layout right after setText, so the truncation check
                    // waits 100 ms. If the layout is still null then, txt_zk keeps its previous
                    // visibility.
                    txtAddressMs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG,"description run");
                            if(txtAddressMs.getLayout()!=null) {
                                // A positive ellipsis count on the last laid-out line means the
                                // text was cut. Only then is the expand toggle shown, starting
                                // collapsed.
                                int ellipsisCount = txtAddressMs.getLayout().getEllipsisCount(txtAddressMs.getLineCount()-1);
                                Log.i(TAG,"ellipsisCount:"+ellipsisCount);
                                if (ellipsisCount > 0) {
                                    txt_zk.setVisibility(View.VISIBLE);
                                    isShowAll=false;
                                    txtAddressMs.setMaxLines(4);
                                    txt_zk.setText(R.string.main_tab_str351);
                                } else {
                                    txt_zk.setVisibility(View.GONE);
                                }
                            }
                        }
                    }, 100);



                    ImageLoadHelper.glideShowImageWithUrl(mContext, blockDetailsBean.coverImg, imgCover);

                    // Both follow-up requests use the new block's id. They answer as events 577
                    // and 579, which this handler accepts only with click id 3.
                    TalentModelImpl.getInstance().getColumnArticleListTop(SharedPreferenceHelper.getUserToken(mContext),
                            1, "0", "0", blockDetailsBean.id, 3);

                    TalentModelImpl.getInstance().getActivityRecommendListTop(SharedPreferenceHelper.getUserToken(mContext),
                            0, "0", blockDetailsBean.id, 3);

                    // Loading and empty views are hidden only after a successful parse. If the
                    // parse yields null, the empty view and retry button are shown instead.
                    rlyt_loading_data.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.GONE);
                    btn_operate.setVisibility(View.GONE);

                    // Fills at most four slots, from blockList indexes 0 to 3. Extra entries are
                    // never shown.
                    if (blockDetailsBean.blockList != null && blockDetailsBean.blockList.size() > 0) {

                        if (blockDetailsBean.blockList.size() > 0) {
                            txtBlock1.setText(blockDetailsBean.blockList.get(0).name);
                            // The listener reads the blockDetailsBean field at click time, so it
                            // uses whichever block details were stored last.
                            llytBlock1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    txtAddress.setText(blockDetailsBean.blockList.get(0).name);
                                    // Storing the id makes later refreshes and retries stay on
                                    // this block. The request keeps the current coordinates.
                                    id = blockDetailsBean.blockList.get(0).id;
                                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, id);
                                }
                            });
                        }


                        // Same as slot one, for the second entry, and only when the list has at
                        // least two.
                        if (blockDetailsBean.blockList.size() > 1) {
                            txtBlock2.setText(blockDetailsBean.blockList.get(1).name);
                            llytBlock2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    txtAddress.setText(blockDetailsBean.blockList.get(1).name);
                                    id = blockDetailsBean.blockList.get(1).id;
                                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, id);
                                }
                            });
                        }

                        // Third slot, shown only when the list has at least three entries.
                        if (blockDetailsBean.blockList.size() > 2) {
                            txtBlock3.setText(blockDetailsBean.blockList.get(2).name);
                            llytBlock3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    txtAddress.setText(blockDetailsBean.blockList.get(2).name);
                                    id = blockDetailsBean.blockList.get(2).id;
                                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, id);
                                }
                            });
                        }

                        // Fourth slot, shown only when the list has at least four entries.
                        if (blockDetailsBean.blockList.size() > 3) {
                            txtBlock4.setText(blockDetailsBean.blockList.get(3).name);
                            llytBlock4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    txtAddress.setText(blockDetailsBean.blockList.get(3).name);
                                    id = blockDetailsBean.blockList.get(3).id;
                                    TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, id);
                                }
                            });
                        }
                    }

                } else {
                    // A parse result of null is treated like a failed request: the content is
                    // hidden and the retry button is shown.
                    rlyt_loading_data.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.VISIBLE);
                    btn_operate.setVisibility(View.VISIBLE);
                    rlyt_notword.setVisibility(View.GONE);
                }


            } else {
                // A failed request shows the server's error text and then the same empty view with
                // retry.
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                rlyt_loading_data.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                rlyt_nodata.setVisibility(View.VISIBLE);
                btn_operate.setVisibility(View.VISIBLE);
                rlyt_notword.setVisibility(View.GONE);
            }
            // Runs on every path of this event, so a pending pull-to-refresh always stops.
            refreshLayout.finishRefresh();

        } else if (event.getType() == 577 && event.getClickId() == 3) {//获取文章列表
            dismissLoadingDialog();
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getColumnArticleListTop :" + statusMsg.getData());
            if (statusMsg.isSuccess()) {
                String status = statusMsg.getData();

                LogUtil.show(TAG, "getColumnArticleListTop:" + status);
                // An empty body keeps the previously shown articles. A non-empty one replaces them
                // all in updateColumnArticle.
                if (!TextUtils.isEmpty(status)) {
                    ArrayList<ColumnArticleBean> columnArticleBeans = TalentModelImpl.getInstance().parseColumnArticleBeanList(status);
                    updateColumnArticle(columnArticleBeans);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        } else if (event.getType() == 579 && event.getClickId() == 3) {//活动列表
            dismissLoadingDialog();
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getActivityRecommendListTop :" + statusMsg.getData());
            if (statusMsg.isSuccess()) {
                String status = statusMsg.getData();

                LogUtil.show(TAG, "getActivityRecommendListTop:" + status);
                if (!TextUtils.isEmpty(status)) {
                    ArrayList<ServiceActivityBean> mServiceActivityBeanList = TalentModelImpl.getInstance().parseServiceActivityBeanList(status);
                    // The adapter is given the parsed list even when it is null or empty.
                    // Visibility is decided right after.
                    mActivityRecyclerAdapter.loadData(mServiceActivityBeanList);

                    if (mServiceActivityBeanList != null && mServiceActivityBeanList.size() > 0) {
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

        } else if (event.getType() == 1027) {
            CityInfoBean cityInfoBean = (CityInfoBean) event.getObj();
            txtAddress.setText(cityInfoBean.blockName);
            id=cityInfoBean.id;
            TalentModelImpl.getInstance().getBlockViewByApp(SharedPreferenceHelper.getUserToken(mContext), lng, lat, cityInfoBean.id);

        } else if (event.getType() == 17) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "NETWORK_GET_AD2 JSON:" + statusMsg.getType());
            if (statusMsg.isSuccess()) {
                if (statusMsg.getType() == 6) {
                    String status = statusMsg.getData();
                    LogUtil.show(TAG, "NETWORK_GET_AD6 JSON:" + status);

                    ArrayList<AdBean> adBeans = AccountModelImpl.getInstance().parseAdBeanList(status);

                    if (adBeans != null && adBeans.size() > 0) {

                        // Only the first AdBean is used. Any further ones in the response are
                        // ignored.
                        AdBean adBean = adBeans.get(0);

                        ArrayList<CoverBean> coverBeans = new ArrayList<>();
                        ArrayList<AdInfoBean> pageAds = new ArrayList<>();

                        if (adBean != null && adBean.adList != null && adBean.adList.size() > 0) {

                            // Builds two parallel lists with one entry per image. Ad A with two
                            // images followed by ad B with one gives three covers and pageAds [A,
                            // A, B], so banner position 1 opens A.
                            for (AdInfoBean adInfoBean : adBean.adList) {

                                for (AdInfoBean.AdImageBean adImageBean : adInfoBean.imageUrl) {
                                    CoverBean coverBean = new CoverBean();
                                    coverBean.url = adImageBean.url;
                                    coverBean.name = adImageBean.name;
                                    coverBeans.add(coverBean);
                                    pageAds.add(adInfoBean);
                                }
                            }

                        }

                        // Clips the banner's content to its outline.
                        banner.setClipToOutline(true);
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The bounds check keeps a click position that lies outside
                                // pageAds from throwing.
                                if (position >= 0 && position < pageAds.size()) {
                                    AdInfoBean adInfoBean = pageAds.get(position);
                                    ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                                }
                            }
                        });
                        banner.isAutoPlay(true);
                        banner.setDelayTime(3000);
                        // The listener and settings are applied before start(). Each ad response
                        // rebuilds the banner with the new images.
                        banner.setImages(coverBeans).setImageLoader(new GlideCoverImageLoader()).start();

                        // When the ad holds no images, start() still runs, but the banner is
                        // hidden.
                        if (coverBeans.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                }
            }
        } else if (event.getType() == 582) {
            dismissLoadingDialog();
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getListTopByApp :" + statusMsg.getData());
            if (statusMsg.isSuccess()) {
                String status = statusMsg.getData();

                LogUtil.show(TAG, "getListTopByApp:" + status);
                if (!TextUtils.isEmpty(status)) {
                    ArrayList<AffairsBean> affairsBeans = TalentModelImpl.getInstance().parseAffairsBeanList(status);
                    if (affairsBeans != null) {
                        // The old rows are removed only after a non-null parse, so a bad body
                        // leaves the previous rows in place.
                        llytAffairsContent.removeAllViews();
                        for (AffairsBean affairsBean : affairsBeans) {
                            // Inflated without a parent and then added. One row is made per
                            // affair, with no limit.
                            View convertView = LayoutInflater.from(mContext).inflate(R.layout.affairs_item_layout, null);
                            TextView txtName = convertView.findViewById(R.id.txtName);
                            txtName.setText(affairsBean.name);

                            llytAffairsContent.addView(convertView);

                            // Each row captures its own affairsBean and opens the details fragment
                            // with that affair's id under "BUNDLE_DATA_ID".
                            convertView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("BUNDLE_DATA_ID", affairsBean.id);
                                    FragmentUtil.startFragment(mContext, TalentDetailsFragment.class.getName(), mBundle);
                                }
                            });
                        }
                    }

                }
            } else {
                // A failure shows a toast only when the status type is 7. Other failures are
                // silent.
                if (statusMsg.getType() == 7) {
                    ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                }
            }

        }
    }

    /**
     * Replaces all article rows with one inflated row per article, showing title, digest, creation
     * time and a rounded cover image.
     */
    private void updateColumnArticle(ArrayList<ColumnArticleBean> datas) {
        // Clearing first stops repeated responses, for example after a refresh, from stacking
        // duplicate rows.
        llytArticle.removeAllViews();
        for (ColumnArticleBean columnArticleBean : datas) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.talent_life_service_item_layout, null);

            ImageView imgCover = convertView.findViewById(R.id.imgCover);
            TextView txtTitle = convertView.findViewById(R.id.txtTitle);
            TextView txtTime = convertView.findViewById(R.id.txtTime);
            TextView txtContent = convertView.findViewById(R.id.txtContent);
            txtTitle.setText(columnArticleBean.title);
            txtContent.setText(columnArticleBean.digest);
            txtTime.setText(columnArticleBean.createTime);

            ImageLoadHelper.glideShowCornerImageWithUrl(mContext, columnArticleBean.coverImg, imgCover);
            llytArticle.addView(convertView);

            // Each row opens its own article's appWebUrl in BrowserActivity, captured from the
            // loop variable.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "updateColumnArticle:" + columnArticleBean.appWebUrl);
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, columnArticleBean.appWebUrl, "");
                }
            });
        }
    }
}
