/*
 * Banner page loader: each page object is cast to CoverBean and its url is handed to the shared
 * image helper. Any other object type throws ClassCastException.
 */
package com.telrenix.talent.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.telrenix.talent.entity.CoverBean;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：每页是一个 CoverBean，显示它的 url
 */
public class GlideCoverImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoadHelper.glideShowImageWithUrl(context, ((CoverBean) path).url, imageView);
    }
}
