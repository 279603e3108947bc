/*
 * Declares the account-side network calls: sending verification codes, registering by mobile or
 * email, logging in by SMS code or password, WeChat login and binding, and reading and changing
 * the profile, mobile, email and language. It also covers fetching upload credentials, the
 * administrative-division tree and version info, and logging out or destroying the account. Every
 * method returns void and hands its outcome to the supplied RequestHttpCallback, so callers must
 * act on results inside that callback rather than after the call returns. Each method takes a map
 * of request parameters and a map of extra headers. The first five (code sending, both
 * registrations and both logins) take no token, and every later one takes it as a separate
 * argument.
 */
package com.telrenix.talent.network.person;

import com.telrenix.talent.network.RequestHttpCallback;

import java.util.HashMap;

/**
 * Only accountChange takes an Object-valued parameter map, so its values need not be strings;
 * every other method expects String values for both parameters and headers. changeMobile and
 * changeMoible have identical signatures, so an implementation must provide both.
 */
public interface ILoginService {
    //发送短信
    public void sendSmsCode(HashMap<String,String> parames, HashMap<String,String> header, RequestHttpCallback callback);

    //手机号注册
    public void regiestMobile(HashMap<String,String> parames, HashMap<String,String> header, RequestHttpCallback callback);
    //邮箱注册
    public void regiestEmail(HashMap<String,String> parames, HashMap<String,String> header, RequestHttpCallback callback);
    //短信登陆
    public void login(HashMap<String, String> parames, HashMap<String, String> header, RequestHttpCallback callback);
    //密码登陆
    public void loginPwd(HashMap<String,String> parames, HashMap<String,String> header, RequestHttpCallback callback);
    //用户获取信息
    public void getUserInfo(HashMap<String,String> parames, HashMap<String,String> header, String token, RequestHttpCallback callback);
    //微信登录
    public void wxLogin(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //微信登录绑定
    public void wxLoginBanding(HashMap<String, String> parames, HashMap<String, String> header, String token,RequestHttpCallback callback);
    //更改手机号
    public void changeMobile(HashMap<String, String> parames, HashMap<String, String> header, String token,RequestHttpCallback callback);
    /** 获取安全密钥 */
    public void securityToken(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    /** 上传完成*/
    public void ossUploadComplete(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //获取行政区划树
    public void getAllTree(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //用户更改信息
    public void accountChange(HashMap<String, Object> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //获取版本信息
    public void getNewVersion(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //退出登录
    public void logout(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //忘记密码
    public void forgetPassword(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //更改手机号
    public void changeMoible(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //更改邮箱号
    public void changeEmail(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //更改语言
    public void changeLanguage(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //关闭微信通知
    public void closeWx(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //绑定微信通知
    public void wxBanding(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
    //注销账户
    public void accountDestory(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback);
}
