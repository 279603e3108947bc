/*
 * Mutable status holder for a call result: a success flag, an error code and message, a String
 * Data payload and a hash. It also carries paging figures in int form (Page, PageCount,
 * RecordCount) and long form (current, total), plus a Type. Every private field has a getter and
 * setter that read or write it directly, with no checks.
 */
package com.telrenix.talent.entity;

import java.io.Serializable;

public class StatusMsg implements Serializable {
    private int Page;
    private int PageCount;
    private int RecordCount;
    private int ErrorCode;
    private int Type;
    /**
     * current and total are long while Page and PageCount are int, so moving values between the
     * two pairs needs a cast.
     */
    private long current;
    private long total;
    private String Data;
    private String ErrorMsg;
    private String Hash;
    /**
     * Defaults to false, so an instance whose flag was never set reports failure through
     * isSuccess.
     */
    private boolean Success;

    /**
     * Typed as Object, so callers must cast back to what they stored. Serializing a StatusMsg that
     * holds a non-serializable value here throws NotSerializableException.
     */
    private Object paramObject;


    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    /**
     * Uses the isX form that JavaBeans expects for a boolean property.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getHash() {
        return Hash;
    }

    public void setHash(String hash) {
        Hash = hash;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }

    public Object getParamObject() {
        return paramObject;
    }

    public void setParamObject(Object paramObject) {
        this.paramObject = paramObject;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
