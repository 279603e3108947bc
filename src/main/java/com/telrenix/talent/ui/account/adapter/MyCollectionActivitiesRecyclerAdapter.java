/*
 * Shows the user's favourite items with cover, title, time and category, and lets each one be
 * opened or removed. The type given at construction decides whether the image block of every row
 * is shown. Each item's dataTypeId picks where a tap goes: the talent details fragment or the
 * in-app browser. Removing calls the talent model with the user token and the item's ids, then
 * drops the item from the shown list and redraws at once.
 */
package com.telrenix.talent.ui.account.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.FavoriteItemBean;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivitiesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {

    private LayoutInflater mInflater;

    private Context mContext;
    /**
     * Fixed for the adapter's life; the value 4 hides the image block rlytImg on every row.
     */
    private int      type;

    private List<FavoriteItemBean> mBeans = new ArrayList<>();

    public MyCollectionActivitiesRecyclerAdapter(Context context, int type) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    /**
     * Keeps the caller's list by reference, so removals made by the delete button change that same
     * list.
     */
    public void loadData(List<FavoriteItemBean> mBeans) {

        this.mBeans = mBeans;

        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemViewHolder(mInflater.inflate(R.layout
                .list_item_mycollection_activities_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // A null entry is not bound, leaving whatever its recycled row showed before.
        final FavoriteItemBean bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder oneViewHolder = (ItemViewHolder) holder;
            ImageLoadHelper.glideShowCornerImageWithUrl(mContext, bean.coverImg, oneViewHolder
                    .imgCover);
            oneViewHolder.txtTitle.setText(bean.title);
            oneViewHolder.txtTime.setText(bean.createTime);
            oneViewHolder.txtCategory.setText(bean.category);
            oneViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data type 4 opens the talent details page, everything else the web page
                    if (bean.dataTypeId != 4) {
                        ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity
                                .class, bean.appWebUrl, "");
                    } else {
                        // The talent details fragment receives the item's dataId under
                        // BUNDLE_DATA_ID.
                        Bundle bundle = new Bundle();
                        bundle.putString("BUNDLE_DATA_ID", bean.dataId);
                        FragmentUtil.startFragment(mContext, TalentDetailsFragment.class.getName
                                (), bundle);
                    }

                }
            });

            // Both branches set the visibility because rows are recycled; setting it in only one
            // case would let a row keep the other state.
            if (type == 4) {
                oneViewHolder.rlytImg.setVisibility(View.GONE);
            } else {
                oneViewHolder.rlytImg.setVisibility(View.VISIBLE);
            }

            oneViewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The remove request is sent and the row is dropped right away, without
                    // waiting for a reply from the model.
                    TalentModelImpl.getInstance().createFavoritesRemove(SharedPreferenceHelper.getUserToken(mContext),
                            bean.dataId, bean.dataTypeId);
                    // Removes by object rather than by the bound position, which can be stale once
                    // earlier rows have been removed; notifyDataSetChanged then redraws every row.
                    mBeans.remove(bean);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        int returnInt = 0;
        // A null list shows no rows.
        if (mBeans != null)
            returnInt = mBeans.size();

        return returnInt;
    }

    /**
     * Looks up every view of the collection row once per holder, so binds reuse them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView  txtStatusName;
        TextView  txtTitle;
        TextView  txtTime;
        TextView  txtBmStatus;
        TextView  txtBm;
        ImageView imgCover;
        TextView  txtCategory;
        RelativeLayout rlytImg;
        ImageView      imgDelete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            txtStatusName = (TextView) itemView.findViewById(R.id.txtStatusName);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            txtBmStatus = (TextView) itemView.findViewById(R.id.txtBmStatus);
            txtBm = (TextView) itemView.findViewById(R.id.txtBm);
            imgCover = (ImageView) itemView.findViewById(R.id.imgCover);
            txtCategory = (TextView) itemView.findViewById(R.id.txtCategory);
            rlytImg = (RelativeLayout) itemView.findViewById(R.id.rlytImg);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
        }
    }
}
