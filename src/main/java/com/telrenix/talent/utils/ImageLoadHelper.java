/*
 * Wraps Glide's string-URL loading with variants for plain, circular and rounded-corner images.
 * Every variant starts from load and may add one placeholder drawable used for both loading and
 * error. Shaped variants chain CenterCrop before RoundTransform, so the image fills the target
 * size before the corners are cut. RoundTransform takes its radius in pixels: the dp constants are
 * converted with dp, and -1 selects the circle case.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 用 Glide 加载网络（或本地路径）图片：原样、圆形、圆角
 */
public class ImageLoadHelper {
    /**
     * 圆角半径（dp）：普通与大图
     */
    private static final int CORNER_DP = 4;
    /**
     * Used only by glideShowCornerBigImageWithUrl; CORNER_DP is the default for the overload that
     * takes no radius.
     */
    private static final int CORNER_BIG_DP = 8;

    private static DrawableRequestBuilder<String> load(Context context, String url) {
        return Glide.with(context).load(url);
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; example: 4 dp at density 2.625
        // is 10.5, plus 0.5 gives 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void glideShowImageWithUrl(Context context, String url, ImageView imageView) {
        load(context, url).into(imageView);
    }

    public static void glideShowImageWithUrl(Context context, String url, int placeholder, ImageView imageView) {
        // The same drawable shows while loading and when loading fails.
        load(context, url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void glideShowCircleImageWithUrl(Context context, String url, ImageView imageView) {
        // With -1 the corner radius is half the shorter side after CenterCrop, which gives a
        // circle only when the target is square; otherwise the ends are fully rounded.
        load(context, url).transform(new CenterCrop(context), new RoundTransform(context, -1)).into(imageView);
    }

    public static void glideShowCircleImageWithUrl(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(context), new RoundTransform(context, -1)).into(imageView);
    }

    public static void glideShowCornerImageWithUrl(Context context, String url, ImageView imageView) {
        glideShowCornerImageWithUrl(context, url, imageView, dp(context, CORNER_DP));
    }

    /**
     * @param radius 圆角半径（px）
     */
    public static void glideShowCornerImageWithUrl(Context context, String url, ImageView imageView, int radius) {
        load(context, url).transform(new CenterCrop(context), new RoundTransform(context, radius)).into(imageView);
    }

    /**
     * 按 width x height（px）加载
     */
    public static void glideShowCornerImageWithUrl(Context context, String url, ImageView imageView, int radius, int width, int height) {
        // override sets the request size directly instead of taking it from the view, so the crop
        // and corners are computed for width x height.
        load(context, url).override(width, height)
                .transform(new CenterCrop(context), new RoundTransform(context, radius)).into(imageView);
    }

    public static void glideShowCornerBigImageWithUrl(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(context), new RoundTransform(context, dp(context, CORNER_BIG_DP))).into(imageView);
    }

    /**
     * 圆角裁剪；radius 为负时裁成圆
     */
    private static class RoundTransform extends BitmapTransformation {
        private final int radius;

        RoundTransform(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // A pooled bitmap of this size and config is reused when there is one, otherwise a new
            // one is made; outWidth and outHeight are not read.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Example: 300x200 with radius -1 gives r = 100.
            float r = radius < 0 ? Math.min(width, height) / 2f : radius;
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so results with different radii are cached
            // separately.
            return "RoundTransform" + radius;
        }
    }
}
