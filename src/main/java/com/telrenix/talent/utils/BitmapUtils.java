/*
 * Shrinks a bitmap proportionally so its longer side is at most 480 px, and writes bitmaps to a
 * file path as PNG.
 */
package com.telrenix.talent.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像图片的缩放与保存
 */
public class BitmapUtils {
    /**
     * 缩放后长边不超过它（px）
     */
    private static final int MAX_SIDE = 480;

    /**
     * 按比例缩小到长边不超过 MAX_SIDE；缩小时原图被回收
     */
    public static Bitmap getScaledBitmap(Bitmap bitmap) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= MAX_SIDE) {
            return bitmap;
        }
        // Example: 1200x900 gives scale 0.4 and a result of 480x360.
        float scale = MAX_SIDE / (float) longSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // Recycled only when a new bitmap was made, so the caller must not use the input after a
        // scaled result comes back.
        bitmap.recycle();
        return scaled;
    }

    /**
     * 以 PNG 保存到 path
     */
    public static void saveBitmapToSdcard(String path, Bitmap bitmap) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
