/*
 * Shows picked images followed by one trailing add-image cell, and stops adding at nine pictures.
 * getItemCount reports one more than the image count, and getItemViewType marks the last position
 * as ITEM1, so onCreateViewHolder inflates the add-button layout there and image layouts
 * everywhere else. Tapping the add cell opens the image picker for the slots that remain. Tapping
 * an image's second view posts an EventBus event carrying that image's url, and any reaction is
 * left to the subscribers of that event.
 */
package com.telrenix.talent.ui.talent.adapter;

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

/**
 * 选择图片 适配器
 */
public class SelectPicRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds only the images. The add cell is not stored here and is appended by position
     * arithmetic instead.
     */
    private ArrayList<UploadFileRetBean> mBeans = new ArrayList<>();
    private LayoutInflater mInflater;
    private Activity mContext;

    public SelectPicRecyclerAdapter(Activity context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void loadData(ArrayList<UploadFileRetBean> list) {
        this.mBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ITEM1 is returned only for the trailing position, so the add-button layout appears
        // exactly once.
        if (viewType == ItemType.ITEM1.ordinal()) {
            return new ItemTopViewHolder(mInflater.inflate(R.layout.item_select_image_default_layout, parent, false));
        } else {
            return new ItemViewHolder(mInflater.inflate(R.layout.item_select_image_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemTopViewHolder) {
            ItemTopViewHolder viewHolder = (ItemTopViewHolder) holder;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //最多 编辑9张图片
                    if (mBeans.size() < 9) {
                        // Remaining slots: with 3 images, 9 - 3 = 6 is passed as the picker's
                        // selection count.
                        int i = 9 - mBeans.size();
                        if (i > 0 && i <= 9) {
                            ImageHelper.openPictureChoosePage(mContext, 6, i);
                        } else {
                            ToastUtils.toastShow(mContext, String.format(mContext.getString(R.string.main_tab_str90), "9"));
                        }
                    } else {
                        // At nine or more images the picker is not opened, and a toast formatted
                        // with the limit "9" is shown instead.
                        ToastUtils.toastShow(mContext, String.format(mContext.getString(R.string.main_tab_str90), "9"));
                    }
                }
            });
        } else {
            // Image positions run from 0 to size - 1 because the last position belongs to the add
            // cell, so get(position) stays in range here.
            final UploadFileRetBean item = mBeans.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ImageLoadHelper.glideShowCornerBigImageWithUrl(mContext, item.url, R.mipmap.icon_add_product, viewHolder.img_message);
            viewHolder.img_message_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts event code 1040 with this image's url. The url, not the row position,
                    // is what identifies the image to the receiver.
                    EventBus.getDefault().post(new EventMainBean(1040, item.url));
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add cell: 4 images give 5 rows, and a null list still gives the
        // single add cell.
        return mBeans != null ? mBeans.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the image count is the last row, for example position 4 with 4
        // images. A null list makes every row the add cell.
        if (mBeans == null || position == mBeans.size()) {
            return ItemType.ITEM1.ordinal();
        } else {
            return ItemType.ITEM2.ordinal();
        }
    }

    public enum ItemType {
        ITEM1,
        ITEM2
    }

    /**
     * 添加图片按钮
     */
    class ItemTopViewHolder extends RecyclerView.ViewHolder {

        public ItemTopViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 列表中元素的ViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        // 图片
        private ImageView img_message;
        private ImageView img_message_second;

        public ItemViewHolder(View itemView) {
            super(itemView);
            img_message = (ImageView) itemView.findViewById(R.id.img_message);
            img_message_second = (ImageView) itemView.findViewById(R.id.img_message_second);
        }
    }
}
