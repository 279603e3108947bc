// Stand-in for the COS SDK's CosXmlServiceException (com.tencent.cos.xml, not served): the object store refused the
// upload; the HTTP status code and the reply body.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(statusCode + " " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
