package com.telrenix.talent.network;

/**
 * 网络请求错误
 * 0-未知错误
 * 90015-无权访问
 * 10001-内部通讯Token失效
 * 10002-分布式信息客户端无效token
 * 10003-token解码失败
 * 10107-外部认证Token失效
 * */
public class NetCode {
    //成功
    public static final int SUCCESS = 200;
    //未知错误
    public static final int FAIL = 0;
    //无权访问
    public static final int FAIL_NO_PERMISSION=90015;
    //内部通讯Token失效
    public static final int FAIL_TOKEN=10001;
    //分布式信息客户端无效token
    public static final int FAIL_TOKEN2=10002;
    //token解码失败
    public static final int FAIL_TOKEN3=10003;
    //外部认证Token失效
    public static final int FAIL_LOGOUT=10107;
}
