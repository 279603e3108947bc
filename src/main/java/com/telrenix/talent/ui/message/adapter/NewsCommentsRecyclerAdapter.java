/*
 * Feeds comment rows to a RecyclerView. loadData swaps in the caller's list and redraws,
 * getItemCount sizes the list from it, and each row is an inflated item_news_comments_layout.
 * Binding looks up the row's entry and casts the holder but sets no view content, so every row
 * shows the layout exactly as inflated.
 */
package com.telrenix.talent.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mBeans = new ArrayList<>();

    public NewsCommentsRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up only after another
     * notify call.
     */
    public void loadData(List<String> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for correct layout params, without attaching, since
        // RecyclerView adds the row itself.
        return new ItemViewHolder(mInflater.inflate(R.layout.item_news_comments_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String bean = mBeans.get(position);
        if (bean != null) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to loadData yields zero rows instead of a crash.
        return mBeans != null ? mBeans.size() : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
