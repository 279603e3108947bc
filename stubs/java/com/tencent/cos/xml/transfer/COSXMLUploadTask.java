// Stand-in for the COS SDK's COSXMLUploadTask (com.tencent.cos.xml, not served): one upload by HTTP PUT. Progress,
// state and result are reported from the worker thread, as the SDK does; a result listener set after the end still
// gets the result.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

import okhttp3.Response;

public class COSXMLUploadTask implements Runnable {

    private final CosXmlService cosXmlService;
    private final CosXmlRequest request;
    private final String srcPath;
    private volatile TransferState state = TransferState.WAITING;
    private volatile CosXmlProgressListener progressListener;
    private volatile TransferStateListener stateListener;
    private CosXmlResultListener resultListener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlService cosXmlService, String bucket, String cosPath, String srcPath) {
        this.cosXmlService = cosXmlService;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
            if (state != TransferState.COMPLETED && state != TransferState.FAILED) {
                return;
            }
        }
        deliver(listener);
    }

    public TransferState getTaskState() {
        return state;
    }

    @Override
    public void run() {
        setState(TransferState.IN_PROGRESS);
        // This stub sends the whole file in a single PUT. It has no multipart or sliced upload and
        // does not resume.
        try (Response response = cosXmlService.putObject(request.bucket, request.cosPath, new File(srcPath),
                new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                        CosXmlProgressListener listener = progressListener;
                        if (listener != null) {
                            listener.onProgress(complete, target);
                        }
                    }
                })) {
            if (response.isSuccessful()) {
                COSXMLUploadTaskResult uploadResult = new COSXMLUploadTaskResult();
                uploadResult.httpCode = response.code();
                uploadResult.httpMessage = response.message();
                uploadResult.accessUrl = cosXmlService.getAccessUrl(request.bucket, request.cosPath);
                result = uploadResult;
            } else {
                // A non-success reply keeps its whole body text as the exception message, and the
                // status code is stored separately. No error code or request id is parsed from it.
                serviceException = new CosXmlServiceException(response.code(), response.body().string());
            }
        } catch (Exception e) {
            clientException = new CosXmlClientException(e.getMessage(), e);
        }
        CosXmlResultListener listener;
        synchronized (this) {
            // A task in this stub ends only in COMPLETED or FAILED. It never enters PAUSED or
            // CANCELED, since it has no way to pause or cancel a task.
            setState(result != null ? TransferState.COMPLETED : TransferState.FAILED);
            listener = resultListener;
        }
        deliver(listener);
    }

    private void setState(TransferState newState) {
        state = newState;
        TransferStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }

    private void deliver(CosXmlResultListener listener) {
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {

        public String accessUrl;
    }
}
