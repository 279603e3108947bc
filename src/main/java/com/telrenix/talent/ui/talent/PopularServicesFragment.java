/*
 * Lists popular services. init asks AccountModelImpl for the service list, passing the stored user
 * token and the key popularServices, and the reply arrives later through onDataMainEvent. A
 * successful reply with non-empty data is parsed into PopularListItemBean entries and shown in the
 * RecyclerView through a new PopularListItemRecyclerAdapter. A failed reply shows its error
 * message as a toast. The title is set in initViews, and left_back closes the host through
 * mContext.
 */
package com.telrenix.talent.ui.talent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.PopularListItemBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.talent.adapter.PopularListItemRecyclerAdapter;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;

public class PopularServicesFragment extends BaseFragment {
    private static final String TAG = "PopularServicesFragment";

    @BindView(R.id.content_rv)
    RecyclerView recyclerView;
    @BindView(R.id.txt_title)
    TextView txt_title;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        txt_title.setText(R.string.main_tab_str378);
    }

    @Override
    protected void init() {
        // Only starts the request; the list reaches the screen through onDataMainEvent.
        AccountModelImpl.getInstance().getServiceList(SharedPreferenceHelper.getUserToken(mContext), "popularServices");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_service_list_layout;
    }

    @OnClick({R.id.left_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                mContext.finish();
                break;
        }
    }

    /**
     * Any other event type is ignored. getObj is cast to StatusMsg, so this event type must carry
     * one.
     */
    @Override
    public void onDataMainEvent(EventMainBean eventBean) {
        // 259: service list response
        if (eventBean.getType() == 259) {
            StatusMsg msg = (StatusMsg) eventBean.getObj();
            if (msg.isSuccess()) {
                String content = msg.getData();
                LogUtil.show(TAG, "getServiceList content:" + content);
                // A successful reply with empty data leaves the list as it was and shows no toast.
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<PopularListItemBean> popularListItemBeanList = AccountModelImpl.getInstance().parsePopularListItemBeanList(content);
                    // A new layout manager and adapter are set on every matching event, so a
                    // second response replaces the shown list instead of adding to it.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    PopularListItemRecyclerAdapter adapter = new PopularListItemRecyclerAdapter(mContext);
                    recyclerView.setAdapter(adapter);
                    adapter.loadData(popularListItemBeanList);
                }
            } else {
                ToastUtils.toastShow(mContext, msg.getErrorMsg());
            }
        }
    }

}
