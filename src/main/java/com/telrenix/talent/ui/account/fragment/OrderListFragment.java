/*
 * Shows the user's orders in a paged RecyclerView with pull-to-refresh and load-more. init wires
 * both gestures and requests page 1. Each request goes through TalentModelImpl with the stored
 * token, and each reply comes back as event type 564. pageNum is the shared state: refresh resets
 * it to 1, a successful reply sets it to the server's nextPage, and load-more requests whatever it
 * holds. The event handler clears or appends to mDataList, creates the adapter once, and switches
 * between the list, the no-data view and the rlyt_notword view.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.talent.OrderItemBean;
import com.telrenix.talent.entity.talent.OrderItemListBean;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.account.adapter.OrderRecyclerAdapter;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {

    private static final String TAG = "OrderListFragment";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.content_rv)
    RecyclerView recyclerview;

    @BindView(R.id.rlyt_notword)
    RelativeLayout rlyt_notword;

    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;

    /**
     * Accumulates every loaded page; cleared only when a page-1 reply succeeds with data.
     */
    private List<OrderItemBean> mDataList = new ArrayList<>();

    private OrderRecyclerAdapter mOrderRecyclerAdapter;

    /**
     * A value of 1 means the next successful reply replaces the list instead of appending to it.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refsh_list_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void init() {

        // A pull-down always restarts from page 1 through refresh().
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();

            }
        });

        // Example: after a page-1 reply with nextPage 2, load-more requests page 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.i(TAG, "onLoadmore...");
                getMyOrderServiceMatterList(pageNum);

            }
        });

        // Sends the first request as soon as the listeners are in place.
        refresh();

    }

    private void refresh() {
        pageNum = 1;
        getMyOrderServiceMatterList(pageNum);
    }

    public void getMyOrderServiceMatterList(int nextPageNum) {
        // The 0 and 20 arguments are passed unchanged for every page.
        TalentModelImpl.getInstance().getMyOrderServiceMatterList(SharedPreferenceHelper.getUserToken(mContext), 0, nextPageNum, 20);
    }


    @Override
    public void onDataMainEvent(EventMainBean bean) {
        if (bean.getType() == 564) {//获取订单服务事项列表
            StatusMsg statusMsg = (StatusMsg) bean.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getArticleShopList content:" + content);
                OrderItemListBean orderItemListBean = TalentModelImpl.getInstance().parseOrderItemListBean(content);
                // Data counts as present only when the bean and its list are non-null and its size
                // field is above zero; the list's own length is not checked.
                if (orderItemListBean != null && orderItemListBean.list != null && orderItemListBean.size > 0) {
                    // Checked before pageNum is overwritten, so it reflects the page that was
                    // requested.
                    if (pageNum == 1) {
                        mDataList.clear();
                    }
                    pageNum = orderItemListBean.nextPage;
                    mDataList.addAll(orderItemListBean.list);
                    // The adapter is created only on the first reply with data and receives
                    // mDataList. Later replies only append to mDataList and call
                    // notifyDataSetChanged.
                    if (mOrderRecyclerAdapter != null) {
                        mOrderRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                        mOrderRecyclerAdapter = new OrderRecyclerAdapter(mContext);
                        recyclerview.setAdapter(mOrderRecyclerAdapter);
                        mOrderRecyclerAdapter.loadData(mDataList);
                    }
                    refreshLayout.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.VISIBLE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.GONE);

                    // When there is no next page, the footer switches to its no-more-data state
                    // and stops asking for pages.
                    if (orderItemListBean.hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {//没有数据
                    // Runs for any page number, so an empty reply on a later page also hides the
                    // rows and shows rlyt_nodata.
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.VISIBLE);
                    rlyt_notword.setVisibility(View.GONE);
                }
            } else {
                // Code -1001 hides the whole refresh layout and shows rlyt_notword. Any other
                // error shows a toast, and on the first page the no-data view.
                if (statusMsg.getErrorCode()==-1001){
                    refreshLayout.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.VISIBLE);
                }else{
                    // After a failed later page, the existing rows stay visible and only the toast
                    // appears. pageNum is unchanged, so the next load-more asks for the same page
                    // again.
                    if (pageNum == 1) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                        rlyt_nodata.setVisibility(View.VISIBLE);
                        rlyt_notword.setVisibility(View.GONE);
                    }
                    ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
                }

            }
            // Both calls run after every 564 event, so the indicator stops whichever gesture
            // started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
}
