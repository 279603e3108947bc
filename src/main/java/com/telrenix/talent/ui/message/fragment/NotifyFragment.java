/*
 * Shows the current account's notification groups in a list, switching among four panels: the
 * list, rlyt_nodata, rlyt_notword and a loading panel. On start it reads the cached groups for the
 * account from NotifyDaoImpl. If any exist, updateData builds the list from them; otherwise
 * refresh() sends a request through AccountModelImpl.getAllAccountId. A StatusMsg arriving as
 * event type 55 is shown at once, saved as NotifyModel rows on a StaticUtil task, and then rebuilt
 * by updateData with unread counts and push records. Event type 1010 also calls updateData, and
 * pull-to-refresh repeats the request.
 */
package com.telrenix.talent.ui.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrenix.talent.R;
import com.telrenix.talent.db.dao.push.impl.NotifyDaoImpl;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.NotifyModel;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.notify.NotifyBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.message.adapter.NotifyRecyclerAdapter;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.StaticUtil;
import com.telrenix.talent.utils.StatusBarUtil;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息首页
 *
 */
public class NotifyFragment extends BaseFragment {
    private static final String TAG = NotifyFragment.class.getSimpleName();


    @BindView(R.id.middle_title)
    TextView middle_title;
    @BindView(R.id.left_image)
    ImageView left_image;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head)
    View mHeadLayout;

    /**
     * Replaced by a new adapter on every rebuild, both in updateData and in the type-55 path; the
     * old one is never reused.
     */
    NotifyRecyclerAdapter mNotifyRecyclerAdapter;


    /**
     * Exactly one of content_rv, rlyt_nodata, rlyt_notword and rlyt_loading_data is made visible
     * at a time. Every state change in this class sets all four, so a new state must set all four
     * too.
     */
    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;
    @BindView(R.id.rlyt_notword)
    RelativeLayout rlyt_notword;
    @BindView(R.id.rlyt_loading_data)
    RelativeLayout rlyt_loading_data;
    /**
     * Bound to the main looper so the task started in updateData can post its view changes back to
     * the main thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        left_image.setVisibility(View.GONE);

        middle_title.setVisibility(View.VISIBLE);
        middle_title.setText("消息");
        StatusBarUtil.setMarginTop(getContext(), mHeadLayout);

        // Starts in the loading state until init's data path or an event picks another panel.
        content_rv.setVisibility(View.GONE);
        rlyt_nodata.setVisibility(View.GONE);
        rlyt_notword.setVisibility(View.GONE);
        rlyt_loading_data.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init() {

        // Only pull-to-refresh is wired up, and it calls refresh() to send the account request
        // again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // This query only decides which path to take: cached rows lead to updateData, and an empty
        // result leads to a request. When cached rows exist, no request is sent at start, so
        // server data arrives only after a pull-to-refresh or an event.
        List<NotifyModel> listModel = NotifyDaoImpl.getInstance(getContext()).queryNotifyModelList(SharedPreferenceHelper.getAccountInfo(getContext()).id);
        Log.i(TAG, "LISTMODEL:" + listModel.size());
        if (listModel.size() > 0) {
            updateData();
        } else {
            refresh();
        }
    }

    /**
     * Sends the request and returns. The outcome is handled in onDataMainEvent, which also ends
     * the pull-to-refresh spinner.
     */
    private void refresh() {
        AccountModelImpl.getInstance().getAllAccountId(SharedPreferenceHelper.getUserToken(getContext()));
    }

    /**
     * Rebuilds the list from the database in two phases: the queries and per-group lookups run
     * inside a StaticUtil task, and the view changes are posted through mHandler.
     */
    private void updateData() {
        Log.i(TAG, "updateData");
        StaticUtil.startTask(() -> {
            Context ctx = getContext();
            // Returns early when the fragment is detached, because getContext() is then null and
            // the DAO lookups need a context.
            if (ctx == null) {
                return;
            }

            List<NotifyModel> listModel = NotifyDaoImpl.getInstance(ctx).queryNotifyModelList(SharedPreferenceHelper.getAccountInfo(ctx).id);
            ArrayList<NotifyBean> listsdata = new ArrayList<>();
            for (NotifyModel model : listModel) {
                NotifyBean bean = new NotifyBean(model);
                // Runs two queries per group, keyed by account id and group id. The size of the
                // unread list becomes isNotReadNum, and the full list becomes pushDataModels. For
                // example, a group with 10 records, 3 of them unread, gets isNotReadNum 3 and 10
                // models.
                bean.isNotReadNum = PushDaoImpl.getInstance(mContext).queryPushDataModelIsNotReadList(SharedPreferenceHelper.getAccountInfo(ctx).id, bean.id).size();
                bean.pushDataModels = PushDaoImpl.getInstance(mContext).queryPushDataModelList(SharedPreferenceHelper.getAccountInfo(ctx).id, bean.id);
                Log.i(TAG, "isNotReadNum:" + bean.isNotReadNum);

                listsdata.add(bean);
            }

            mHandler.post(() -> {
                // By the time this runs, the views may have been unbound (content_rv null) or the
                // fragment detached; in either case the built list is dropped.
                if (content_rv == null || getActivity() == null) {
                    return;
                }
                // A fresh layout manager and adapter replace whatever a previous rebuild or the
                // type-55 path installed.
                content_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                mNotifyRecyclerAdapter = new NotifyRecyclerAdapter(getActivity());
                content_rv.setAdapter(mNotifyRecyclerAdapter);
                mNotifyRecyclerAdapter.loadData(listsdata);

                content_rv.setVisibility(View.VISIBLE);
                rlyt_nodata.setVisibility(View.GONE);
                rlyt_notword.setVisibility(View.GONE);
                rlyt_loading_data.setVisibility(View.GONE);
            });
        });
    }


    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Branches on the StatusMsg. Success with a non-empty parsed list shows the list. Success
        // with a null or empty list shows rlyt_nodata. Failure with error code -1001 shows
        // rlyt_notword, and any other failure shows rlyt_nodata.
        if (event.getType() == 55) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "NETWORK_ACCOUNT_IDJSON:" + content);
                ArrayList<NotifyBean> listNotifyBean = AccountModelImpl.getInstance().parseNotifyBean(content);
                if (listNotifyBean != null && listNotifyBean.size() > 0) {

                    // The parsed list is shown before it is stored, so it appears without waiting
                    // for the database. updateData later replaces this adapter with one built from
                    // the stored rows plus their unread counts and push records.
                    content_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mNotifyRecyclerAdapter = new NotifyRecyclerAdapter(getActivity());
                    content_rv.setAdapter(mNotifyRecyclerAdapter);
                    mNotifyRecyclerAdapter.loadData(listNotifyBean);

                    content_rv.setVisibility(View.VISIBLE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.GONE);
                    rlyt_loading_data.setVisibility(View.GONE);

                    // Converts each bean to a NotifyModel for the current account and writes them
                    // all with updateList. It then calls updateData so the list reflects the
                    // stored data.
                    StaticUtil.startTask(() -> {
                        ArrayList<NotifyModel> notifyModels = new ArrayList<>();
                        for (NotifyBean bean : listNotifyBean) {
                            notifyModels.add(new NotifyModel(bean, SharedPreferenceHelper.getAccountInfo(getContext()).id));
                        }
                        if (notifyModels.size() > 0)
                            NotifyDaoImpl.getInstance(getContext()).updateList(notifyModels);
                        updateData();
                    });

                } else {
                    content_rv.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.VISIBLE);
                    rlyt_notword.setVisibility(View.GONE);
                    rlyt_loading_data.setVisibility(View.GONE);
                }
            } else {
                if (statusMsg.getErrorCode() == -1001) {
                    content_rv.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.GONE);
                    rlyt_notword.setVisibility(View.VISIBLE);
                    rlyt_loading_data.setVisibility(View.GONE);
                } else {
                    content_rv.setVisibility(View.GONE);
                    rlyt_nodata.setVisibility(View.VISIBLE);
                    rlyt_notword.setVisibility(View.GONE);
                    rlyt_loading_data.setVisibility(View.GONE);
                }
            }

            // Ends the refresh spinner for every type-55 event, whether it succeeded or failed.
            refreshLayout.finishRefresh();
        } else if (event.getType() == 1010) {
            // Rebuilds the list from the database alone, without sending a request.
            updateData();
        }
    }


}
