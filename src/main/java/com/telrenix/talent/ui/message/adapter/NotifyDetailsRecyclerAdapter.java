/*
 * Binds one category's push messages into rows that show a title, a formatted time, body text and
 * an optional image. A long press opens DeletePopWin, and confirming it removes that record from
 * the local push store and posts event 1011, which NotifyDetailsActivity answers by re-querying
 * and rebuilding its list. A tap reports the message as read through AccountModelImpl with the
 * user token and push id, then asks ActivityFactoryImpl to open the screen named by the message's
 * link fields.
 */
package com.telrenix.talent.ui.message.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.TimeUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.DeletePopWin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotifyDetailsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as an Activity because both the delete popup and the activity factory are given it.
     */
    private Activity mContext;
    private LayoutInflater mInflater;
    private List<PushDataModel> mBeans = new ArrayList<>();

    public NotifyDetailsRecyclerAdapter(Activity context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list directly; NotifyDetailsActivity builds a new adapter on each update
     * rather than calling this again.
     */
    public void loadData(List<PushDataModel> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.item_notify_details_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PushDataModel bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // With an image URL, the image block shows and the spacer hides; without one, the
            // spacer takes its place. Both views are set in each branch because recycled holders
            // keep the state of their previous row.
            if (!TextUtils.isEmpty(bean.getMessageBodyImgUrl())) {
                itemViewHolder.rlyt_img.setVisibility(View.VISIBLE);
                itemViewHolder.view_space.setVisibility(View.GONE);
                ImageLoadHelper.glideShowCornerBigImageWithUrl(mContext, bean.getMessageBodyImgUrl(), R.mipmap.ic_launcher, itemViewHolder.img_message);
            } else {
                itemViewHolder.rlyt_img.setVisibility(View.GONE);
                itemViewHolder.view_space.setVisibility(View.VISIBLE);
            }
            itemViewHolder.txt_time.setText(TimeUtils.getDateStr(bean.getCrateTime()));
            itemViewHolder.txt_content.setText(bean.getMessageBodyContent());
            itemViewHolder.txt_title.setText(bean.getMessageBodyTitle());

            // Listeners are reattached on every bind, so a recycled view acts on the final bean
            // captured for its current position.
            itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DeletePopWin deletePopWin = new DeletePopWin(mContext);
                    deletePopWin.setDeleteInterface(new DeletePopWin.IDeleteInterface() {
                        @Override
                        public void delete() {
                            // The adapter does not remove the row itself; the list changes only
                            // when the 1011 event makes the activity reload from the store.
                            PushDaoImpl.getInstance(mContext).deletePushDataModel(bean);
                            EventMainBean eventBean = new EventMainBean(1011);
                            EventBus.getDefault().post(eventBean);
                        }
                    });
                    deletePopWin.show();
                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire.
                    return true;
                }
            });

            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The read report goes out before navigation; the local read flags are updated
                    // separately when NotifyDetailsActivity runs update.
                    AccountModelImpl.getInstance().messageRead(SharedPreferenceHelper.getUserToken(mContext), bean.getPushId());
                    ActivityFactoryImpl.getInstance().createActivity(mContext, bean.getMessageBodyLinkHead(), String.valueOf(bean.getMessageBodyLinkContent()));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Looks up the row views once per holder, so binding does not repeat findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img_message;
        TextView txt_title;
        TextView txt_time;
        TextView txt_content;
        RelativeLayout rlyt_img;
        View view_space;

        ItemViewHolder(View itemView) {
            super(itemView);
            img_message = itemView.findViewById(R.id.img_message);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_content = itemView.findViewById(R.id.txt_content);
            txt_title = itemView.findViewById(R.id.txt_title);
            rlyt_img = itemView.findViewById(R.id.rlyt_img);
            view_space = itemView.findViewById(R.id.view_space);
        }
    }
}
