/*
 * Declares the account operations of the person module: sending verification codes, registering,
 * logging in and out, changing mobile, email, language and profile, wx binding, upload token and
 * upload completion calls, and turning JSON strings into entities. The request methods return
 * nothing. In LoginModelImpl each of them delivers its result by posting an EventMainBean on
 * EventBus, except the ossUploadComplete overload that takes a RequestHttpCallback. The parse
 * methods make no request and only map a JSON string to a bean.
 */
package com.telrenix.talent.mode.person;

import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.ProvinceBean;
import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.entity.account.VersionBean;
import com.telrenix.talent.network.RequestHttpCallback;

import java.util.ArrayList;

/**
 * LoginModelImpl.getInstance() hands out one shared implementation, typed as this interface.
 */
public interface ILoginModel {
    /**
     * 发送短信验证码
     *
     * @param mobileOrEmail
     * @param verificationMode
     * @param type
     */
    public void sendSmsCode(String mobileOrEmail, String verificationMode, int type);

    /**
     * 发送公共短信验证码
     *
     * @param mobileOrEmail
     * @param verificationMode
     * @param type
     */
    void sendPublicSmsCode(String mobileOrEmail, String verificationMode, int type, int eventType);

    /**
     * In LoginModelImpl only the non-null, non-empty arguments go into the request body, and token
     * is passed beside the body rather than in it.
     */
    void accountChange(String token, String name, String introduction, String sex, String birthday, String countryCode, String avatarId,
     String avatar, String comeToPurposeId, String blockId, String certificateNo, String areaNo);

    /**
     * The parse methods only convert text to objects and have no request or event side.
     */
    SecurityUploadBean parseSecurityUploadBean(String json);

    UploadFileRetBean parseUploadFileRetBean(String json);

    /**
     * 手机号码注册
     *
     * @param mobile
     * @param openId
     * @param pwd
     * @param verificationCode
     */
    void regiestMobile(String mobile, String openId, String pwd, String verificationCode);

    /**
     * 邮箱注册
     *
     * @param email
     * @param openId
     * @param pwd
     * @param verificationCode
     */
    void regiestEmail(String email, String openId, String pwd, String verificationCode);

    /**
     * Takes an SMS code; loginPwd takes a password instead. LoginModelImpl posts both results
     * under the same event code 3.
     */
    void login(String mobile, String smsCode);

    void logout(String token);

    void loginPwd(String mobileOrEmail, String pwd);

    void getUserInfo(String token);

    void wxLogin(String code, String token);

    void wxLoginBanding(String mobileOrEmail, String verificationCode, String openId);

    void changeMobile(String token, String smsCode, String newMobile, String newSmsCode);

    void changeMoible(String token, String mobileOrEmail, String verificationCode, String newMobile, String newSmsCode);

    void forgetPassword(String mobile, String smsCode, String pwd);

    void changeEmail(String token, String mobileOrEmail, String verificationCode, String newEmail, String newEmailCode);

    void changeLanguage(String token);

    void securityToken(String token, String fileType);

    void ossUploadComplete(String token, String fileType, String categoryId, String key, String fileSize, String width, String height,
     String fileVideoTime);

    /**
     * Unlike the overload above, the result goes to the supplied callback instead of EventBus, and
     * requestId is added to the request body.
     */
    void ossUploadComplete(String token, String fileType, String categoryId, String key, String fileSize, String width, String height,
     String fileVideoTime, final String requestId, RequestHttpCallback callback);

    void closeWx(String token, String smsCode);

    void wxBanding(String token, String smsCode, String code);

    void accountDestory(String token);

    /**
     * Returns a list of ProvinceBean built from a JSON array string.
     */
    ArrayList<ProvinceBean> parseProvinceBeans(String json);

    VersionBean parseVersionBean(String json);

    ChatUserInfo parseUserInfo(String json);

    void getAllTree(String token);

    void getNewVersion(String token);
}
