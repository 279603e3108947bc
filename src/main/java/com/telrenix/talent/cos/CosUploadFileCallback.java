/*
 * Receives upload progress counts, the stored object path on success, or a failure signal without
 * details.
 */
package com.telrenix.talent.cos;

/**
 * Cos文件上传回调
 */
public interface CosUploadFileCallback {

    void onProgress(long complete, long target);

    void onCallbackSucess(String path);

    void onCallbackFail();
}
