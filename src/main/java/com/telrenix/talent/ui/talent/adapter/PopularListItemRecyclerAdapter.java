/*
 * Shows groups of PopularListItemBean, each as a title above a nested four-column grid of that
 * group's services. Binding a row builds a fresh GridLayoutManager and PopularItemRecyclerAdapter
 * for the inner RecyclerView and loads the group's servicesViewEntities into it. Taps and icon
 * sizing for the inner cells are left to that child adapter.
 */
package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.account.PopularListItemBean;

import java.util.ArrayList;
import java.util.List;

public class PopularListItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PopularListItemBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    public PopularListItemRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference. A null list makes getItemCount report 0.
     */
    public void loadData(List<PopularListItemBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_popar_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopularListItemBean bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder vHolder = (ItemViewHolder) holder;
            vHolder.txtTitle.setText(bean.title);
            // A fresh layout manager and child adapter on every bind replace whatever the recycled
            // holder showed for its previous group. The inner grid therefore always matches the
            // bean now at this position.
            vHolder.content_rv.setLayoutManager(new GridLayoutManager(mContext,4));
            PopularItemRecyclerAdapter adapter = new PopularItemRecyclerAdapter(mContext);
            vHolder.content_rv.setAdapter(adapter);
            adapter.loadData(bean.servicesViewEntities);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to loadData.
        return mBeans != null ? mBeans.size() : 0 ;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RecyclerView content_rv;
        ItemViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView)itemView.findViewById(R.id.txtTitle);
            content_rv = (RecyclerView)itemView.findViewById(R.id.content_rv);
        }
    }
}
