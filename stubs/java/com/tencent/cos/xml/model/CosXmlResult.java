// Stand-in for the COS SDK's CosXmlResult (com.tencent.cos.xml, not served): the HTTP status of a finished request.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public int httpCode;
    public String httpMessage;
}
