/*
 * Gives the directory used for downloads and reads a whole file into a single-line Base64 string.
 */
package com.telrenix.talent.utils;

import android.os.Environment;
import android.util.Base64;

import com.telrenix.talent.TalentApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 下载文件的保存目录
     */
    public static String getRootPath() {
        File dir = TalentApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead.
        return (dir != null ? dir : TalentApp.getInstance().getFilesDir()).getPath();
    }

    /**
     * 图片文件内容的 Base64（无换行）；读不了时为 null
     */
    public static String imageToBase64(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is collected in memory before it is encoded.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtil.show("FileUtils", "imageToBase64: " + e);
            return null;
        }
    }
}
