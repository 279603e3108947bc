// Stand-in for the COS SDK's TransferManager (com.tencent.cos.xml, not served): starts upload tasks.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    private final CosXmlService cosXmlService;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /** Starts uploading srcPath to bucket/cosPath on a worker thread; uploadId (resuming) is not kept by the stand-in. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(cosXmlService, bucket, cosPath, srcPath);
        new Thread(task, "cos-upload").start();
        return task;
    }
}
