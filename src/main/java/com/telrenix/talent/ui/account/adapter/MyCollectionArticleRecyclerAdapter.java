/*
 * Adapter for a list of plain strings, shown with the collection article row layout. loadData
 * replaces the list by reference and redraws; getItemCount is the list size, or zero for a null
 * list. Binding reads the string for the position but writes nothing into the row and attaches no
 * listener, so every row shows the layout as inflated.
 */
package com.telrenix.talent.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionArticleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater  mInflater;

    private Context         mContext;

    private List<String> mBeans = new ArrayList<>();

    public MyCollectionArticleRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void loadData(List<String> mBeans) {

        this.mBeans = mBeans;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemViewHolder(mInflater.inflate(R.layout
                .list_item_mycollection_article_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        String businessNewsModel = mBeans.get(position);

        if(businessNewsModel!=null){
            ItemViewHolder scholarshipNewDataItemHolder = (ItemViewHolder) holder;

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
     * Holds only the row's root view; it looks up no child views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);

        }
    }

}
