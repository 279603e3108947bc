package com.telrenix.talent.utils;

import com.telrenix.talent.TalentApp;

/**
 * 应用的文件目录
 */
public class FileUtil {
    /**
     * 压缩等产生的缓存图片目录（应用缓存目录下），以 / 结尾
     */
    public static final String YCHAT_DIR = TalentApp.getInstance().getCacheDir().getPath() + "/ychat/";
}
