package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.account.PopularItemBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.talent.OutLinkFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PopularItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PopularItemBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    public PopularItemRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference. A null list makes getItemCount report 0.
     */
    public void loadData(List<PopularItemBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_popar_item_child_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PopularItemBean bean = mBeans.get(position);
        // A null bean leaves the recycled holder untouched, including its icon size, text and
        // listener.
        if (bean != null) {
            ItemViewHolder vHolder = (ItemViewHolder) holder;
            vHolder.txtTitle.setText(bean.name);
            ImageLoadHelper.glideShowCornerImageWithUrl(mContext,bean.iconImg,vHolder.imgCover);
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("PopularItemBean","CLICK adLinkHead:" + bean.adLinkHead + "   adLinkContent:" + bean.adLinkContent);
                    // Calls equals on adLinkHead, so the head must be non-null. The cast needs the
                    // constructor's Context to be a BaseActivity. finish() does not end the
                    // method, so the navigation below still runs.
                    if (bean.adLinkHead.equals("talent://") || bean.adLinkHead.equals("talent://my/myHome")
                            || bean.adLinkHead.equals("talent://block") || bean.adLinkHead.equals("talent://governmentAffairs")) {
                        ((BaseActivity)mContext).finish();
                    }
                    // Any adLinkType other than 2 opens the link through ActivityFactoryImpl. Only
                    // 2 takes the OutLinkFragment route.
                    if (bean.adLinkType != 2) {
                        ActivityFactoryImpl.getInstance().createActivity(mContext,bean.adLinkHead,bean.adLinkContent);
                    } else {
                        // Stored before startFragment, so the bean is already on the singleton
                        // when the fragment is started.
                        TalentApp.getInstance().mPopularItemBean = bean;
                        String className = OutLinkFragment.class.getName();
                        FragmentUtil.startFragment(mContext,className);
                    }
                }
            });

            // Values of 3.0 or above from DensityUtil.getDensity size the icon with dip2px(30) on
            // both sides, and lower values use dip2px(42). For example, 2.75 gets the 42 size and
            // 3.0 gets the 30 size.
            float wmdp = DensityUtil.getDensity(mContext);
            // The cast holds only while imgCover's parent in the item layout is a LinearLayout,
            // since its params then have that type.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)vHolder.imgCover.getLayoutParams();
            if (wmdp >= 3.0) {
                layoutParams.height = DensityUtil.dip2px(30);
                layoutParams.width = DensityUtil.dip2px(30);
            } else {
                layoutParams.width = DensityUtil.dip2px(42);
                layoutParams.height = DensityUtil.dip2px(42);
            }
            // Setting the params again makes the view lay itself out with the new size. Only
            // changing the fields of the existing object would not request a new layout.
            vHolder.imgCover.setLayoutParams(layoutParams);

        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to loadData.
        return mBeans != null ? mBeans.size() : 0 ;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        ImageView imgCover;
        ItemViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView)itemView.findViewById(R.id.txtTitle);
            imgCover = (ImageView)itemView.findViewById(R.id.imgCover);
        }
    }
}
