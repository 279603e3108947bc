/*
 * Lists the stored push messages of one notification category for the signed-in account. initViews
 * reads the NotifyBean from the intent extras and puts its name in the title. init then calls
 * update, which queries the local push store by account id and category id, shows either the list
 * or the empty-state layout, marks those messages read and posts event 1010. When a row is
 * deleted, the adapter posts event 1011, and onDataMainEvent runs update again so the list is
 * rebuilt from the store.
 */
package com.telrenix.talent.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.entity.notify.NotifyBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.message.adapter.NotifyDetailsRecyclerAdapter;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotifyDetailsActivity extends BaseActivity {
    @BindView(R.id.no_data_tv)
    TextView no_data_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;
    /**
     * Set in initViews from the BUNDLE_DATA extra; update reads its id for the query and for
     * marking messages read.
     */
    NotifyBean notifyBean;
    NotifyDetailsRecyclerAdapter mNotifyDetailsRecyclerAdapter;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        update();
    }

    private void update() {
        // Re-queried on every call, so after a deletion the list reflects the store rather than
        // the old adapter contents.
        List<PushDataModel> mPushDataModelList =
                PushDaoImpl.getInstance(this).queryPushDataModelList(SharedPreferenceHelper.getAccountInfo(this).id, notifyBean.id);
        if (mPushDataModelList != null && mPushDataModelList.size() > 0) {
            content_rv.setVisibility(View.VISIBLE);
            no_data_tv.setVisibility(View.GONE);
            rlyt_nodata.setVisibility(View.GONE);
            content_rv.setLayoutManager(new LinearLayoutManager(this));
            // A fresh adapter is built on each update, replacing any earlier one along with its
            // data.
            mNotifyDetailsRecyclerAdapter = new NotifyDetailsRecyclerAdapter(this);
            content_rv.setAdapter(mNotifyDetailsRecyclerAdapter);
            mNotifyDetailsRecyclerAdapter.loadData(mPushDataModelList);
        } else {
            // An empty or null result hides both the list and no_data_tv and shows the rlyt_nodata
            // layout instead.
            content_rv.setVisibility(View.GONE);
            no_data_tv.setVisibility(View.GONE);
            rlyt_nodata.setVisibility(View.VISIBLE);
        }
        // Runs in both branches after the query, so the rows just shown were fetched before being
        // marked read. Event 1010 is not among the types this activity handles, so posting it does
        // not loop back into update.
        PushDaoImpl.getInstance(this).updateIsNotReadList(SharedPreferenceHelper.getAccountInfo(this).id, notifyBean.id);
        EventMainBean eventBean = new EventMainBean(1010);
        EventBus.getDefault().post(eventBean);
    }

    @Override
    public void initViews() {
        setAndroidNativeLightStatusBar(true);
        needHeader(false);
        // Both pull gestures are off, so the refresh layout only wraps the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        Bundle bundle = getIntent().getExtras();
        notifyBean = (NotifyBean) bundle.getSerializable("BUNDLE_DATA");
        if (notifyBean != null) {
            txt_title.setText(notifyBean.name);
        }
    }

    @OnClick({R.id.left_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_refresh_list_layout;
    }

    @Override
    protected boolean isEventBusAvailable() {
        return true;
    }

    @Override
    public void onDataMainEvent(EventMainBean eventBusCar) {
        // 1011 is posted after a message is deleted from the list
        switch (eventBusCar.getType()) {
            case 1011:
                update();
                break;
            default:
                break;
        }
    }
}
