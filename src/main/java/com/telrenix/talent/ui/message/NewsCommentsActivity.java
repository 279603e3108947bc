/*
 * Shows a vertical list of comment rows. init builds the adapter, gives the RecyclerView a
 * vertical linear layout manager and hands the adapter a list of five entries, so the screen draws
 * five copies of the comment item layout. initViews turns on the header, asks for light status bar
 * styling and sets a fixed title. The remaining overrides report the layout to inflate and return
 * true for the immersion bar and event bus flags that the base activity queries.
 */
package com.telrenix.talent.ui.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.message.adapter.NewsCommentsRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentsActivity extends BaseActivity {

    @BindView(R.id.content_rv)
    RecyclerView content_rv;
    private NewsCommentsRecyclerAdapter mNewsCommentsRecyclerAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        mNewsCommentsRecyclerAdapter = new NewsCommentsRecyclerAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        content_rv.setLayoutManager(linearLayoutManager);
        // Five entries give five rows. The adapter looks up each entry but sets no view from it,
        // so only the count matters here.
        List<String> mSourceBeHandItemBeans = new ArrayList<>();
        mSourceBeHandItemBeans.add("");
        mSourceBeHandItemBeans.add("");
        mSourceBeHandItemBeans.add("");
        mSourceBeHandItemBeans.add("");
        mSourceBeHandItemBeans.add("");
        content_rv.setAdapter(mNewsCommentsRecyclerAdapter);
        mNewsCommentsRecyclerAdapter.loadData(mSourceBeHandItemBeans);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        needHeader(true);
        setAndroidNativeLightStatusBar(true);
        setTitle("新增评论");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected boolean isEventBusAvailable() {
        return true;
    }
}
