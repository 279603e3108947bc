/*
 * Builds a three-part service picker with an ad banner in imgZn. A horizontal left list and a
 * 3-column center grid both show ServiceItemBean groups, and a right list shows the
 * ServiceItemSecondBean entries of one group. init asks TalentModelImpl for the app list and
 * AccountModelImpl for ads, and onDataMainEvent picks out the results by event type code. That
 * method builds the adapters, preselects the first group and switches between the loading, content
 * and no-data views. Later events with other codes replace the right list or move the selection in
 * the left and center adapters, which exist only after a successful list result.
 */
package com.telrenix.talent.ui.talent;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.AdInfoBean;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.talent.ServiceItemBean;
import com.telrenix.talent.entity.talent.ServiceItemSecondBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.talent.adapter.CenterRecyclerAdapter;
import com.telrenix.talent.ui.talent.adapter.LeftRecyclerAdapter;
import com.telrenix.talent.ui.talent.adapter.RightRecyclerAdapter;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.SystemUtil;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.m7.imkfsdk.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SearchTalentFragment extends BaseFragment {

    private static final String TAG = SearchTalentFragment.class.getSimpleName();
    @BindView(R.id.recycler_view_left)
    RecyclerView recycler_view_left;
    @BindView(R.id.recycler_view_right)
    RecyclerView recycler_view_right;
    @BindView(R.id.imgZn)
    ImageView imgZn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;
    @BindView(R.id.rlyt_notword)
    RelativeLayout rlyt_notword;
    @BindView(R.id.rlyt_loading_data)
    RelativeLayout rlyt_loading_data;
    @BindView(R.id.img_no_data)
    ImageView img_no_data;
    @BindView(R.id.txt_pormpt_title)
    TextView txt_pormpt_title;
    @BindView(R.id.btn_operate)
    Button btn_operate;
    @BindView(R.id.recycler_view_center)
    RecyclerView recycler_view_center;
    @BindView(R.id.rlyt1)
    RelativeLayout rlyt1;
    @BindView(R.id.rlyt2)
    RelativeLayout rlyt2;
    @BindView(R.id.txtDwon1)
    TextView txtDwon1;
    @BindView(R.id.txtDwon2)
    TextView txtDwon2;
    /**
     * Null until onDataMainEvent's list branch (center, left) or notifyRightAdapter (right)
     * creates them, and replaced by new instances on every successful list result.
     */
    CenterRecyclerAdapter mCenterRecyclerAdapter;
    RightRecyclerAdapter mRightRecyclerAdapter;
    LeftRecyclerAdapter mLeftRecyclerAdapter;

    @Override
    protected void initViews(View view, Bundle arguments) {
        // Pull-to-refresh reruns the same requests as the first load, and the spinner is stopped
        // by finishRefresh in the list-result branch.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                init();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        // Until the first list result only the loading overlay shows; the list branch of
        // onDataMainEvent hides it and shows either the content or the no-data view.
        rlyt_loading_data.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // The user token from SharedPreferenceHelper goes with the list request, and getAd5 runs
        // in the same pass, so each refresh reloads the banner too.
        TalentModelImpl.getInstance().getAppList(SharedPreferenceHelper.getUserToken(mContext));
        getAd5();
    }

    /**
     * Requests ads for position "5" and passes 5 as the type as well; the ad branch of
     * onDataMainEvent accepts a StatusMsg only when its type is 5.
     */
    private void getAd5() {
        ArrayList<String> list = new ArrayList<>();
        list.add("5");
        AccountModelImpl.getInstance().getAdList(list, 5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_talent_layout;
    }

    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Type 583 carries the app list as a StatusMsg; any other object posted with this code
        // fails the cast.
        if (event.getType() == 583) {
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "getAppList :" + msg.getData());
            if (msg.isSuccess()) {
                String data = msg.getData();
                LogUtil.show(TAG, "getAppList:" + data);
                // On success with empty data, or when parsing returns null, no adapter is built
                // but the overlays are still cleared, so an empty content area shows rather than
                // the no-data view.
                if (!TextUtils.isEmpty(data)) {
                    ArrayList<ServiceItemBean> list = TalentModelImpl.getInstance().parseServiceItemBeanList(data);
                    if (list != null) {
                        // New center and left adapters replace the old ones on each result, so
                        // state held in the old adapters is not carried over a refresh.
                        mCenterRecyclerAdapter = new CenterRecyclerAdapter(mContext);
                        recycler_view_center.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        recycler_view_center.setAdapter(mCenterRecyclerAdapter);
                        mCenterRecyclerAdapter.loadData(list);

                        mLeftRecyclerAdapter = new LeftRecyclerAdapter(mContext);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        recycler_view_left.setLayoutManager(linearLayoutManager);
                        recycler_view_left.setAdapter(mLeftRecyclerAdapter);

                        mLeftRecyclerAdapter.loadData(list);

                        // The first group is preselected: its isSelect flag is set after loadData,
                        // both adapters are told to redraw, and its sub-items fill the right list;
                        // an empty list skips this and leaves the right pane as it was.
                        if (list.size() > 0){
                            ArrayList<ServiceItemSecondBean> dataList = list.get(0).dataList;
                            list.get(0).isSelect = true;
                            notifyRightAdapter(dataList);
                            mLeftRecyclerAdapter.notifyDataSetChanged();
                            mCenterRecyclerAdapter.notifyDataSetChanged();
                        }

                        // The open toggle txtDwon1 appears only above nine groups, which fill
                        // three rows of the 3-column grid: 10 groups show it, 9 hide it. The close
                        // toggle txtDwon2 starts hidden either way.
                        if (list.size() > 9){
                            txtDwon1.setVisibility(View.VISIBLE);
                        }else{
                            txtDwon1.setVisibility(View.GONE);
                        }
                        txtDwon2.setVisibility(View.GONE);
                    }
                    rlyt_loading_data.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.GONE);
                    btn_operate.setVisibility(View.GONE);
                }

            } else {
                // On failure the no-data view and btn_operate are shown; tapping btn_operate calls
                // init again.
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
                rlyt_loading_data.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                rlyt_nodata.setVisibility(View.VISIBLE);
                btn_operate.setVisibility(View.VISIBLE);
                rlyt_notword.setVisibility(View.GONE);
            }
            // Runs after both success and failure, so the refresh spinner stops after any list
            // result.
            refreshLayout.finishRefresh();
        }else if (event.getType() == 1055){
            ArrayList<ServiceItemSecondBean> list = (ArrayList<ServiceItemSecondBean>) event.getObj();
            if (list != null){
                notifyRightAdapter(list);
            }
        }else if (event.getType() == 17){
            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "NETWORK_GET_AD5 JSON:" + msg.getType());
            if (msg.isSuccess() && msg.getType() == 5) {
                String data = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_AD5 JSON:" + data);
                ArrayList<AdBean> list = AccountModelImpl.getInstance().parseAdBeanList(data);
                if (list != null && list.size() > 0) {
                    AdBean model = list.get(0);
                    if (model != null && model.adList != null && model.adList.size() > 0){
                        if (model.adList.get(0).imageUrl != null && model.adList.get(0).imageUrl.size() > 0) {
                            // Draws the first image with 5dp rounded corners into a box as wide as
                            // the screen and 70dp high.
                            ImageLoadHelper.glideShowCornerImageWithUrl(mContext, model.adList.get(0).imageUrl.get(0).url, imgZn, DensityUtil.dip2px(5), SystemUtil.getScreenWidth(mContext), DensityUtil.dip2px(70));
                        }

                        // The click handler is attached even when that ad has no image, and it
                        // opens the ad's linkHead and linkContent through ActivityFactoryImpl.
                        final AdInfoBean adInfoBean = model.adList.get(0);
                        imgZn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityFactoryImpl.getInstance().createActivity(mContext, adInfoBean.linkHead, adInfoBean.linkContent);
                            }
                        });
                    }
                }
            }
        }else if (event.getType() == 1053){
            String id = (String) event.getObj();
            Log.i(TAG, "NOTIFY_CCLICK_SERVICE_ID: " + id);
            if (mLeftRecyclerAdapter != null) {
                mLeftRecyclerAdapter.setSelect(id);
                mCenterRecyclerAdapter.setSelect(id);
            }
        }
    }

    /**
     * Builds a fresh right adapter and layout manager on every call instead of reloading the old
     * adapter, so the right pane starts again from the top.
     */
    private void notifyRightAdapter(ArrayList<ServiceItemSecondBean> dataList) {
        mRightRecyclerAdapter = new RightRecyclerAdapter(mContext);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view_right.setLayoutManager(linearLayoutManager1);
        recycler_view_right.setAdapter(mRightRecyclerAdapter);
        mRightRecyclerAdapter.loadData(dataList);
    }

    @OnClick({R.id.btn_operate, R.id.imgBack, R.id.txtSearch, R.id.imgDown, R.id.imgDown2, R.id.txtDwon1, R.id.txtDwon2})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_operate:
                init();
                break;
            // Swaps which toggle is visible and tells the center grid to open; txtDwon2 reverses
            // both steps. Both call the center adapter built in the list branch.
            case R.id.txtDwon1:
                txtDwon1.setVisibility(View.GONE);
                txtDwon2.setVisibility(View.VISIBLE);
                mCenterRecyclerAdapter.setOpen(true);
                break;
            case R.id.txtDwon2:
                txtDwon1.setVisibility(View.VISIBLE);
                txtDwon2.setVisibility(View.GONE);
                mCenterRecyclerAdapter.setOpen(false);
                break;
            // Opens BrowserActivity on the page URL that H5UrlUtils builds for the "/search/4"
            // path.
            case R.id.txtSearch:
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/search/4"), "");
                break;
            default:
                break;
        }
    }

}
