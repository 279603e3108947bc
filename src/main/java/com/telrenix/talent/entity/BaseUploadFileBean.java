/*
 * Response envelope shaped like BaseResponse, but with data fixed to a String.
 */
package com.telrenix.talent.entity;

public class BaseUploadFileBean extends BaseBean {
    public int code;
    public String message;
    public String data;
}
