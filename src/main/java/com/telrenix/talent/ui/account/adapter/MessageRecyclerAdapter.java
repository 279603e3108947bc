/*
 * Lists stored push messages with their time and body text, and lets the user open or delete each
 * one. loadData hands in the list, and each bind wires three actions. A tap marks the message read
 * on the server and opens the page its link describes. A long press and the delete text both ask
 * for confirmation in a DeletePopWin, then remove the record from the push store and post event
 * 1011. The adapter does not drop the row from its own list, so the shown rows change only when
 * loadData is called again.
 */
package com.telrenix.talent.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.TimeUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.DeletePopWin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mInflater;

    private Context mContext;


    private List<PushDataModel> mBeans = new ArrayList<>();

    public MessageRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Stores the caller's list by reference and redraws all rows.
     */
    public void loadData(List<PushDataModel> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemViewHolder(mInflater.inflate(R.layout.list_item_message_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // A null entry is skipped, so its recycled row keeps the texts and listeners it was last
        // bound with.
        final PushDataModel bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder oneViewHolder = (ItemViewHolder) holder;
            oneViewHolder.txtTime.setText(TimeUtils.getDateStr(bean.getCrateTime()));
            oneViewHolder.txtTitle.setText(bean.getMessageBodyContent());
            oneViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The confirmation pops up first; only its delete callback touches the store.
                    DeletePopWin deletePopWin = new DeletePopWin(mContext);
                    deletePopWin.setDeleteInterface(new DeletePopWin.IDeleteInterface() {
                        @Override
                        public void delete() {
                            PushDaoImpl.getInstance(mContext).deletePushDataModel(bean);
                            EventBus.getDefault().post(new EventMainBean(1011));
                        }
                    });
                    deletePopWin.show();
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire.
                    return true;
                }
            });
            oneViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the message read using the stored user token and the push id, then
                    // opens the target built from the link head and the link content turned into a
                    // string.
                    AccountModelImpl.getInstance().messageRead(SharedPreferenceHelper.getUserToken(mContext),bean.getPushId());
                    ActivityFactoryImpl.getInstance()
                            .createActivity(mContext, bean.getMessageBodyLinkHead(),
                                    String.valueOf(bean.getMessageBodyLinkContent()));
                }
            });
            //点击删除
            oneViewHolder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeletePopWin deletePopWin = new DeletePopWin(mContext);
                    deletePopWin.setDeleteInterface(new DeletePopWin.IDeleteInterface() {
                        @Override
                        public void delete() {
                            // Same delete path as the long press: the record is removed from the
                            // push store and event 1011 is posted, while mBeans is left as it is.
                            PushDaoImpl.getInstance(mContext).deletePushDataModel(bean);
                            EventBus.getDefault().post(new EventMainBean(1011));
                        }
                    });
                    deletePopWin.show();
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

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView       txtTitle;
        TextView txtTime, txtDelete;


        public ItemViewHolder(View itemView) {
            super(itemView);
            this.txtTitle = (TextView)itemView.findViewById(R.id.txtTitle);
            this.txtTime = (TextView)itemView.findViewById(R.id.txtTime);
            this.txtDelete = (TextView)itemView.findViewById(R.id.txtDelete);
        }
    }

}
