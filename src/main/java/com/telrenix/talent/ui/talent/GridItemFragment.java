/*
 * Shows a list of NavigationBean items in a four-column grid. getInstance stores the list in the
 * fragment's arguments, and initViews reads it back, sets up the grid and adapter, and hands the
 * list to the adapter.
 */
package com.telrenix.talent.ui.talent;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.NavigationBean;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.talent.adapter.CardRecyclerAdapter;

import java.util.ArrayList;

public class GridItemFragment extends BaseFragment {
    @BindView(R.id.content_rv)
    RecyclerView content_rv;

    private ArrayList<NavigationBean> mIndustryList = new ArrayList<>();

    CardRecyclerAdapter mCardRecyclerAdapter;

    /**
     * The key string must match the one initViews reads back.
     */
    public static GridItemFragment getInstance(ArrayList<NavigationBean> list) {
        GridItemFragment fragment = new GridItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BUNDLE_DATA_OBJECT", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void initViews(View contentView, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, as when the fragment is not created through getInstance, the grid
        // gets no layout manager or adapter.
        if (arguments != null) {
            try {
                // Setting the class loader lets the parcelled NavigationBean items be rebuilt with
                // the app's classes.
                arguments.setClassLoader(getClass().getClassLoader());
                this.mIndustryList = arguments.getParcelableArrayList("BUNDLE_DATA_OBJECT");
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
                content_rv.setLayoutManager(layoutManager);
                mCardRecyclerAdapter = new CardRecyclerAdapter(mContext);
                content_rv.setAdapter(mCardRecyclerAdapter);
                mCardRecyclerAdapter.loadData(mIndustryList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_layout;
    }

}
