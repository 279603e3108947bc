/*
 * Implements ILoginModel as a lazily created singleton that turns each account call into a request
 * to LoginServiceImpl. A request method builds a map of body fields and an empty header map, adds
 * a token where the call needs one, and hands them to the matching LoginServiceImpl method with an
 * anonymous callback. That callback wraps the returned StatusMsg in an EventMainBean with a fixed
 * integer code and posts it on the default EventBus, so results reach subscribers by code rather
 * than as return values. The ossUploadComplete overload that takes a callback skips EventBus
 * entirely. The parse methods map JSON strings to entities with fastjson.
 */
package com.telrenix.talent.mode.person.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.ProvinceBean;
import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.entity.account.VersionBean;
import com.telrenix.talent.mode.person.ILoginModel;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.network.person.impl.LoginServiceImpl;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginModelImpl implements ILoginModel {
    private static final String TAG = "LoginModelImpl";
    /**
     * Typed as the interface, so callers of getInstance only see ILoginModel. It is volatile so
     * that a thread that sees it non-null in the unlocked check also sees a fully built object.
     */
    private static volatile ILoginModel mInstance = null;

    /**
     * Uses double-checked locking. The first null test avoids taking the lock once the instance
     * exists. The second test, inside the lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static ILoginModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginModelImpl.class) {
                if (mInstance == null) {
                    mInstance = new LoginModelImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void sendSmsCode(String mobileOrEmail, String verificationMode, final int type) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobileOrEMail", mobileOrEmail);
        pamrMap.put("verificationMode", verificationMode);
        // the request always uses type 100; the caller's type only tags the result
        pamrMap.put("type", String.valueOf(100));
        // The JSON string is built only for the log line. The service receives the map itself, and
        // the same pattern repeats in the methods below.
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        // Every service call takes a header map, and every method in this class passes a new empty
        // one.
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().sendSmsCode(pamrMap, header, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                // The StatusMsg is changed in place before posting. For example, sendSmsCode(x, m,
                // 2) sends type "100" in the body, while subscribers to code 4 receive a StatusMsg
                // whose type is 2.
                statusMsg.setType(type);
                EventBus.getDefault().post(new EventMainBean(4, statusMsg));
            }
        });
    }

    @Override
    public void sendPublicSmsCode(String mobileOrEmail, String verificationMode, int type, final int eventType) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobileOrEMail", mobileOrEmail);
        pamrMap.put("verificationMode", verificationMode);
        pamrMap.put("type", String.valueOf(type));
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().sendSmsCode(pamrMap, header, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                // eventType is declared final so this callback can read it after the method has
                // returned.
                statusMsg.setType(eventType);
                EventBus.getDefault().post(new EventMainBean(137, statusMsg));
            }
        });
    }

    /**
     * Body holds mobile, openId, pwd and verificationCode. Nothing is logged here, and the result
     * is posted under 36, while regiestEmail uses 37, so the two registrations arrive under
     * different codes.
     */
    @Override
    public void regiestMobile(String mobile, String openId, String pwd, String verificationCode) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobile", mobile);
        pamrMap.put("openId", openId);
        pamrMap.put("pwd", pwd);
        pamrMap.put("verificationCode", verificationCode);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().regiestMobile(pamrMap, header, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(36, statusMsg));
            }
        });
    }

    /**
     * Mirrors regiestMobile with an email key, and its result is posted under 37.
     */
    @Override
    public void regiestEmail(String email, String openId, String pwd, String verificationCode) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("email", email);
        pamrMap.put("openId", openId);
        pamrMap.put("pwd", pwd);
        pamrMap.put("verificationCode", verificationCode);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().regiestEmail(pamrMap, header, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(37, statusMsg));
            }
        });
    }

    /**
     * Sends mobile and smsCode with no token, and the result is posted under code 3.
     */
    @Override
    public void login(String mobile, String smsCode) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobile", mobile);
        pamrMap.put("smsCode", smsCode);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().login(pamrMap, header, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(3, statusMsg));
            }
        });
    }

    /**
     * Posts under the same code 3 as login, so a subscriber to 3 receives the result of either
     * kind of login and cannot tell which one produced it by code alone. Unlike login, the request
     * map is not logged.
     */
    @Override
    public void loginPwd(String mobileOrEmail, String pwd) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobileOrEmail", mobileOrEmail);
        pamrMap.put("pwd", pwd);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().loginPwd(pamrMap, header, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(3, statusMsg));
            }
        });
    }

    /**
     * The body is empty. The token travels as its own argument to the service, and the result is
     * posted under 5.
     */
    @Override
    public void getUserInfo(String token) {
        HashMap<String, String> pamrMap = new HashMap<>();
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().getUserInfo(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(5, statusMsg));
            }
        });
    }

    /**
     * code is final so the callback can attach it to the StatusMsg as its param object, which lets
     * a subscriber to 134 see which code the result belongs to.
     */
    @Override
    public void wxLogin(final String code, final String token) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("code", code);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().wxLogin(pamrMap, header, "", new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                statusMsg.setParamObject(code);
                EventBus.getDefault().post(new EventMainBean(134, statusMsg));
            }
        });
    }

    /**
     * Sends the account identifier, its verification code and openId with an empty token string,
     * and the result is posted under 135.
     */
    @Override
    public void wxLoginBanding(String mobileOrEmail, String verificationCode, String openId) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobileOrEmail", mobileOrEmail);
        pamrMap.put("verificationCode", verificationCode);
        pamrMap.put("openId", openId);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().wxLoginBanding(pamrMap, header, "", new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(135, statusMsg));
            }
        });
    }

    /**
     * The body carries the current smsCode plus the new mobile and its code. The token is passed
     * separately, and the result is posted under 128.
     */
    @Override
    public void changeMobile(String token, String smsCode, String newMobile, String newSmsCode) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("smsCode", smsCode);
        pamrMap.put("newMobile", newMobile);
        pamrMap.put("newSmsCode", newSmsCode);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().changeMobile(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(128, statusMsg));
            }
        });
    }

    /**
     * Asks for an upload token for the given fileType, and the result is posted under 305.
     */
    @Override
    public void securityToken(String token, String fileType) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("fileType", fileType);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().securityToken(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(305, statusMsg));
            }
        });
    }

    /**
     * Unlike accountChange, all seven fields are put as given, even when null or empty, and the
     * result is posted under 306.
     */
    @Override
    public void ossUploadComplete(String token, String fileType, String categoryId, String key, String fileSize,
                                  String width, String height,
                                  String fileVideoTime) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("fileType", fileType);
        pamrMap.put("categoryId", categoryId);
        pamrMap.put("key", key);
        pamrMap.put("fileSize", fileSize);
        pamrMap.put("width", width);
        pamrMap.put("height", height);
        pamrMap.put("fileVideoTime", fileVideoTime);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().ossUploadComplete(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(306, statusMsg));
            }
        });
    }

    /**
     * requestId is put in the body as an eighth field. No EventMainBean is posted, so the caller's
     * callback is the only receiver of the result.
     */
    @Override
    public void ossUploadComplete(String token, String fileType, String categoryId, String key, String fileSize,
                                  String width, String height,
                                  String fileVideoTime, final String requestId, RequestHttpCallback callback) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("fileType", fileType);
        pamrMap.put("categoryId", categoryId);
        pamrMap.put("key", key);
        pamrMap.put("fileSize", fileSize);
        pamrMap.put("width", width);
        pamrMap.put("height", height);
        pamrMap.put("fileVideoTime", fileVideoTime);
        pamrMap.put("requestId", requestId);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        // The caller's callback is handed straight to the service, with no wrapper that tags or
        // posts the StatusMsg.
        LoginServiceImpl.getInstance().ossUploadComplete(pamrMap, header, token, callback);
    }

    /**
     * The body is empty and only the token is passed. The result is posted under 307.
     */
    @Override
    public void getAllTree(String token) {
        HashMap<String, String> pamrMap = new HashMap<>();
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().getAllTree(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(307, statusMsg));
            }
        });
    }

    @Override
    public void accountChange(String token, String name, String introduction, String sex, String birthday,
                              String countryCode, String avatarId,
                              String avatar, String comeToPurposeId, String blockId, String certificateNo,
                              String areaNo) {
        // The map is typed String to Object here, while the other methods use String to String
        // maps.
        HashMap<String, Object> pamrMap = new HashMap<>();
        // Each of the eleven profile fields is added only when TextUtils.isEmpty is false, meaning
        // it is non-null and non-empty. For example, if only name "A" and sex "1" are given, the
        // body is {"name":"A","sex":"1"}, and if every field is empty the body is {}.
        if (!TextUtils.isEmpty(name)) {
            pamrMap.put("name", name);
        }
        if (!TextUtils.isEmpty(introduction)) {
            pamrMap.put("introduction", introduction);
        }
        if (!TextUtils.isEmpty(sex)) {
            pamrMap.put("sex", sex);
        }
        if (!TextUtils.isEmpty(birthday)) {
            pamrMap.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            pamrMap.put("countryCode", countryCode);
        }
        if (!TextUtils.isEmpty(avatarId)) {
            pamrMap.put("avatarId", avatarId);
        }
        if (!TextUtils.isEmpty(avatar)) {
            pamrMap.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(comeToPurposeId)) {
            pamrMap.put("comeToPurposeId", comeToPurposeId);
        }
        if (!TextUtils.isEmpty(blockId)) {
            pamrMap.put("blockId", blockId);
        }
        if (!TextUtils.isEmpty(certificateNo)) {
            pamrMap.put("certificateNo", certificateNo);
        }
        if (!TextUtils.isEmpty(areaNo)) {
            pamrMap.put("areaNo", areaNo);
        }
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().accountChange(pamrMap, header, token, new RequestHttpCallback() {

            @Override
            public void onCallback(StatusMsg statusMsg) {
                // The profile update result is posted under 308.
                EventBus.getDefault().post(new EventMainBean(308, statusMsg));
            }
        });
    }

    @Override
    public void getNewVersion(String token) {
        HashMap<String, String> pamrMap = new HashMap<>();
        // platformType is fixed to "1" rather than taken from a parameter. The token is passed
        // separately, and the result is posted under 65.
        pamrMap.put("platformType", "1");
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().getNewVersion(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(65, statusMsg));
            }
        });
    }

    @Override
    public void logout(String token) {
        HashMap<String, String> pamrMap = new HashMap<>();
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        // The body is empty, only the token is sent, and the result is posted under 518.
        LoginServiceImpl.getInstance().logout(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(518, statusMsg));
            }
        });
    }


    @Override
    public void forgetPassword(String mobile, String smsCode, String newPassword) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobile", mobile);
        pamrMap.put("smsCode", smsCode);
        pamrMap.put("newPassword", newPassword);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().forgetPassword(pamrMap, header, "", new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(529, statusMsg));
            }
        });
    }

    /**
     * The body carries both the current mobileOrEmail with its verificationCode and the new mobile
     * with its newSmsCode. The result is posted under 532.
     */
    @Override
    public void changeMoible(String token, String mobileOrEmail, String verificationCode,
                             String newMobile, String newSmsCode) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobileOrEmail", mobileOrEmail);
        pamrMap.put("verificationCode", verificationCode);
        pamrMap.put("newMobile", newMobile);
        pamrMap.put("newSmsCode", newSmsCode);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().changeMoible(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(532, statusMsg));
            }
        });
    }

    @Override
    public void changeEmail(String token, String mobileOrEmail, String verificationCode, String newEmail, String newEmailCode) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("mobileOrEmail", mobileOrEmail);
        pamrMap.put("verificationCode", verificationCode);
        pamrMap.put("newEmail", newEmail);
        pamrMap.put("newEmailCode", newEmailCode);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().changeEmail(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(533, statusMsg));
            }
        });
    }

    @Override
    public void changeLanguage(String token) {
        HashMap<String, String> pamrMap = new HashMap<>();
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().changeLanguage(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(534, statusMsg));
            }
        });
    }

    @Override
    public void closeWx(String token, String smsCode) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("smsCode", smsCode);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().closeWx(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(149, statusMsg));
            }
        });
    }

    @Override
    public void wxBanding(String token, String smsCode, String code) {
        HashMap<String, String> pamrMap = new HashMap<>();
        pamrMap.put("smsCode", smsCode);
        pamrMap.put("code", code);
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().wxBanding(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(150, statusMsg));
            }
        });
    }

    @Override
    public void accountDestory(String token) {
        HashMap<String, String> pamrMap = new HashMap<>();
        String json = JSON.toJSONString(pamrMap);
        LogUtil.show(TAG, "json = " + json);
        HashMap<String, String> header = new HashMap<>();
        LoginServiceImpl.getInstance().accountDestory(pamrMap, header, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(256, statusMsg));
            }
        });
    }

    @Override
    public ChatUserInfo parseUserInfo(String json) {
        // fastjson maps the JSON object's keys onto ChatUserInfo's properties by name. The other
        // parseObject methods below work the same way for their own types.
        return JSON.parseObject(json, ChatUserInfo.class);
    }

    @Override
    public SecurityUploadBean parseSecurityUploadBean(String json) {
        return JSON.parseObject(json, SecurityUploadBean.class);
    }

    @Override
    public UploadFileRetBean parseUploadFileRetBean(String json) {
        return JSON.parseObject(json, UploadFileRetBean.class);
    }

    @Override
    public ArrayList<ProvinceBean> parseProvinceBeans(String json) {
        // parseArray returns a List. Copying it into a new ArrayList gives the ArrayList type that
        // the interface declares.
        return new ArrayList<>(JSONArray.parseArray(json, ProvinceBean.class));
    }

    @Override
    public VersionBean parseVersionBean(String json) {
        return JSON.parseObject(json, VersionBean.class);
    }
}
