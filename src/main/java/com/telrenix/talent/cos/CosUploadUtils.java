/*
 * Uploads a local file to Tencent Cloud Object Storage using the temporary credentials, region,
 * bucket and target directory from a SecurityUploadBean. Each call builds a fresh HTTPS
 * CosXmlService and TransferManager and creates an asynchronous upload task whose listeners fire
 * later. upload forwards progress, success and failure to a caller's callback, while uploadFile
 * only logs every outcome. The two build the object key differently, so each expects the bean's
 * dir in a different form.
 */
package com.telrenix.talent.cos;

import android.content.Context;
import android.util.Log;

import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

import java.io.File;

/**
 * Cos文件上传工具类
 */
public class CosUploadUtils {

    private static final String TAG = "CosUploadUtils";

    public static void upload(Context context, SecurityUploadBean securityUploadBean,
                              final String srcPath, final CosUploadFileCallback cosUploadFileCallback) {

        // 用服务端下发的临时密钥给 SDK 提供凭证
        MySessionCredentialProvider mySessionCredentialProvider = new MySessionCredentialProvider(securityUploadBean);

        // Setup failures anywhere in this block are only printed and no callback method is
        // invoked, so a caller waiting on cosUploadFileCallback hears nothing.
        try {
            String region = securityUploadBean.region;

            //创建CosXmlServiceConfig 对象，根据需要修改默认的配置参数
            CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                    .builder();

            //创建 CosXmlService 对象，实现对象存储服务各项操作.
            CosXmlService cosXmlService = new CosXmlService(context,serviceConfig, mySessionCredentialProvider);

            //初始化 TransferConfig，这里使用默认配置
            TransferConfig transferConfig = new TransferConfig.Builder().build();

            //初始化 TransferManager
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

            File file = new File(srcPath);

            String bucket = securityUploadBean.bucket;
            // dir is joined directly to the file name with no separator, so it must already end in
            // one: dir "avatar/" and photo.jpg give "avatar/photo.jpg", while dir "avatar" gives
            // "avatarphoto.jpg".
            String cosPath = securityUploadBean.dir + file.getName(); //对应要上传到COS 上的路径

            //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传；否则，赋值 null
            String uploadId = null;

            // Copied into a final local for the anonymous listener; on success the caller gets
            // this object key, not the access URL that is logged.
            final String resultPath = cosPath;
            //上传文件
            final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);

            //设置上传进度回调
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    //回调查看上传进度
                    Log.i(TAG,"onProgress:"+complete + "   target:"+target);
                    // Every callback method is null-checked, so passing a null callback gives an
                    // upload with no reporting.
                    if (cosUploadFileCallback != null) {
                        cosUploadFileCallback.onProgress(complete, target);
                    }
                }
            });

            //设置返回结果回调
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    //上传成功
                    Log.i(TAG,"onSuccess!!"+uploadResult.accessUrl);
                    if (cosUploadFileCallback != null) {
                        cosUploadFileCallback.onCallbackSucess(resultPath);
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {

                    //上传失败
                    Log.i(TAG,"onFail!!");
                    if (cosUploadFileCallback != null) {
                        cosUploadFileCallback.onCallbackFail();
                    }

                    // Prints the client exception when there is one, otherwise the service
                    // exception.
                    if (exception != null) {
                        exception.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                }
            });

            //设置任务状态回调, 可以查看任务过程
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                    //state 任务的当前状态
                    Log.i(TAG,"onStateChanged!!");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fire and forget: there is no callback, and every outcome is only logged. The service is
     * built from the server-issued temporary credentials.
     */
    public static void uploadFile(Context context, SecurityUploadBean securityUploadBean, String srcPath) {
        // Unlike upload, nothing here catches exceptions, so a failure while building the service
        // or the task reaches the caller.
        final CosXmlService cosXmlService = new CosXmlService(context, new CosXmlServiceConfig.Builder()
                .setRegion(securityUploadBean.region).isHttps(true).builder(), new MySessionCredentialProvider(securityUploadBean));
        //初始化 TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        File file = new File(srcPath);
        // File.separator is inserted between dir and the name, so dir is given without a trailing
        // separator: dir "logs" and a.txt give "logs/a.txt".
        String cosPath = securityUploadBean.dir + File.separator + file.getName();
        String bucket = securityUploadBean.bucket;
        // A null uploadId means a fresh upload, not a resume.
        final COSXMLUploadTask cosxmlTask = transferManager.upload(bucket, cosPath, srcPath, null);
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                Log.i(TAG,"onStateChanged:"+state.toString());
            }
        });

        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                Log.i(TAG,"complete:"+complete+"  target:"+target);
            }
        });

        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                Log.i(TAG,"上传成功!!!");
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {

                TransferState state = cosxmlTask.getTaskState();
                if(state == TransferState.CANCELED || state == TransferState.FAILED || state == TransferState.PAUSED){
                }else{
                }
                // Logs the client exception message, or null when the failure came only from the
                // service.
                Log.i(TAG," "+(exception != null ? exception.getMessage() : null));
                if (exception != null) {
                    exception.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
            }
        });
    }
}
