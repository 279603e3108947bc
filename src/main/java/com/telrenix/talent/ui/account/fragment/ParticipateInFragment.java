/*
 * Shows a list in a RecyclerView backed by ParticipateInRecyclerAdapter. init attaches a
 * LinearLayoutManager and the adapter, then loads five entries, so the list shows five rows. The
 * fragment sends no request and handles no events, so pageNum and the refresh and placeholder
 * views keep their initial state.
 */
package com.telrenix.talent.ui.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.account.adapter.ParticipateInRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ParticipateInFragment extends BaseFragment {

    private static final String TAG = "ParticipateInFragment";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.content_rv)
    RecyclerView recyclerView;

    @BindView(R.id.rlyt_notword)
    RelativeLayout rlyt_notword;

    @BindView(R.id.rlyt_nodata)
    RelativeLayout rlyt_nodata;

    /**
     * Holds the entries handed to the adapter; its size sets how many rows the adapter receives.
     */
    List<String> commentList = new ArrayList<>();

    ParticipateInRecyclerAdapter mParticipateInRecyclerAdapter;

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

        // The adapter is attached before loadData, so the rows are supplied to an adapter that is
        // already on the RecyclerView.
        mParticipateInRecyclerAdapter = new ParticipateInRecyclerAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mParticipateInRecyclerAdapter);

        // Five entries are added, one per row; calling init again would add five more to the same
        // list.
        commentList.add("");
        commentList.add("");
        commentList.add("");
        commentList.add("");
        commentList.add("");
        mParticipateInRecyclerAdapter.loadData(commentList);

    }



}
