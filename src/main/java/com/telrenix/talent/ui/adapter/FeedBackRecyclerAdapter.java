/*
 * Shows a list of option strings with single-choice selection. Tapping a row stores its position
 * and redraws the list, so that row gets the checked icon and every other row the default icon.
 * getSelectString returns the chosen string, or an empty string when no valid row is chosen.
 */
package com.telrenix.talent.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedBackRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Activity mContext;
    private List<String> mBeans = new ArrayList<>();
    /**
     * Position of the chosen row, or -1 while nothing is chosen. loadData leaves this value
     * unchanged.
     */
    private int sleectIndex=-1;
    public FeedBackRecyclerAdapter(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void loadData(List<String> beans){
        mBeans = beans;
        notifyDataSetChanged();
    }

    public String getSelectString(){
        // The range check covers the initial -1 and a list that has shrunk since the choice: with
        // 3 items and an index of 3, it returns "".
        if(sleectIndex>=0&&sleectIndex<mBeans.size()){
            return mBeans.get(sleectIndex);
        }
        return "";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Item1ViewHolder(mInflater.inflate(R.layout.item_feedback_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {

        String infoBean = mBeans.get(position);
        if (infoBean != null) {
            Item1ViewHolder itemHolder = (Item1ViewHolder) holder;
            itemHolder.txt_title.setText(infoBean);
            // Both branches set an icon because holders are recycled and may still show the
            // previous row's state.
            if(position==sleectIndex){
                itemHolder.txt_select.setBackgroundResource(R.mipmap.icon_select_check);
            }else{
                itemHolder.txt_select.setBackgroundResource(R.mipmap.icon_select_default);
            }
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sleectIndex = position;
                    // The whole list is redrawn, so the previously chosen row loses its check as
                    // the new row gains it.
                    notifyDataSetChanged();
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
        ImageView txt_select;
        Item1ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_select = (ImageView) itemView.findViewById(R.id.txt_select);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
        }
    }
}
