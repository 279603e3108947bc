/*
 * Opens the system image picker and compresses a chosen image into a JPEG file in a given
 * directory. compressImageWithLuBanNotDelete calls onStart on the caller's thread, runs compress
 * on the StaticUtil background pool, and posts onSuccess or onError to the main thread. compress
 * first reads only the image size and picks a power-of-two sample size. It then decodes, scales
 * the long side down to at most 1280 px and writes a temp file. deleteCacheImg later empties such
 * a directory.
 */
package com.telrenix.talent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.telrenix.talent.listener.OnLuCompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 选图与图片压缩
 */
public class ImageHelper {
    /**
     * 压缩后长边不超过它（px），JPEG 质量
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality, on a scale of 0 to 100, used when writing the compressed file.
     */
    private static final int QUALITY = 80;

    /**
     * 打开系统的图片选择，最多选 maxCount 张（Android 13 起的照片选择器限定张数，更早的系统只分单选多选）；
     * 结果回到 activity 的 onActivityResult（requestCode），用 Matisse.obtainPathResult 读取
     */
    public static void openPictureChoosePage(Activity activity, int requestCode, int maxCount) {
        Intent intent;
        // From Android 13 the photo picker is used; without EXTRA_PICK_IMAGES_MAX it picks a
        // single image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            if (maxCount > 1) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxCount);
            }
        } else {
            // Older systems use GET_CONTENT limited to images; CATEGORY_OPENABLE keeps only
            // content that can be opened as a stream.
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 在后台把 path 的图片压缩进 dir（原图保留），回调在主线程
     */
    public static void compressImageWithLuBanNotDelete(Context context, String path, String dir, OnLuCompressListener listener) {
        // Runs synchronously on the calling thread before any background work starts.
        listener.onStart();
        // This Handler is bound to the main looper, so callbacks reach the UI thread whichever
        // pool thread runs the work.
        Handler handler = new Handler(Looper.getMainLooper());
        StaticUtil.startTask(() -> {
            try {
                File file = compress(path, dir);
                handler.post(() -> listener.onSuccess(file));
            } catch (Exception e) {
                LogUtil.show("ImageHelper", "compress failed: " + e);
                handler.post(() -> listener.onError(e));
            }
        });
    }

    private static File compress(String path, String dir) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // A file that cannot be decoded leaves the sizes non-positive, and this is reported as an
        // IOException.
        if (longSide <= 0) {
            throw new IOException("not an image: " + path);
        }
        options.inSampleSize = 1;
        // The sample size doubles while halving again would still leave at least 1280 px. Example:
        // a 5000 px long side gives 2500 at size 2, then 1250 at size 4, which is below 1280, so
        // the size stays at 2.
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int decodedLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Sampling only gets within a factor of two, so an exact scale finishes the job; example:
        // 2500 px becomes 1280 with scale 0.512.
        if (decodedLong > MAX_SIDE) {
            float scale = (float) MAX_SIDE / decodedLong;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object, and recycling it then would destroy
            // the result.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dirFile = new File(dir);
        // The result of mkdirs is ignored; createTempFile throws if the directory still does not
        // exist.
        dirFile.mkdirs();
        // Each output file gets a unique img_*.jpg name, so repeated compressions do not overwrite
        // each other.
        File out = File.createTempFile("img_", ".jpg", dirFile);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } finally {
            // The bitmap is recycled even when writing fails, so no decoded pixels outlive the
            // call.
            bitmap.recycle();
        }
        return out;
    }

    /**
     * 删除 dir 下的缓存图片
     */
    public static void deleteCacheImg(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                // Delete results are ignored, and subdirectories that still hold files are not
                // removed.
                file.delete();
            }
        }
    }
}
