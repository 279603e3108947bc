/*
 * Lists service categories as tabs and keeps at most one selected through each bean's own isSelect
 * flag. setSelect by category id and a tap both clear every flag and mark one bean. Both then post
 * an EventMainBean with code 1055 and that bean's dataList on the default EventBus and redraw.
 * Binding shows the underline view and a different text colour only on the selected tab.
 * getItemCount never shows more than four tabs.
 */
package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.ServiceItemBean;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeftRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ServiceItemBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;


    public LeftRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference, along with any isSelect flags already set on its beans.
     */
    public void loadData(List<ServiceItemBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    /**
     * Uses equals on each bean's own categoryId, so ids must be non-null. When nothing matches,
     * every flag is cleared, no event is posted and the list still redraws.
     */
    public void setSelect(String categoryId) {
        ServiceItemBean selectBean = null;
        for (ServiceItemBean bean: mBeans) {
            if (bean.categoryId.equals(categoryId)) {
                bean.isSelect = true;
                selectBean = bean;
            } else {
                bean.isSelect = false;
            }
        }
        if (selectBean != null) {
            EventBus.getDefault().post(new EventMainBean(1055,selectBean.dataList));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_search_talent_left_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ServiceItemBean bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder vHolder = (ItemViewHolder) holder;
            vHolder.txtName.setText(bean.categoryName);
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the flag on every bean before marking the tapped one. Without this,
                    // earlier selections would stay underlined.
                    for (ServiceItemBean mb: mBeans) {
                        mb.isSelect = false;
                    }
                    bean.isSelect = true;
                    // Posts the same event as setSelect, so a tap and a programmatic selection
                    // reach listeners the same way.
                    EventBus.getDefault().post(new EventMainBean(1055,bean.dataList));
                    notifyDataSetChanged();

                }
            });
            Log.i("isSelect","isSelect:" + bean.isSelect);
            // The underline is visible only on the selected row, and the text colour changes with
            // it.
            if (bean.isSelect) {
                vHolder.viewLine.setVisibility(View.VISIBLE);
                vHolder.txtName.setTextColor(Color.parseColor("#530BE0"));
            } else {
                vHolder.viewLine.setVisibility(View.GONE);
                vHolder.txtName.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list is capped at four rows with no way to expand it. For example, 3 beans give 3
        // rows and 7 beans give 4. Beans past the fourth are never bound here, yet setSelect can
        // still mark one and post its dataList.
        return mBeans != null ? mBeans.size() > 4 ? 4 : mBeans.size() : 0 ;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        View viewLine;

        ItemViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView)itemView.findViewById(R.id.txtName);
            viewLine = (View)itemView.findViewById(R.id.viewLine);
        }
    }
}
