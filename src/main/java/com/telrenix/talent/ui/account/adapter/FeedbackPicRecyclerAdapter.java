/*
 * Shows the picked feedback pictures as a list that ends with one add tile, and the tile opens the
 * picture chooser for however many of the nine slots are still free. loadData hands in the list,
 * getItemCount adds one row for the tile, getItemViewType marks the last position as the tile, and
 * onCreateViewHolder inflates the matching layout. Tapping a picture's second image posts an event
 * with that picture's url.
 */
package com.telrenix.talent.ui.account.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.utils.ImageHelper;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FeedbackPicRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mInflater;

    /**
     * Held as an Activity and passed to the picture chooser, and also used here for strings and
     * toasts.
     */
    private Activity mContext;

    /**
     * ITEM1 is the add tile and ITEM2 is a picture; their ordinals are the view type numbers
     * passed from getItemViewType to onCreateViewHolder.
     */
    public enum ItemType {
        ITEM1, ITEM2;
    }

    private ArrayList<UploadFileRetBean> mBeans = new ArrayList<>();

    public FeedbackPicRecyclerAdapter(Activity context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Keeps the caller's list itself rather than a copy; its size drives both the row count and
     * the position of the tile.
     */
    public void loadData(ArrayList<UploadFileRetBean> mBeans) {
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType.ITEM1.ordinal()) {
            return new ItemTopViewHolder(mInflater.inflate(R.layout.item_select_image_default_layout, parent, false));
        } else {
            return new ItemViewHolder(mInflater.inflate(R.layout.item_select_image_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemTopViewHolder) {
            ItemTopViewHolder scholarshipNewDataItemHolder = (ItemTopViewHolder) holder;
            scholarshipNewDataItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The limit is nine pictures in all. With 3 already picked, maxSize is 9 - 3 =
                    // 6 and the chooser is asked for up to 6 more; at 9 or more, a toast with the
                    // limit 9 shows instead.
                    if(mBeans.size()<9){
                        int maxSize =9-mBeans.size();
                        if(maxSize<=0||maxSize>9) {
                            ToastUtils.toastShow(mContext,String.format(mContext.getString(R.string.main_tab_str90),"9"));
                        }else  {
                            ImageHelper.openPictureChoosePage( mContext,6,maxSize);
                        }

                    }else {
                        ToastUtils.toastShow(mContext,String.format(mContext.getString(R.string.main_tab_str90),"9"));
                    }
                }
            });
        } else {
            final UploadFileRetBean bean = mBeans.get(position);
            ItemViewHolder scholarshipNewDataItemHolder = (ItemViewHolder) holder;
            // Loads the picture from its url with rounded corners, using the add-product icon as
            // the placeholder image.
            ImageLoadHelper.glideShowCornerBigImageWithUrl(mContext, bean.url, R.mipmap.icon_add_product, scholarshipNewDataItemHolder.img_message);
            scholarshipNewDataItemHolder.img_message_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only posts event 1040 with this picture's url; the adapter's own list is
                    // left unchanged here.
                    EventBus.getDefault().post(new EventMainBean(1040,bean.url));
                }
            });
            scholarshipNewDataItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // One row per picture plus one for the add tile, so 3 pictures give 4 rows; with a null
        // list only the tile counts.
        int returnInt = 0;
        if (mBeans != null) {
            returnInt = mBeans.size() + 1;
        } else {
            returnInt = 1;
        }
        return returnInt;
    }


    @Override
    public int getItemViewType(int position) {
        // The position just past the last picture is the add tile; with 3 pictures, positions 0 to
        // 2 are pictures and 3 is the tile.
        if (position == mBeans.size()) {
            return ItemType.ITEM1.ordinal();
        } else {
            return ItemType.ITEM2.ordinal();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView        img_message;
        ImageView        img_message_second;
        public ItemViewHolder(View itemView) {
            super(itemView);
            img_message=(ImageView)itemView.findViewById(R.id.img_message);
            img_message_second =(ImageView)itemView.findViewById(R.id.img_message_second);
        }
    }

    /**
     * Holds no child views; the add tile only needs its root view for the click listener.
     */
    class ItemTopViewHolder extends RecyclerView.ViewHolder{

        public ItemTopViewHolder(View itemView) {
            super(itemView);
        }
    }

}
