/*
 * Shows one row per string with the participate-in row layout, and opens the participation details
 * fragment when a row is tapped. loadData replaces the list by reference and redraws; getItemCount
 * is the list size, or zero for a null list.
 */
package com.telrenix.talent.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.account.fragment.ParticipateInDetailsFragment;
import com.telrenix.talent.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

public class ParticipateInRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;

    private Context mContext;

    private List<String> mBeans = new ArrayList<>();

    public ParticipateInRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void loadData(List<String> mBeans) {

        this.mBeans = mBeans;

        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemViewHolder(mInflater.inflate(R.layout.list_item_participate_in_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        String businessNewsModel = mBeans.get(position);

        // A null entry gets no click listener, so its recycled row keeps the one it was last bound
        // with.
        if(businessNewsModel!=null){
            ItemViewHolder oneViewHolder = (ItemViewHolder) holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the details fragment with no arguments, so every row leads to the same
                    // page without its own string.
                    FragmentUtil.startFragment(mContext,ParticipateInDetailsFragment.class.getName());
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        int returnInt = 0;

        // A null list counts as empty.
        if(mBeans!=null)
            returnInt = mBeans.size();

        return returnInt;
    }

    /**
     * Holds only the root view, which receives the click listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

}
