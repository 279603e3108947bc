/*
 * Shows the user's orders with service name, a coloured status badge, applicant name, passport
 * number, order number and date. When a handler is assigned, a bottom strip also shows the
 * handler's avatar, name and an evaluation label. Each bind sets every styled property in every
 * branch, since recycled rows would otherwise keep another order's colours or visibility. A tap
 * opens the evaluation fragment with the whole order when isEvaluation is set, and otherwise the
 * order details fragment with only the order id.
 */
package com.telrenix.talent.ui.account.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.talent.OrderItemBean;
import com.telrenix.talent.ui.account.fragment.EvaluationFragment;
import com.telrenix.talent.ui.account.fragment.OrderDetailsFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context        mContext;

    private List<OrderItemBean> mBeans = new ArrayList<>();

    public OrderRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Kept by reference and redrawn in full.
     */
    public void loadData(List<OrderItemBean> mBeans) {

        this.mBeans = mBeans;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemViewHolder(mInflater.inflate(R.layout.list_item_order_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final OrderItemBean bean = mBeans.get(position);

        if(bean!=null){
            ItemViewHolder oneViewHolder = (ItemViewHolder) holder;

            // Sets the title and the status text; the status number, not this text, decides the
            // badge style below.
            oneViewHolder.txtTitle.setText(bean.serviceMatterName);
            oneViewHolder.txtStatusName.setText(bean.statusName);
            // Status 3, 1 and 2 each get their own background and text colour; any other status,
            // including 0, falls through to the gray style.
            if (bean.status == 3) {
                oneViewHolder.txtStatusName.setBackgroundResource(R.drawable.shape_rect_round_yreen_sate_bg);
                oneViewHolder.txtStatusName.setTextColor(mContext.getResources().getColor(R.color
                        .main_ui_text8));
            } else if (bean.status == 1) {
                oneViewHolder.txtStatusName.setBackgroundResource(R.drawable.shape_rect_round_orgn_sate_bg);
                oneViewHolder.txtStatusName.setTextColor(mContext.getResources().getColor(R.color
                        .save_right_red));
            } else if (bean.status == 2) {
                oneViewHolder.txtStatusName.setBackgroundResource(R.drawable.shape_rect_round_blue_sate_bg);
                oneViewHolder.txtStatusName.setTextColor(mContext.getResources().getColor(R.color
                        .main_ui_text5));
            } else {
                oneViewHolder.txtStatusName.setBackgroundResource(R.drawable.shape_rect_round_gray_sate_bg);
                oneViewHolder.txtStatusName.setTextColor(mContext.getResources().getColor(R.color
                        .main_ui_text12));
            }

            // Last name and name are joined with no separator, so a lastName of A and a name of B
            // show as AB.
            oneViewHolder.txtName.setText(bean.lastName + bean.name);
            oneViewHolder.txtCarId.setText(bean.passportNumber);
            oneViewHolder.txtOrderNo.setText(bean.orderNo);
            oneViewHolder.txtDate.setText(bean.createTime);

            oneViewHolder.txtMainName.setText(bean.handlerAccountName);
            // Sets the default label. The bottom-strip logic below overwrites it only when
            // isEvaluation is set or the status is 2, so for other orders this value stays.
            oneViewHolder.txtMainStatusName.setText(bean.evaluationBtTitle);
            Log.i("GFFFFFFFFF",""+bean.evaluationBtTitle);
            // Loads the handler's avatar cropped to a circle.
            ImageLoadHelper.glideShowCircleImageWithUrl(mContext, bean.handlerAccountAvatar,
                    oneViewHolder.imgHead);

            oneViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (bean.isEvaluation) {
                        Bundle bundle = new Bundle();
                        // Passes the whole order object, so OrderItemBean has to stay Serializable
                        // for putSerializable.
                        bundle.putSerializable("BUNDLE_DATA", bean);
                        FragmentUtil.startFragment(mContext, EvaluationFragment.class.getName(),
                                bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        // Only the numeric id is passed; the details page gets nothing else from
                        // this row.
                        bundle.putInt("BUNDLE_DATA_ID", bean.id);
                        FragmentUtil.startFragment(mContext, OrderDetailsFragment.class.getName
                                (), bundle);
                    }
                }
            });

            // The bottom strip appears only when a handler name is present; TextUtils.isEmpty
            // treats both null and an empty name as empty, so either one hides it.
            if (!TextUtils.isEmpty(bean.handlerAccountName)) {
                oneViewHolder.rlytBottom.setVisibility(View.VISIBLE);
                if (bean.isEvaluation) {
                    oneViewHolder.txtMainStatusName.setText(bean.evaluationBtTitle);
                    oneViewHolder.txtMainStatusName.setTextColor(mContext.getResources()
                            .getColor(R.color.main_ui_text8));
                } else {
                    // For status 2 without an evaluation, the label becomes the string
                    // main_tab_str331; other statuses keep the evaluationBtTitle set above, drawn
                    // in the main_ui_text9 colour.
                    if (bean.status == 2) {
                        oneViewHolder.txtMainStatusName.setText(mContext.getString(R.string
                                .main_tab_str331));
                    }
                    oneViewHolder.txtMainStatusName.setTextColor(mContext.getResources()
                            .getColor(R.color.main_ui_text9));
                }
            } else {
                // Hidden explicitly so that a recycled row which showed a strip before does not
                // keep it.
                oneViewHolder.rlytBottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {

        int returnInt = 0;

        // A null list shows no rows.
        if(mBeans!=null)
            returnInt = mBeans.size();
        return returnInt;
    }



    /**
     * Looks up the order row's views once, so binds only set values.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtStatusName, txtName, txtCarId, txtOrderNo, txtDate,
                txtMainName, txtMainStatusName;
        ImageView       imgHead;
        RelativeLayout  rlytBottom;

        public ItemViewHolder(View itemView) {
            super(itemView);

            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtStatusName = (TextView) itemView.findViewById(R.id.txtStatusName);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtCarId = (TextView) itemView.findViewById(R.id.txtCarId);
            txtOrderNo = (TextView) itemView.findViewById(R.id.txtOrderNo);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtMainName = (TextView) itemView.findViewById(R.id.txtMainName);
            txtMainStatusName = (TextView) itemView.findViewById(R.id.txtMainStatusName);
            imgHead = (ImageView) itemView.findViewById(R.id.imgHead);
            rlytBottom = (RelativeLayout) itemView.findViewById(R.id.rlytBottom);
        }
    }

}
