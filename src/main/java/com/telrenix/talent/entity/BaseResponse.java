/*
 * Generic response envelope holding a numeric code, a message and a data payload whose type is
 * chosen by T.
 */
package com.telrenix.talent.entity;

public class BaseResponse<T> extends BaseBean {
    public int code;
    public String message;
    public T data;
}
