/*
 * Shows service activity entries in a RecyclerView, each as a card with a status, a time, a title
 * and a cover image. Tapping a card starts BrowserActivity through the activity factory, passing
 * the entry's appWebUrl. loadData replaces the whole list and redraws it, onBindViewHolder reads
 * from that list by position, and getItemCount treats a null list as empty.
 */
package com.telrenix.talent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.ServiceActivityBean;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.SystemUtil;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Starts empty so the item count works before loadData is called. loadData stores the caller's
     * list by reference rather than copying it.
     */
    private List<ServiceActivityBean> mBeans = new ArrayList<>();
    public ActivityRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list is accepted and shows no items, because getItemCount returns 0 for it.
     */
    public void loadData(List<ServiceActivityBean> beans){
        mBeans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_item_talent_activity_layout, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceActivityBean bean = mBeans.get(position);
        // A null entry is skipped, and the holder's views are left as they were.
        if(bean!=null){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // With more than one item, each card is made narrower than the screen. For example, if
            // getScreenWidth returns 1080 and dip2px(90) returns 270, the width is set to 810.
            // With a single item the width is not touched here.
            if(getItemCount()>1){
                // This cast succeeds only if llytContent's parent is the RecyclerView, which
                // supplies RecyclerView.LayoutParams.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemViewHolder.llytContent.getLayoutParams();
                layoutParams.width = SystemUtil.getScreenWidth(mContext) - DensityUtil.dip2px(90);
                itemViewHolder. llytContent.setLayoutParams(layoutParams);
            }

            itemViewHolder.txtStatus.setText(bean.activityStatusName);
            itemViewHolder.txtTime.setText(bean.timeFormat);
            itemViewHolder.txtTitle.setText(bean.activityName);

            ImageLoadHelper.glideShowCornerImageWithUrl(mContext,bean.coverImg, itemViewHolder.imgCover,10);

            // A new listener is set on every bind, replacing the previous item's listener on a
            // recycled holder. The closure captures this position's bean.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The factory receives the target class, the entry's appWebUrl and an empty
                    // string.
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class,bean.appWebUrl,"");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mBeans!=null?mBeans.size():0;
    }

    /**
     * Looks up the item's child views once, when the holder is created, so binding does not search
     * for them again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView txtStatus,txtTitle,txtTime,txtBm;
        LinearLayout llytContent;
        ImageView imgCover;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            txtBm = (TextView) itemView.findViewById(R.id.txtBm);
            imgCover = (ImageView) itemView.findViewById(R.id.imgCover);
            llytContent = (LinearLayout) itemView.findViewById(R.id.llytContent);
        }
    }

}
