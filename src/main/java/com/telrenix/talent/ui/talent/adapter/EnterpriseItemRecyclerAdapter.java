package com.telrenix.talent.ui.talent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.account.PopularItemBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.talent.OutLinkFragment;
import com.telrenix.talent.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PopularItemBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;

    public EnterpriseItemRecyclerAdapter(Context mContext) {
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
        return new ItemViewHolder(mInflater.inflate(R.layout.list_enterprise_item_child_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PopularItemBean bean = mBeans.get(position);
        // A null bean leaves the recycled holder as it was, with the text and listener of whatever
        // it last showed.
        if (bean != null) {
            ItemViewHolder vHolder = (ItemViewHolder) holder;
            vHolder.txtTitle.setText(bean.name);
            vHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("Enterprise","CLICK adLinkHead:" + bean.adLinkHead + "   adLinkContent:" + bean.adLinkContent);
                    // The check calls equals on adLinkHead, so the head must be non-null. The cast
                    // needs the constructor's Context to be a BaseActivity. After finish() the
                    // method carries on, so the navigation below still runs from that activity's
                    // context.
                    if (bean.adLinkHead.equals("talent://") || bean.adLinkHead.equals("talent://my/myHome") ||
                            bean.adLinkHead.equals("talent://block") || bean.adLinkHead.equals("talent://governmentAffairs")) {
                        ((BaseActivity)mContext).finish();
                    }
                    // Any adLinkType other than 2, including 0, goes through ActivityFactoryImpl
                    // with the head and content. Only 2 opens OutLinkFragment.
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
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to loadData.
        return mBeans != null ? mBeans.size() : 0 ;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        ItemViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView)itemView.findViewById(R.id.txtTitle);
        }
    }
}
