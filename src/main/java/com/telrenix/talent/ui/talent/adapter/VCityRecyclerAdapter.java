/*
 * Shows a list of countries under letter headings and returns the tapped country to the calling
 * screen by event. Like the block list, it relies on the data being sorted by initials, because a
 * row shows its letter only when that letter differs from the row above. The item listener posts
 * event code 1048 with the CountryBean and then closes the hosting activity. That activity has to
 * be a BaseActivity for the cast to succeed.
 */
package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 国家列表 适配器
 */
public class VCityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CountryBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private String mCity = "";

    public VCityRecyclerAdapter(Context context, String city) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mCity = city;
    }

    public void loadData(List<CountryBean> list) {
        // Stores the caller's list directly and rebinds every row. A null list gives zero rows
        // through getItemCount.
        this.mBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.item_tab_v_city_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CountryBean tab = mBeans.get(position);
        if (tab != null) {
            // onCreateViewHolder only ever makes ItemViewHolder, so this check passes for every
            // holder it created.
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.txt_tab.setText(tab.name);
                // The first country always shows its letter, for example A above the first entry.
                if (position == 0) {
                    itemViewHolder.txt_zm.setVisibility(View.VISIBLE);
                    itemViewHolder.txt_zm.setText(tab.initials);
                } else {
                    if (position > 0) {
                        // Adjacent comparison: for initials B, B, C the letter shows at the first
                        // B and at C only. Visibility and text are both reset, so a recycled row
                        // never keeps an old letter.
                        if (mBeans.get(position - 1).initials.equals(tab.initials)) {
                            itemViewHolder.txt_zm.setVisibility(View.GONE);

                        } else {
                            itemViewHolder.txt_zm.setVisibility(View.VISIBLE);
                            itemViewHolder.txt_zm.setText(tab.initials);
                        }
                    }
                }

                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole CountryBean is sent, so the receiver gets every field of the
                        // chosen country without a further lookup.
                        EventBus.getDefault().post(new EventMainBean(1048, tab));
                        ((BaseActivity) mContext).finish();
                    }
                });

            }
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
        private TextView txt_zm;                                // 大写字母
        private TextView txt_tab;

        public ItemViewHolder(View itemView) {
            super(itemView);
            txt_zm = (TextView) itemView.findViewById(R.id.txt_zm);
            txt_tab = (TextView) itemView.findViewById(R.id.txt_tab);
        }
    }

    public enum ItemType {
        ITEM1,
        ITEM2
    }
}
