/*
 * Shows the current user's favorites for one list type, loaded 20 at a time, and switches between
 * the list, a no-data view, a view tied to error -1001 and a loading overlay. Requests go through
 * TalentModelImpl.getFavoritesList, which returns nothing here, so the views change only when
 * onDataMainEvent receives a type 565 event whose click id equals listType. pageNum is the state
 * shared by these paths: refresh and the retry button reset it to 1, and each non-empty success
 * replaces it with the server's nextPage. Rows build up in mDataList across pages and are cleared
 * only when a page-1 result arrives.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.talent.FavoriteItemBean;
import com.telrenix.talent.entity.talent.FavoriteItemListBean;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.account.adapter.MyCollectionActivitiesRecyclerAdapter;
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

/*
*
* 查询当前用户收藏列表
* */
public class MyCollectionActivetiesFragment extends BaseFragment {
	private static final String TAG="MyCollectionActivetiesFragment";
	/**
	 * Rows gathered so far across pages; success handling appends to it and clears it on page 1.
	 */
	List<FavoriteItemBean> mDataList=new ArrayList<>();
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.content_rv)
	RecyclerView recyclerview;
	@BindView(R.id.rlyt_notword)
	RelativeLayout rlyt_notword;
	@BindView(R.id.rlyt_nodata)
	RelativeLayout rlyt_nodata;
	@BindView(R.id.btn_operate)
	Button btn_operate;
	@BindView(R.id.rlyt_loading_data)
	RelativeLayout rlyt_loading_data;
	MyCollectionActivitiesRecyclerAdapter mMyCollectionActivitiesRecyclerAdapter;
	/**
	 * Page number for the next request: 1 after refresh, then the nextPage value of the last
	 * non-empty success.
	 */
	int pageNum=1;
	/**
	 * Defaults to 1 when the fragment has no arguments; it is sent with each request and used to
	 * filter results.
	 */
	private int listType = 1;

	/**
	 * Puts the type in the arguments Bundle under the key that initViews reads back; arguments are
	 * restored by the framework when the fragment is recreated.
	 */
	public static MyCollectionActivetiesFragment getInstance(int type){
		Bundle bundle=new Bundle();
		bundle.putInt("BUNDLE_DATA_TYPE",type);
		MyCollectionActivetiesFragment fragment=new MyCollectionActivetiesFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_refsh_list_layout;
	}
	@Override
	protected void initViews(View view, Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// If a Bundle exists but lacks the key, getInt returns 0, which replaces the default
			// of 1.
			listType = bundle.getInt("BUNDLE_DATA_TYPE");
		}
	}
	@Override
	protected void init() {
		// Pull to refresh always restarts from page 1.
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				refresh();
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				Log.i(TAG,"onLoadmore...");
				// Requests pageNum, which already holds the server's nextPage from the last
				// success; for example, it is 2 after the first page.
				getFavoritesList(pageNum);
			}
		});
		refresh();
		btn_operate.setVisibility(View.VISIBLE);
		rlyt_loading_data.setVisibility(View.VISIBLE);
	}
	private void refresh(){
		pageNum=1;
		getFavoritesList(pageNum);
	}
	/**
	* 查询当前用户收藏列表
	* @param page 页数
	* */
	public void getFavoritesList(int page){
		// The fixed page size of 20 and listType are passed with the user token; the result is
		// handled only in onDataMainEvent.
		TalentModelImpl.getInstance().getFavoritesList(SharedPreferenceHelper.getUserToken(mContext),page,20, listType);
	}
	
	@Override
	public void onDataMainEvent(EventMainBean event) {
		switch (event.getType()){
			case 565:
				// Results for other list types are ignored, so several of these fragments with
				// different types can receive the same event without mixing rows.
				if(event.getClickId() != listType) return;
				StatusMsg statusMsg=(StatusMsg)event.getObj();
				if(statusMsg.isSuccess()){
					String content=statusMsg.getData();
					LogUtil.show(TAG,"getFavoritesList content:"+content);
					FavoriteItemListBean activeListBean=TalentModelImpl.getInstance().parseFavoriteItemListBean(content);
					// A success with a null bean, a null list or a size of 0 is treated as empty.
					if (activeListBean!=null&&activeListBean.list!=null&&activeListBean.size>0){
						// Example: refresh sets pageNum to 1, so the old rows are cleared; the
						// server answers with nextPage 2, so the next load more requests page 2
						// and appends its rows.
						if (pageNum==1){
							mDataList.clear();
						}
						pageNum=activeListBean.nextPage;
						mDataList.addAll(activeListBean.list);
						// The first non-empty result creates the layout manager and the adapter;
						// later results only notify it of the change.
						if(mMyCollectionActivitiesRecyclerAdapter != null){
							mMyCollectionActivitiesRecyclerAdapter.notifyDataSetChanged();
						}else {
							recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
							mMyCollectionActivitiesRecyclerAdapter = new MyCollectionActivitiesRecyclerAdapter(mContext,
									listType);
							recyclerview.setAdapter(mMyCollectionActivitiesRecyclerAdapter);
							mMyCollectionActivitiesRecyclerAdapter.loadData(mDataList);
						}
						refreshLayout.setVisibility(View.VISIBLE);
						recyclerview.setVisibility(View.VISIBLE);
						rlyt_nodata.setVisibility(View.GONE);
						rlyt_notword.setVisibility(View.GONE);
						rlyt_loading_data.setVisibility(View.GONE);
						// Load more stays open only while the server reports another page;
						// otherwise the footer shows that no more data remains.
						if (activeListBean.hasNextPage){
							refreshLayout.setEnableLoadMore(true);
						}else {
							refreshLayout.finishLoadMoreWithNoMoreData();
						}
					}else {
						// An empty result on any page, page 1 or later, hides the list and shows
						// the no-data view, even if earlier pages had loaded rows.
						refreshLayout.setEnableLoadMore(false);
						refreshLayout.setVisibility(View.VISIBLE);
						recyclerview.setVisibility(View.GONE);
						rlyt_nodata.setVisibility(View.VISIBLE);
						rlyt_notword.setVisibility(View.GONE);
						rlyt_loading_data.setVisibility(View.GONE);
					}
				}else {
					// Error code -1001 hides the refresh layout and shows rlyt_notword. Any other
					// error shows a toast with the server message, and on the first page the
					// no-data view; rows already loaded stay.
					if (statusMsg.getErrorCode()==-1001){
						refreshLayout.setVisibility(View.GONE);
						recyclerview.setVisibility(View.GONE);
						rlyt_nodata.setVisibility(View.GONE);
						rlyt_notword.setVisibility(View.VISIBLE);
						rlyt_loading_data.setVisibility(View.GONE);
					}else {
						if (pageNum==1){
							refreshLayout.setVisibility(View.VISIBLE);
							recyclerview.setVisibility(View.GONE);
							rlyt_nodata.setVisibility(View.VISIBLE);
							rlyt_notword.setVisibility(View.GONE);
							rlyt_loading_data.setVisibility(View.GONE);
						}
						ToastUtils.toastShow(mContext,statusMsg.getErrorMsg());
					}
				}
				// Both are finished for every 565 result, because the request may have come from
				// either pull to refresh or load more.
				refreshLayout.finishLoadMore();
				refreshLayout.finishRefresh();
				break;
		}
	}
	@OnClick({R.id.btn_operate})
	public void onClickView(View view){
		switch (view.getId()){
			case R.id.btn_operate:
				// Retry shows only the loading overlay, then reloads from page 1.
				refreshLayout.setVisibility(View.VISIBLE);
				recyclerview.setVisibility(View.GONE);
				rlyt_nodata.setVisibility(View.GONE);
				rlyt_notword.setVisibility(View.GONE);
				rlyt_loading_data.setVisibility(View.VISIBLE);
				refresh();
				break;
		}
	}
}
