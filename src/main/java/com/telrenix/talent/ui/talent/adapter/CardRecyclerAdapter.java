/*
 * Shows each NavigationBean as an icon-and-label tile and turns a tap into navigation. loadData
 * swaps in the caller's list and redraws. onBindViewHolder fills the tile and attaches a click
 * handler that takes one of two routes. One route stores the bean on the TalentApp singleton and
 * then starts OutLinkFragment. The other hands the bean's link head and content to
 * ActivityFactoryImpl.
 */
package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.talent.NavigationBean;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.talent.OutLinkFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class CardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount reports 0 until loadData is called.
     */
    private List<NavigationBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;


    public CardRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference rather than copying it. Passing null is tolerated, because
     * getItemCount then reports 0.
     */
    public void loadData(List<NavigationBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder =  new ItemViewHolder(mInflater.inflate(R.layout.item_tab_card_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries are allowed in the list. The else branch clears the recycled holder so it
        // shows no stale icon, text or click handler from the bean it showed before.
        final NavigationBean bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder vHolder = (ItemViewHolder)holder;
            ImageLoadHelper.glideShowImageWithUrl(mContext,bean.iconImg,R.mipmap.ic_launcher,vHolder.img_tab);
            vHolder.txt_tab.setText(bean.name);
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the pair notice == 1 and adLinkType == 2 opens OutLinkFragment. For
                    // example, notice 0 with adLinkType 2 still goes through ActivityFactoryImpl.
                    if (bean.notice == 1 && bean.adLinkType == 2) {
                        // Written before startFragment, so the bean is already on the app
                        // singleton when the fragment is started.
                        TalentApp.getInstance().mNavigationBean = bean;
                        String className = OutLinkFragment.class.getName();
                        FragmentUtil.startFragment(mContext,className);
                    } else {
                        ActivityFactoryImpl.getInstance().createActivity(mContext,bean.adLinkHead,bean.adLinkContent);
                    }
                }
            });
        } else {
            ItemViewHolder vHolder = (ItemViewHolder)holder;
            vHolder.img_tab.setImageDrawable(null);
            vHolder.txt_tab.setText(null);
            vHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to loadData.
        return mBeans != null ? mBeans.size() : 0 ;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txt_tab;
        ImageView img_tab;
        ItemViewHolder(View itemView) {
            super(itemView);
            img_tab = (ImageView)itemView.findViewById(R.id.img_tab);
            txt_tab = (TextView)itemView.findViewById(R.id.txt_tab);
        }
    }
}
