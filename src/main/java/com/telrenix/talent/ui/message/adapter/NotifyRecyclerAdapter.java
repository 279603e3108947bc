/*
 * Lists notification categories, one row per NotifyBean, showing the name, an unread-count badge,
 * an icon, and the time and title of the first entry in the bean's pushDataModels. Tapping a row
 * puts the bean into a Bundle under BUNDLE_DATA, the key NotifyDetailsActivity reads, and starts
 * that activity through the host's startUpActivity.
 */
package com.telrenix.talent.ui.message.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.entity.notify.NotifyBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.message.NotifyDetailsActivity;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<NotifyBean> mBeans = new ArrayList<>();

    /**
     * The context must be a BaseActivity, because row clicks cast it to call startUpActivity.
     */
    public NotifyRecyclerAdapter(Activity context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list rather than a copy and redraws every row.
     */
    public void loadData(List<NotifyBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.item_notify_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NotifyBean bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.txt_title.setText(bean.name);
            // The badge shows only for a positive count: an isNotReadNum of 3 shows "3", while 0
            // or a negative value hides it.
            if (bean.isNotReadNum > 0) {
                itemViewHolder.txt_badge.setVisibility(View.VISIBLE);
                itemViewHolder.txt_badge.setText(String.valueOf(bean.isNotReadNum));
            } else {
                itemViewHolder.txt_badge.setVisibility(View.GONE);
            }

            // Only index 0 of pushDataModels feeds the preview. With a null or empty list, the
            // time and preview text are hidden so a recycled row does not keep the previous
            // category's values.
            if (bean.pushDataModels != null && bean.pushDataModels.size() > 0) {
                PushDataModel pushDataModel = bean.pushDataModels.get(0);
                itemViewHolder.txt_time.setVisibility(View.VISIBLE);
                itemViewHolder.txt_time.setText(TimeUtils.getDateStr(pushDataModel.getCrateTime()));
                itemViewHolder.txt_content.setVisibility(View.VISIBLE);
                itemViewHolder.txt_content.setText(pushDataModel.getMessageBodyTitle());
            } else {
                itemViewHolder.txt_time.setVisibility(View.GONE);
                itemViewHolder.txt_content.setVisibility(View.GONE);
            }
            // The icon is set on every bind, with icon_xx passed as the fallback resource.
            ImageLoadHelper.glideShowCircleImageWithUrl(mContext, bean.imgUrl, R.mipmap.icon_xx, itemViewHolder.img_message);

            itemViewHolder.itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The whole bean is passed as a Serializable, so NotifyDetailsActivity gets its id
                // and name without another lookup.
                bundle.putSerializable("BUNDLE_DATA", bean);
                ((BaseActivity) mContext).startUpActivity(NotifyDetailsActivity.class, bundle);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mBeans != null ? mBeans.size() : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img_message;
        TextView txt_title;
        TextView txt_time;
        TextView txt_content;
        TextView txt_badge;

        /**
         * Row views are found once when the holder is created and reused for every later bind.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            img_message = itemView.findViewById(R.id.img_message);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_content = itemView.findViewById(R.id.txt_content);
            txt_badge = itemView.findViewById(R.id.txt_badge);
        }
    }
}
