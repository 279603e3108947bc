/*
 * Shows the current account's stored push messages as a list, or a no-data view when none are
 * stored, and then marks them read. init turns off pull to refresh and load more, then calls
 * update. update reads the messages for the account id with the argument 0, fills a new adapter,
 * marks the same set read and posts event 1010. A bus event of type 1011 runs update again, which
 * rebuilds the list from storage.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.account.adapter.MessageRecyclerAdapter;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 我的消息页面 */
public class MessageFragment extends BaseFragment {
	private static final String TAG="MessageFragment";
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.content_rv)
	RecyclerView recyclerView;
	@BindView(R.id.rlyt_notword)
	RelativeLayout rlyt_notword;
	@BindView(R.id.rlyt_nodata)
	RelativeLayout rlyt_nodata;
	
	MessageRecyclerAdapter mMessageRecyclerAdapter;
	int pageNum=1;
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_message_layout;
	}
	@Override
	protected void initViews(View view, Bundle savedInstanceState) {
		
	}
	@Override
	protected void init() {
		// Both gestures stay off because update loads the full list in one local query, with no
		// paging.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(false);
		update();
	}
	
	private void update(){
		// The query uses the account id returned by getAccountInfo with the argument 0; the read
		// update below passes the same pair, so both steps act on the same messages.
		List<PushDataModel> pushlist=PushDaoImpl.getInstance(mContext).queryPushDataModelList(SharedPreferenceHelper.getAccountInfo(mContext).id,0);
		// A null result is handled the same way as an empty list: the list is hidden and the
		// no-data view is shown.
		if (pushlist!=null&&pushlist.size()>0){
			recyclerView.setVisibility(View.VISIBLE);
			rlyt_nodata.setVisibility(View.GONE);
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			// Each update makes a new adapter and sets it on the list, so a rerun on event 1011
			// replaces the rows rather than appending to them.
			mMessageRecyclerAdapter=new MessageRecyclerAdapter(mContext);
			recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			recyclerView.setAdapter(mMessageRecyclerAdapter);
			mMessageRecyclerAdapter.loadData(pushlist);
		}else {
			recyclerView.setVisibility(View.GONE);
			rlyt_nodata.setVisibility(View.VISIBLE);
		}
		// 标记为已读并通知刷新未读数
		PushDaoImpl.getInstance(mContext).updateIsNotReadList(SharedPreferenceHelper.getAccountInfo(mContext).id,0);
		EventBus.getDefault().post(new EventMainBean(1010));
	}
	
	@OnClick({ R.id.imgBack })
	public void onClickView(View view) {
		switch (view.getId()) {
			// mContext is finished here, so pressing back closes the whole hosting activity, not
			// just this fragment.
			case R.id.imgBack://返回
				mContext.finish();
				break;
		}
	}

	@Override
	public void onDataMainEvent(EventMainBean event) {
		// Only type 1011 is handled; every other event type falls through and is ignored.
		switch (event.getType()){
			case 1011:
				update();
				break;
		}
	}

}
