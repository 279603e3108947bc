/*
 * Feeds a RecyclerView with ServiceItemSecondBean entries, showing each entry's name in a one-line
 * row and opening TalentDetailsFragment for the tapped entry. The whole list is swapped in through
 * loadData, which triggers a full rebind. onBindViewHolder then reads the entry at the bound
 * position and attaches a click listener that carries that entry's id in a Bundle.
 */
package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.ServiceItemSecondBean;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面 右侧列表 适配器
 */
public class RightRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before the first loadData. If loadData is given null,
     * getItemCount also treats that as 0.
     */
    private List<ServiceItemSecondBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public RightRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void loadData(List<ServiceItemSecondBean> list) {
        // Keeps the caller's list object itself rather than a copy, so later edits to that list
        // appear only after another notify call.
        this.mBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_search_talent_right_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ServiceItemSecondBean talent = mBeans.get(position);
        if (talent != null) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.txtName.setText(talent.name);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the id under the key BUNDLE_DATA_ID. Each bind sets a
                    // fresh listener that captures this position's entry, so a recycled row opens
                    // its current entry and not an earlier one.
                    bundle.putString("BUNDLE_DATA_ID", talent.id);
                    FragmentUtil.startFragment(mContext, TalentDetailsFragment.class.getName(), bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * 列表中元素的ViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        // 名字
        private TextView txtName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}
