/*
 * Implements the account calls by forwarding each one to a request helper inherited from
 * BaseServiceImpl, pairing the caller's parameter and header maps with a fixed endpoint path and a
 * token. Paths come either from string literals or from UrlConstants.UrlConfig, and the five calls
 * that take no token pass an empty string in the token slot. Every call is wrapped so that an
 * exception from the helper is printed and never rethrown, so callers learn outcomes only through
 * the RequestHttpCallback. One shared instance is created lazily by getInstance.
 */
package com.telrenix.talent.network.person.impl;

import com.telrenix.talent.network.BaseServiceImpl;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.network.UrlConstants;
import com.telrenix.talent.network.person.ILoginService;

import java.util.HashMap;

/**
 * Declares no instance fields of its own; its only fields are the static TAG and the shared
 * instance reference.
 */
public class LoginServiceImpl extends BaseServiceImpl implements ILoginService {
    private static final String TAG = "LoginServiceImpl";


    /**
     * No token parameter exists for this call, so an empty string fills the helper's token
     * argument, as in the next four methods.
     */
    @Override
    public void sendSmsCode(HashMap<String, String> parames, HashMap<String, String> header, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/account/verificationCode/send", "", callback);
        } catch (Exception e) {
            // The exception is only printed; the method still returns normally, and this block
            // does not notify the callback.
            e.printStackTrace();
        }
    }

    @Override
    public void regiestMobile(HashMap<String, String> parames, HashMap<String, String> header, RequestHttpCallback callback) {
        try {
            // Registration by mobile and by email target separate paths; the parameter map is
            // passed through unchecked, so required fields are up to the caller.
            submitServiceCommit(parames, header, "/api-app/account/mobileReg", "", callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void regiestEmail(HashMap<String, String> parames, HashMap<String, String> header, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/account/emailReg", "", callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login(HashMap<String, String> parames, HashMap<String, String> header, RequestHttpCallback callback) {
        try {
            // Despite the plain name, this targets the SMS-code login path; password login goes
            // through loginPwd.
            submitServiceCommit(parames, header, "/api-app/account/smsLogin", "", callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginPwd(HashMap<String, String> parames, HashMap<String, String> header, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/account/pwdLogin", "", callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserInfo(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            // From here on every call forwards the caller's token unchanged instead of an empty
            // string.
            submitServiceCommit(parames, header, "/api-app/account/info", token, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void wxLogin(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            // The path is taken from UrlConstants.UrlConfig rather than a literal, so changing
            // that constant retargets this call without touching this class.
            submitServiceCommit(parames, header, UrlConstants.UrlConfig.WX_LOGIN, token, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void wxLoginBanding(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, UrlConstants.UrlConfig.WX_LOGIN_BANDING, token, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeMobile(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            // Same path as changeMoible below, so either method reaches the same endpoint with the
            // same arguments.
            submitServiceCommit(parames, header, "/api-app/account/changeMobile", token, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void securityToken(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {

        try {
            // Credentials and the completion report share the cos upload path prefix, so a move of
            // that prefix must change both literals.
            submitServiceCommit(parames, header, "/api-app/upload/cos/securityToken", token, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ossUploadComplete(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/upload/cos/uploadComplete", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAllTree(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/system/administrative/getAllTree", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accountChange(HashMap<String, Object> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            // The only call that uses submitObjectServiceCommit, because its parameter map holds
            // Object values rather than Strings.
            submitObjectServiceCommit(parames, header, "/api-app/account/change", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNewVersion(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/system/version/getNewVersion", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logout(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/account/logout", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void forgetPassword(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            // This call takes a token argument and forwards it, unlike the code-sending,
            // registration and login calls above, which send an empty string.
            submitServiceCommit(parames, header, "/api-app/account/forgetPassword", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeMoible(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            // Identical to changeMobile: same path, same arguments.
            submitServiceCommit(parames, header, "/api-app/account/changeMobile", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeEmail(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/account/changeEmail", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeLanguage(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, "/api-app/account/changeLanguage", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeWx(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            // Closing and binding WeChat notifications both take their paths from
            // UrlConstants.UrlConfig.
            submitServiceCommit(parames, header, UrlConstants.UrlConfig.ACCOUNT_CLOSE_WX, token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void wxBanding(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header, UrlConstants.UrlConfig.ACCOUNT_WX_BANDING, token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accountDestory(HashMap<String, String> parames, HashMap<String, String> header, String token, RequestHttpCallback callback) {
        try {
            submitServiceCommit(parames, header,"/api-app/account/destroyAccount", token,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * volatile makes a thread that reads a non-null reference also see the fully constructed
     * object, which the unlocked first check in getInstance depends on.
     */
    private static volatile LoginServiceImpl mInstance;

    public static LoginServiceImpl getInstance() {
        // Once the instance exists, it is returned without taking the lock.
        if (mInstance == null) {
            synchronized (LoginServiceImpl.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock; without it two
                // instances could be built.
                if (mInstance == null) {
                    mInstance = new LoginServiceImpl();
                }
            }
        }
        // Every call after the first returns the same instance.
        return mInstance;
    }

}
