/*
 * Persists the app's login session, account profile and assorted UI and settings values in Android
 * SharedPreferences, with one static save/get pair per value and no instance state. Each pair
 * names its own preferences file, and the login file holds the token, the full account profile and
 * the separate gender, avatar and nickname updates. Getters never return null for strings: a
 * missing key yields "" or a fixed default, and booleans fall back to a default chosen per
 * setting. Writes go through apply(), so a value is visible to later getters in the same process
 * at once, while the disk write finishes in the background.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telrenix.talent.entity.account.ChatUserInfo;

import java.util.HashSet;

public class SharedPreferenceHelper {

    /**
     * Name of the preferences file shared by the account profile, the user token, and the gender,
     * avatar and nickname updates, so a change through any of them shows up in getAccountInfo.
     */
    private static final String KEY_CONFIG_LOGIN = "login";

    /**
     * Key in the login file that isLogin depends on: an empty or missing value means logged out.
     */
    private static final String USER_TOKEN = "user_token";

    private static final String USER_ID = "t_id";

    private static final String USER_SHAISHAINO = "user_shaishaino";

    /**
     * File name for the value kept by saveShaiShaiNo; it is separate from the login file, so
     * saveAccountInfo never touches it.
     */
    private static final String KEY_SHAISHAI_NO = "shaishaino";

    private static final String PHONE = "phone";

    private static final String PWD = "pwd";

    private static final String NICK_NAME = "nickName";

    private static final String IDENTITY = "identity";

    private static final String TYPEOFWORKCODE = "typeOfWorkCode";

    private static final String TYPEOFWORKNAME = "typeOfWorkName";

    /**
     * Same string as QQ, but used only in the "key_qq" file, while QQ is used in the login file,
     * so the two values never overwrite each other.
     */
    private static final String USER_QQ = "qq";

    private static final String QQ = "qq";

    private static final String WECHAT = "weChat";

    private static final String EMAIL = "email";

    private static final String GENDER = "t_sex";

    private static final String HEAD_URL = "headUrl";

    private static final String STATUS = "status";

    private static final String INTERFACEADDRESS = "interfaceAddress";

    private static final String ISACTIVATE = "isActivate";

    private static final String JPUSHTAGS = "jpushTags";

    private static final String WXOPENID = "wxOpenId";

    /**
     * Key under which info.deptEntitys is stored as a single string.
     */
    private static final String TEAM_CONTROLLER = "dept_list";

    /**
     * File shared by the alias and face URL values, kept apart from the login file.
     */
    private static final String KEY_JPUSH = "jpush";

    private static final String JPUSH_ALIAS = "alias";

    private static final String JPUSH_FACE = "face";

    /**
     * File holding the latitude, longitude and city strings written together by saveCode.
     */
    private static final String KEY_CODE = "code";

    private static final String KEY_MUTE = "mute";

    private static final String MUTE = "mute_mute";

    private static final String KEY_TIP = "key_tip";

    private static final String SOUND = "tip_sound";

    private static final String VIBRATE = "tip_vibrate";

    private static final String KEY_QQ = "key_qq";

    private static final String KEY_QUIDE = "key_guide";

    private static final String GUIDE = "guide";

    private static final String KEY_AD = "key_ad";

    private static final String AD = "ad";

    private static final String KEY_HOME_AD = "key_home_ad";

    private static final String HOME_AD = "home_ad";

    private static final String KEY_HOME_TAB = "key_home_tab";

    private static final String HOME_TAB = "home_tab";

    private static final String KEY_SERACH = "key_Search";

    private static final String SEARCH = "search";

    private static final String KEY_BASE_VIEW = "key_Base_View";

    private static final String BASE_VIEW = "base_view";

    private static final String KEY_COURSE_FK = "key_course_fk";

    private static final String COURSE_FK = "course_fk";

    private static final String KEY_LAST_LOGIN_MOBILE = "key_last_login_mobile";

    private static final String LAST_LOGIN_MOBILE = "last_login_mobile";

    /**
     * Public key constants like this one let callers outside this class refer to the same key
     * strings that saveAccountInfo writes and getAccountInfo reads.
     */
    public static final String WXAPP_WXOPEN_ID = "wxAppWxOpenId";

    private static final String KEY_CATEGORY = "key_categofy";

    private static final String BASE_CATEGORY = "base_category";

    private static final String KEY_CATEGORY2 = "key_categofy2";

    private static final String BASE_CATEGORY2 = "base_category2";

    private static final String KEY_ADDRESS_INFO = "address_info";

    private static final String provinceName = "provinceName_address";

    private static final String provinceNo = "provinceNo_address";

    private static final String provinceWeatherCode = "provinceWeatherCode_address";

    private static final String cityName = "cityName_address";

    private static final String cityNo = "cityNo_address";

    private static final String cityWeatherCode = "cityWeatherCode_address";

    private static final String areaName = "areaName_address";

    private static final String areaNo = "areaNo_address";

    private static final String areaWeatherCode = "areaWeatherCode_address";

    public static final String ACCOUNT_NO = "accountNo";

    public static final String COUNTRY_CODE = "countryCode";

    public static final String COUNTRY_NAME = "countryName";

    public static final String CERTIFICATE_NO = "certificateNo";

    public static final String INTEGRAL_BALANCE = "integralBalance";

    public static final String BIRTHDAY = "birthday";

    public static final String QR_CODE = "qrCode";

    public static final String SHARE_DATA = "shareData";

    public static final String WALLET_AMOUNT = "walletAmount";

    public static final String WALLET_FROZEN_AMOUNT = "walletFrozenAmount";

    public static final String LIKE_NUM = "likeNum";

    public static final String RED_ENVELOPS_NUM = "redEnvelopesNum";

    public static final String INTRODUCTION = "introduction";

    public static final String AREA_NO = "areaNo";

    public static final String AREA_NAME = "areaName";

    public static final String BLOCK_ID = "blockId";

    public static final String BLOCK_NAME = "blockName";

    public static final String BLOCK_ZH_NAME = "blockZhName";

    public static final String APP_WX_OPEN_ID = "appWxOpenId";

    public static final String WXUNION_ID = "wxUnionid";

    public static final String IS_DELETE = "isDelete";

    public static final String COME_TO_PURPOSE_ID = "comeToPurposeId";

    public static final String COME_TO_PURPOSE_NAME = "comeToPurposeName";

    public static final String RECOMEND_NUM = "recommendNum";

    public static final String FANS_NUM = "fansNum";

    public static final String FOLLOW_NUM = "followNum";

    public static final String SIGN_IN_NUM = "signInNum";

    public static final String INTERAL = "integral";

    public static final String CITY_NO = "cityNo";

    public static final String PROVINCE_NO = "provinceNo";

    public static final String REWARD_AMOUNT = "rewardAmount";

    /**
     * Key for the boolean info.faceRecognitionSwitch, which reads back as false when never saved.
     */
    private static final String FACK_RECOGNION_SWITCH = "faceRecognitionSwitch";

    /**
     * Copies every field of info into the "login" file in one editor, so a single apply()
     * publishes them together. A null String or Set field removes its key rather than storing
     * null, and getAccountInfo then reads it back as "" or an empty set. The info.appWxOpenId
     * field is written twice, under WXOPENID and under APP_WX_OPEN_ID. The password is not kept:
     * its key is removed.
     */
    public static void saveAccountInfo(Context context, ChatUserInfo info) {
        // MODE_PRIVATE keeps the file readable only by this app; asking for the same name again
        // returns the same cached preferences object, so opening it on every call is cheap.
        SharedPreferences config = context.getSharedPreferences(
                KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(USER_ID, info.id);
        editor.putString(PHONE, info.mobile);
        editor.remove(PWD);
        editor.putString(NICK_NAME, info.name);
        editor.putString(IDENTITY, info.identity);
        editor.putString(TYPEOFWORKCODE, info.typeOfWorkCode);
        editor.putString(TYPEOFWORKNAME, info.typeOfWorkName);
        // Sex is stored as an int, and saveGenderInfo writes the same key, so whichever of the two
        // ran last decides what getAccountInfo returns.
        editor.putInt(GENDER, info.sex);
        editor.putString(QQ, info.qq);
        editor.putString(WECHAT, info.weChat);
        editor.putString(EMAIL, info.email);
        editor.putString(HEAD_URL, info.avatar);
        editor.putInt(STATUS, info.status);
        // putStringSet with a null set removes the key, and getAccountInfo then substitutes a new
        // empty HashSet.
        editor.putStringSet(INTERFACEADDRESS, info.interfaceAddress);
        editor.putBoolean(ISACTIVATE, info.isActivate);
        editor.putStringSet(JPUSHTAGS, info.jpushTags);
        editor.putString(WXOPENID, info.appWxOpenId);
        editor.putString(TEAM_CONTROLLER, info.deptEntitys);
        editor.putBoolean(FACK_RECOGNION_SWITCH, info.faceRecognitionSwitch);
        editor.putInt(INTERAL, info.integral);
        editor.putInt(INTEGRAL_BALANCE, info.integralBalance);
        // Money amounts are stored as float, so getAccountInfo returns exactly the float precision
        // written here and nothing finer.
        editor.putFloat(WALLET_AMOUNT, info.walletAmount);
        editor.putFloat(WALLET_FROZEN_AMOUNT, info.walletFrozenAmount);
        editor.putInt(SIGN_IN_NUM, info.signInNum);
        editor.putInt(FANS_NUM, info.fansNum);
        editor.putInt(FOLLOW_NUM, info.followNum);
        editor.putInt(LIKE_NUM, info.likeNum);
        editor.putInt(RED_ENVELOPS_NUM, info.redEnvelopesNum);
        editor.putInt(RECOMEND_NUM, info.recommendNum);
        editor.putInt(PROVINCE_NO, info.provinceNo);
        editor.putInt(CITY_NO, info.cityNo);
        editor.putInt(AREA_NO, info.areaNo);
        editor.putString(INTRODUCTION, info.introduction);
        editor.putString(BIRTHDAY, info.birthday);
        editor.putString(QR_CODE, info.qrCode);
        editor.putString(SHARE_DATA, info.shareData);
        editor.putFloat(REWARD_AMOUNT, info.rewardAmount);
        editor.putString(ACCOUNT_NO, info.accountNo);
        editor.putString(CERTIFICATE_NO, info.certificateNo);
        editor.putString(COUNTRY_NAME, info.countryName);
        editor.putString(COUNTRY_CODE, info.countryCode);
        editor.putString(APP_WX_OPEN_ID, info.appWxOpenId);
        editor.putString(WXAPP_WXOPEN_ID, info.wxAppWxOpenId);
        editor.putString(WXUNION_ID, info.wxUnionid);
        editor.putBoolean(IS_DELETE, info.isDelete);
        editor.putInt(COME_TO_PURPOSE_ID, info.comeToPurposeId);
        editor.putString(COME_TO_PURPOSE_NAME, info.comeToPurposeName);
        editor.putString(BLOCK_ID, info.blockId);
        editor.putString(BLOCK_NAME, info.blockName);
        editor.putString(BLOCK_ZH_NAME, info.blockZhName);
        editor.putString(AREA_NAME, info.areaName);
        // apply() updates the in-memory map at once and writes to disk asynchronously, so a
        // getAccountInfo call right after this sees the new values.
        editor.apply();
    }

    /**
     * Updates only the gender key in the login file and leaves every other profile field as
     * saveAccountInfo last wrote it.
     */
    public static void saveGenderInfo(Context context, int gender) {
        SharedPreferences config = context.getSharedPreferences(
                KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putInt(GENDER, gender);
        editor.apply();
    }

    /**
     * Builds a fresh ChatUserInfo from the login file, substituting "" for missing strings, 0 for
     * numbers, false for booleans and empty sets for sets. Calling it before any saveAccountInfo
     * returns an object made entirely of these defaults rather than null.
     */
    public static ChatUserInfo getAccountInfo(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CONFIG_LOGIN,
                Context.MODE_PRIVATE);
        ChatUserInfo info = new ChatUserInfo();
        info.id = config.getString(USER_ID, "");
        info.mobile = config.getString(PHONE, "");
        // The shown code never writes PWD, and saveAccountInfo removes it, so after a profile save
        // this reads back as "".
        info.pwd = config.getString(PWD, "");
        info.name = config.getString(NICK_NAME, "");
        info.identity = config.getString(IDENTITY, "");
        info.typeOfWorkCode = config.getString(TYPEOFWORKCODE, "");
        info.typeOfWorkName = config.getString(TYPEOFWORKNAME, "");
        info.sex = config.getInt(GENDER, 0);
        info.qq = config.getString(QQ, "");
        info.weChat = config.getString(WECHAT, "");
        info.email = config.getString(EMAIL, "");
        info.avatar = config.getString(HEAD_URL, "");
        info.status = config.getInt(STATUS, 0);
        // getStringSet hands back the stored set instance, and Android requires that it not be
        // modified, so callers should copy it before changing it.
        info.interfaceAddress = config.getStringSet(INTERFACEADDRESS, new HashSet<>());
        info.isActivate = config.getBoolean(ISACTIVATE, false);
        info.jpushTags = config.getStringSet(JPUSHTAGS, new HashSet<>());
        // info.appWxOpenId is read again from APP_WX_OPEN_ID further down, and that second read is
        // the value returned. Both keys receive the same value in saveAccountInfo, so they agree
        // after a profile save.
        info.appWxOpenId = config.getString(WXOPENID, "");
        info.deptEntitys = config.getString(TEAM_CONTROLLER, "");
        info.faceRecognitionSwitch = config.getBoolean(FACK_RECOGNION_SWITCH, false);
        info.integral = config.getInt(INTERAL, 0);
        info.integralBalance = config.getInt(INTEGRAL_BALANCE, 0);
        // A missing float reads back as 0.0f, so a user with no saved wallet looks the same as one
        // with a zero balance.
        info.walletAmount = config.getFloat(WALLET_AMOUNT, 0);
        info.walletFrozenAmount = config.getFloat(WALLET_FROZEN_AMOUNT, 0);
        info.signInNum = config.getInt(SIGN_IN_NUM, 0);
        info.fansNum = config.getInt(FANS_NUM, 0);
        info.followNum = config.getInt(FOLLOW_NUM, 0);
        info.likeNum = config.getInt(LIKE_NUM, 0);
        info.redEnvelopesNum = config.getInt(RED_ENVELOPS_NUM, 0);
        info.recommendNum = config.getInt(RECOMEND_NUM, 0);
        info.provinceNo = config.getInt(PROVINCE_NO, 0);
        info.cityNo = config.getInt(CITY_NO, 0);
        info.areaNo = config.getInt(AREA_NO, 0);
        info.introduction = config.getString(INTRODUCTION, "");
        info.birthday = config.getString(BIRTHDAY, "");
        info.qrCode = config.getString(QR_CODE, "");
        info.shareData = config.getString(SHARE_DATA, "");
        info.rewardAmount = config.getFloat(REWARD_AMOUNT, 0);
        info.accountNo = config.getString(ACCOUNT_NO, "");
        info.certificateNo = config.getString(CERTIFICATE_NO, "");
        info.countryCode = config.getString(COUNTRY_CODE, "");
        info.countryName = config.getString(COUNTRY_NAME, "");
        info.appWxOpenId = config.getString(APP_WX_OPEN_ID, "");
        info.wxAppWxOpenId = config.getString(WXAPP_WXOPEN_ID, "");
        info.wxUnionid = config.getString(WXUNION_ID, "");
        info.isDelete = config.getBoolean(IS_DELETE, false);
        info.comeToPurposeId = config.getInt(COME_TO_PURPOSE_ID, 0);
        info.comeToPurposeName = config.getString(COME_TO_PURPOSE_NAME, "");
        info.blockId = config.getString(BLOCK_ID, "");
        info.blockName = config.getString(BLOCK_NAME, "");
        info.blockZhName = config.getString(BLOCK_ZH_NAME, "");
        info.areaName = config.getString(AREA_NAME, "");
        return info;
    }

    /**
     * The parameter is the session token; passing null removes the key, so getUserToken then
     * returns "" and isLogin returns false.
     */
    public static void saveUserToken(Context context, String pass){
        SharedPreferences config = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(USER_TOKEN, pass);
        editor.apply();
    }

    /**
     * Returns "" rather than null when no token has been saved.
     */
    public static String getUserToken(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return config.getString(USER_TOKEN, "");
    }

    /**
     * Stored in its own file, so it survives saveAccountInfo and any change to the login file made
     * through this class.
     */
    public static void saveShaiShaiNo(Context context, String no){
        SharedPreferences config = context.getSharedPreferences(KEY_SHAISHAI_NO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(USER_SHAISHAINO, no);
        editor.apply();
    }

    public static String getShaiShaiNo(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_SHAISHAI_NO, Context.MODE_PRIVATE);
        return config.getString(USER_SHAISHAINO, "");
    }

    /**
     * TextUtils.isEmpty is true for null and "", so the user counts as logged in only while a
     * non-empty token is stored. For example, after saveUserToken(ctx, "") this returns false.
     */
    public static boolean isLogin(Context context){
        return !TextUtils.isEmpty(getUserToken(context));
    }

    /**
     * Writes the same HEAD_URL key that getAccountInfo reads into info.avatar, so the new avatar
     * shows up without a full profile save.
     */
    public static void saveHeadImgUrl(Context context, String url){
        SharedPreferences config = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(HEAD_URL, url);
        editor.apply();
    }

    /**
     * Writes NICK_NAME, which getAccountInfo returns as info.name.
     */
    public static void saveUserNickName(Context context, String nickName){
        SharedPreferences config = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(NICK_NAME, nickName);
        editor.apply();
    }

    /**
     * Alias and face URL share the jpush file but use different keys, so saving one leaves the
     * other unchanged.
     */
    public static void saveJPushAlias(Context context, String alias){
        SharedPreferences config = context.getSharedPreferences(KEY_JPUSH, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(JPUSH_ALIAS, alias);
        editor.apply();
    }

    public static String getJPushAlias(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_JPUSH, Context.MODE_PRIVATE);
        return config.getString(JPUSH_ALIAS, "");
    }

    public static void saveJIMFaceUrl(Context context, String url){
        SharedPreferences config = context.getSharedPreferences(KEY_JPUSH, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(JPUSH_FACE, url);
        editor.apply();
    }

    public static String getJIMFaceUrl(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_JPUSH, Context.MODE_PRIVATE);
        return config.getString(JPUSH_FACE, "");
    }

    /**
     * All three values go through one editor and one apply(), so a reader never sees a new
     * latitude paired with an old longitude. The key constants are declared below, which Java
     * allows for static fields.
     */
    public static void saveCode(Context context, String lat, String lng, String city){
        SharedPreferences config = context.getSharedPreferences(KEY_CODE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(CODE_LAT, lat);
        editor.putString(CODE_LNG, lng);
        editor.putString(CODE_CITY, city);
        editor.apply();
    }

    private static final String CODE_LAT = "code_lat";

    private static final String CODE_LNG = "code_lng";

    private static final String CODE_CITY = "code_city";

    /**
     * Values stay strings here and are not parsed; when saveCode has never run, the fixed default
     * string is returned instead of "".
     */
    public static String getCodeLat(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CODE, Context.MODE_PRIVATE);
        return config.getString(CODE_LAT, "22.557221");
    }

    public static String getCodeLng(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CODE, Context.MODE_PRIVATE);
        return config.getString(CODE_LNG, "114.085681");
    }

    /**
     * Returns a fixed default city name until saveCode has stored one.
     */
    public static String getCodeCity(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CODE, Context.MODE_PRIVATE);
        return config.getString(CODE_CITY, "长沙");
    }

    public static void saveMute(Context context, boolean mute){
        SharedPreferences config = context.getSharedPreferences(KEY_MUTE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(MUTE, mute);
        editor.apply();
    }

    /**
     * Mute is off by default: false until saveMute(ctx, true) runs.
     */
    public static boolean getMute(Context context) {
        SharedPreferences config = context.getSharedPreferences(KEY_MUTE, Context.MODE_PRIVATE);
        return config.getBoolean(MUTE, false);
    }

    /**
     * Sound and vibrate share the "key_tip" file under separate keys, so each toggle is
     * independent.
     */
    public static void saveTipSound(Context context, boolean isOpen){
        SharedPreferences config = context.getSharedPreferences(KEY_TIP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(SOUND, isOpen);
        editor.apply();
    }

    public static void saveTipVibrate(Context context, boolean isOpen){
        SharedPreferences config = context.getSharedPreferences(KEY_TIP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(VIBRATE, isOpen);
        editor.apply();
    }

    /**
     * Both tip settings default to true, so sound and vibration stay on until they are explicitly
     * turned off.
     */
    public static boolean getTipSound(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_TIP, Context.MODE_PRIVATE);
        return config.getBoolean(SOUND, true);
    }

    public static boolean getTipVibrate(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_TIP, Context.MODE_PRIVATE);
        return config.getBoolean(VIBRATE, true);
    }

    /**
     * This QQ value is separate from the profile's info.qq in the login file; updating one does
     * not change the other.
     */
    public static void saveQQ(Context context, String qq) {
        SharedPreferences config = context.getSharedPreferences(KEY_QQ, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(USER_QQ, qq);
        editor.apply();
    }

    public static String getQQ(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_QQ, Context.MODE_PRIVATE);
        return config.getString(USER_QQ,"");
    }

    // Marks the quick guide as already shown.
    public static void saveQuickGuide(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_QUIDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(GUIDE, false);
        editor.apply();
    }

    /**
     * Returns true until saveQuickGuide has run once. The shown code has no way to set it back to
     * true, so clearing the app data is the only way to see the guide again.
     */
    public static boolean getQuickGuide(Context context) {
        SharedPreferences config = context.getSharedPreferences(KEY_QUIDE, Context.MODE_PRIVATE);
        return config.getBoolean(GUIDE, true);
    }

    /**
     * Ad content is stored as a raw string; callers get "" when nothing has been saved.
     */
    public static void saveAd(Context context, String ad){
        SharedPreferences config = context.getSharedPreferences(KEY_AD, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(AD, ad);
        editor.apply();
    }

    public static String getAd(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_AD, Context.MODE_PRIVATE);
        return config.getString(AD, "");
    }

    /**
     * Uses its own file, separate from saveAd, so the home ad and the general ad never overwrite
     * each other.
     */
    public static void saveHomeAd(Context context, String ad){
        SharedPreferences config = context.getSharedPreferences(KEY_HOME_AD, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(HOME_AD, ad);
        editor.apply();
    }

    public static String getHomeAd(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_HOME_AD, Context.MODE_PRIVATE);
        return config.getString(HOME_AD, "");
    }

    public static void saveHomeTab(Context context, boolean isShow){
        SharedPreferences config = context.getSharedPreferences(KEY_HOME_TAB, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(HOME_TAB, isShow);
        editor.apply();
    }

    /**
     * Defaults to false until saveHomeTab stores a value.
     */
    public static boolean getHomeTab(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_HOME_TAB, Context.MODE_PRIVATE);
        return config.getBoolean(HOME_TAB, false);
    }

    /**
     * The argument is stored unchanged under SEARCH and read back by getSearch, which returns ""
     * if it was never saved.
     */
    public static void saveSearch(Context context, String url){
        SharedPreferences config = context.getSharedPreferences(KEY_SERACH, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(SEARCH, url);
        editor.apply();
    }

    public static String getSearch(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_SERACH, Context.MODE_PRIVATE);
        return config.getString(SEARCH, "");
    }

    /**
     * Each string cache below (base view, course fk, categories) uses its own file and key, so
     * saving one never clears another.
     */
    public static void saveBaseView(Context context, String baseview){
        SharedPreferences config = context.getSharedPreferences(KEY_BASE_VIEW, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(BASE_VIEW, baseview);
        editor.apply();
    }

    public static String getBaseView(Context context) {
        SharedPreferences config = context.getSharedPreferences(KEY_BASE_VIEW, Context.MODE_PRIVATE);
        return config.getString(BASE_VIEW, "");
    }

    public static void saveCourseFk(Context context, String fk){
        SharedPreferences config = context.getSharedPreferences(KEY_COURSE_FK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(COURSE_FK, fk);
        editor.apply();
    }

    public static String getCourseFk(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_COURSE_FK, Context.MODE_PRIVATE);
        return config.getString(COURSE_FK, "");
    }

    /**
     * Kept in its own file rather than the login file, so the last mobile number stays available
     * for prefilling even when the profile is overwritten.
     */
    public static void saveLastLoginMobile(Context context, String mobile){
        SharedPreferences config = context.getSharedPreferences(KEY_LAST_LOGIN_MOBILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(LAST_LOGIN_MOBILE, mobile);
        editor.apply();
    }

    public static String getLastLoginMobile(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_LAST_LOGIN_MOBILE, Context.MODE_PRIVATE);
        return config.getString(LAST_LOGIN_MOBILE, "");
    }

    public static void saveCategory(Context context, String str){
        SharedPreferences config = context.getSharedPreferences(KEY_CATEGORY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(BASE_CATEGORY, str);
        editor.apply();
    }

    public static String getCategory(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CATEGORY, Context.MODE_PRIVATE);
        return config.getString(BASE_CATEGORY, "");
    }

    /**
     * A separate file and key from saveCategory, so the two category strings are stored
     * independently.
     */
    public static void saveCategory2(Context context, String str){
        SharedPreferences config = context.getSharedPreferences(KEY_CATEGORY2, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putString(BASE_CATEGORY2, str);
        editor.apply();
    }

    public static String getCategory2(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CATEGORY2, Context.MODE_PRIVATE);
        return config.getString(BASE_CATEGORY2, "");
    }

    private static final String KEY_LANUAGE = "key_launage";

    private static final String BASE_LAUNAGE = "base_launage";

    /**
     * Stores whether the interface language is Chinese; getLanuageIsChinese returns true until
     * false is saved here.
     */
    public static void setLanuageIsChinese(Context context, boolean str){
        SharedPreferences config = context.getSharedPreferences(KEY_LANUAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(BASE_LAUNAGE, str);
        editor.apply();
    }

    public static boolean getLanuageIsChinese(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_LANUAGE, Context.MODE_PRIVATE);
        return config.getBoolean(BASE_LAUNAGE, true);
    }

    private static final String KEY_LANUAGE_first = "key_launage_first";

    private static final String BASE_LAUNAGE_first = "base_launage_first";

    /**
     * A flag independent of setLanuageIsChinese, in its own file; it also defaults to true until
     * something stores false.
     */
    public static void setLanuageIsChineseFirst(Context context, boolean str){
        SharedPreferences config = context.getSharedPreferences(KEY_LANUAGE_first, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(BASE_LAUNAGE_first, str);
        editor.apply();
    }

    public static boolean getLanuageIsChineseFirst(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_LANUAGE_first, Context.MODE_PRIVATE);
        return config.getBoolean(BASE_LAUNAGE_first, true);
    }

    // The check state is kept in a separate preferences file per app version.
    public static void saveCheckState(Context context, boolean state){
        // The file name is KEY_CATEGORY with the version string from PhoneInfoUtil.GetAppVer
        // appended. It reuses the BASE_CATEGORY key name but holds a boolean in that file, not
        // saveCategory's string.
        SharedPreferences config = context.getSharedPreferences(KEY_CATEGORY + PhoneInfoUtil.GetAppVer(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putBoolean(BASE_CATEGORY, state);
        editor.apply();
    }

    /**
     * After a version change the file name changes, so this falls back to true until
     * saveCheckState runs under the new version.
     */
    public static boolean getCheckState(Context context){
        SharedPreferences config = context.getSharedPreferences(KEY_CATEGORY + PhoneInfoUtil.GetAppVer(context), Context.MODE_PRIVATE);
        return config.getBoolean(BASE_CATEGORY, true);
    }
}
