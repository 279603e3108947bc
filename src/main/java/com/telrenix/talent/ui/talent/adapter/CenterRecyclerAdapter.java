/*
 * Lists service categories as selectable text labels and keeps at most one marked through each
 * bean's own isSelect flag. A selection comes from setSelect by category id or from a tap. Either
 * way every flag is cleared and one bean is marked. An EventMainBean with code 1055 and that
 * bean's dataList is posted on the default EventBus, and the list redraws. getItemCount shows at
 * most nine categories until setOpen(true) reveals them all.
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

public class CenterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ServiceItemBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * While false and more than nine beans are loaded, getItemCount caps the visible rows at nine.
     */
    private boolean isOpen = false;


    public CenterRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference, including any isSelect flags already set on its beans.
     */
    public void loadData(List<ServiceItemBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    /**
     * Compares with equals on each bean's own categoryId, so every bean needs a non-null id. If
     * nothing matches, all flags end up false and no event is posted, but the list still redraws.
     * A bean past the ninth can be selected here even while it is not shown.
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

    /**
     * Redraws so the cap in getItemCount is applied again. For example, with 12 beans, true shows
     * 12 rows and false shows 9.
     */
    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_search_talent_center_item_layout, parent, false));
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
                    // The flags live on the beans themselves, so all of them are reset before the
                    // tapped one is marked. Without the reset, earlier selections would stay
                    // highlighted.
                    for (ServiceItemBean mb: mBeans) {
                        mb.isSelect = false;
                    }
                    bean.isSelect = true;
                    // Posts the same event as setSelect, so listeners treat a tap and a
                    // programmatic selection alike.
                    EventBus.getDefault().post(new EventMainBean(1055,bean.dataList));
                    // Needs a full redraw because the previously selected row, wherever it is, has
                    // to lose its highlight colour.
                    notifyDataSetChanged();
                }
            });
            Log.i("isSelect","isSelect:" + bean.isSelect);
            // The selected state shows only in the text colour, since the divider view is hidden
            // in both branches.
            if (bean.isSelect) {
                vHolder.viewLine.setVisibility(View.GONE);
                vHolder.txtName.setTextColor(Color.parseColor("#530BE0"));
            } else {
                vHolder.viewLine.setVisibility(View.GONE);
                vHolder.txtName.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0. Up to nine beans gives their count. More than nine gives nine, or
        // the full size when isOpen is true. For example, 5 beans give 5 rows, and 15 beans give 9
        // rows when closed and 15 when open.
        return mBeans != null ? mBeans.size() > 9 ? isOpen ?  mBeans.size() : 9 : mBeans.size() : 0 ;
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
