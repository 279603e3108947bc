// Stand-in for the Tencent Cloud core SDK's QCloudClientException (com.tencent.qcloud.core, not served): a failure on
// the client side (credentials, file, network).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
