// Stand-in for the COS SDK's CosXmlClientException (com.tencent.cos.xml, not served): an upload that failed on the
// client side (credentials, file or network).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
