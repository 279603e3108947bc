/*
 * Lists external link entries by name. On a tap, it passes the entry's link head and link content
 * to ActivityFactoryImpl.createActivity. For four particular link heads, the hosting activity is
 * finished first, which requires the context to be a BaseActivity.
 */
package com.telrenix.talent.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.account.OutLinkBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;

import java.util.ArrayList;
import java.util.List;

public class OutLinkRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Held as an Activity because the click handler casts it to BaseActivity in order to finish
     * it.
     */
    private Activity mContext;
    private List<OutLinkBean> mBeans = new ArrayList<>();
    private int sleectIndex=-1;
    public OutLinkRecyclerAdapter(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void loadData(List<OutLinkBean> beans){
        mBeans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Item1ViewHolder(mInflater.inflate(R.layout.item_outlink_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final OutLinkBean bean = mBeans.get(position);
        if (bean != null) {
            Item1ViewHolder itemHolder = (Item1ViewHolder) holder;
            itemHolder.txt_title.setText(bean.adLinkName);
            // The listener captures the final bean, so a tap acts on the entry bound at this
            // position.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The head must match one of these four strings exactly. For a match, the
                    // current screen is finished and the factory call below still runs, with the
                    // same activity as its context.
                    if(bean.adLinkHead.equals("talent://")||bean.adLinkHead.equals("talent://my/myHome")
                    ||bean.adLinkHead.equals("talent://block")||bean.adLinkHead.equals("talent://governmentAffairs")){
                        ((BaseActivity)mContext).finish();
                    }
                    ActivityFactoryImpl.getInstance().createActivity(mContext,bean.adLinkHead,bean.adLinkContent);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }


    class Item1ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        Item1ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
        }
    }
}
