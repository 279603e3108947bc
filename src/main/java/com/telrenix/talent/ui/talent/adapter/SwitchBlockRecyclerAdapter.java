/*
 * Lists block entries grouped under area headings and hands the chosen block back by event. Each
 * row carries its own header view, and onBindViewHolder shows it only on the first row of each run
 * of equal areaName values. The list must therefore arrive ordered by area for each area to get a
 * single heading. Tapping a block's text posts event code 1027 with the whole CityInfoBean and
 * then finishes the hosting activity, which must be a BaseActivity for the cast to succeed.
 */
package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.account.CityInfoBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换板块 适配器
 */
public class SwitchBlockRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so the list shows no rows until loadData supplies entries. A null list later
     * counts as zero rows.
     */
    private List<CityInfoBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public SwitchBlockRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void loadData(List<CityInfoBean> list) {
        this.mBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_item_city_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CityInfoBean info = mBeans.get(position);
        if (info != null) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Row 0 always starts a group, so its header is shown without any comparison.
            if (position == 0) {
                viewHolder.llytTitle.setVisibility(View.VISIBLE);
            } else {
                CityInfoBean info1 = mBeans.get(position - 1);
                // Compares with the previous row: for areas A, A, B the header shows at rows 0 and
                // 2 and is hidden at row 1. Both branches set visibility so a recycled holder
                // never keeps the previous state.
                if (info.areaName.equals(info1.areaName)) {
                    viewHolder.llytTitle.setVisibility(View.GONE);
                } else {
                    viewHolder.llytTitle.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.txtTitle.setText(info.areaName);
            viewHolder.txtContent.setText(info.blockName);
            viewHolder.txtContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is posted before finish, so the selection is dispatched while the
                    // activity is still alive.
                    EventBus.getDefault().post(new EventMainBean(1027, info));
                    ((BaseActivity) mContext).finish();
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
        // 标题
        private LinearLayout llytTitle;
        private TextView txtTitle;
        private TextView txtContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            llytTitle = (LinearLayout) itemView.findViewById(R.id.llytTitle);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtContent = (TextView) itemView.findViewById(R.id.txtContent);
        }
    }
}
