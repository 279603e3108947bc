/*
 * Shows a list of services requested for the "enterpriseServices" key, along with contact fields
 * filled from a cached string. init sends the request through AccountModelImpl.getServiceList and
 * fills the contact fields at once from SharedPreferenceHelper.getBaseView. The reply, arriving as
 * event type 259, is parsed into items and shown through a new adapter. The back button calls
 * finish on mContext.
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
import com.telrenix.talent.entity.account.BasicViewBean;
import com.telrenix.talent.entity.account.PopularListItemBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.talent.adapter.EnterpriseListItemRecyclerAdapter;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;

/**
 * 服务列表界面
 */
public class EnterpriseServicesFragment extends BaseFragment {
    private static final String TAG = EnterpriseServicesFragment.class.getSimpleName();


    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.content_rv)
    RecyclerView recyclerView;

    /**
     * Parsed from the cached string in init. It stays null when nothing is cached or parsing
     * yields null, and the contact fields then keep their layout text.
     */
    private BasicViewBean basicViewBean;


    @BindView(R.id.txtLxr)
    TextView txtLxr;
    @BindView(R.id.txtLxdh)
    TextView txtLxdh;
    @BindView(R.id.txtDzyx)
    TextView txtDzyx;
    @BindView(R.id.txtGw)
    TextView txtGw;
    @BindView(R.id.txtLxdz)
    TextView txtLxdz;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_service_list2_layout;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        txt_title.setText(R.string.main_tab_str379);
    }

    @Override
    protected void init() {
        // The request is sent before the contact fields are filled, and its reply arrives later in
        // onDataMainEvent.
        AccountModelImpl.getInstance().getServiceList(SharedPreferenceHelper.getUserToken(mContext), "enterpriseServices");
        String basicView = SharedPreferenceHelper.getBaseView(mContext);
        // An empty cache shows nothing, and a null parse result is skipped, so neither case
        // throws.
        if (!TextUtils.isEmpty(basicView)) {
            basicViewBean = AccountModelImpl.getInstance().parseBasicViewBean(basicView);
            if (basicViewBean != null) {
                txtLxr.setText(basicViewBean.contacts);
                txtLxdh.setText(basicViewBean.hotline);
                txtDzyx.setText(basicViewBean.email);
                txtGw.setText(basicViewBean.website);
                txtLxdz.setText(basicViewBean.contactAddress);
            }
        }


    }


    @OnClick({R.id.left_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                // finish is called on mContext, so back closes the hosting activity rather than
                // only this fragment.
                mContext.finish();
                break;
        }
    }


    @Override
    public void onDataMainEvent(EventMainBean event) {
        // Success with a non-empty body replaces the adapter with the parsed items. An empty body
        // changes nothing. Failure shows the server's error message as a toast.
        if (event.getType() == 259) {
            StatusMsg statusMsg = (StatusMsg) event.getObj();
            if (statusMsg.isSuccess()) {
                String content = statusMsg.getData();
                LogUtil.show(TAG, "getServiceList content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<PopularListItemBean> newsListItemBeans = AccountModelImpl.getInstance().parsePopularListItemBeanList(content);
                    // A new layout manager and adapter are installed for each reply, replacing any
                    // earlier list.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    EnterpriseListItemRecyclerAdapter adapter = new EnterpriseListItemRecyclerAdapter(mContext);
                    recyclerView.setAdapter(adapter);

                    adapter.loadData(newsListItemBeans);
                }
            } else {
                ToastUtils.toastShow(mContext, statusMsg.getErrorMsg());
            }
        }

    }

}
