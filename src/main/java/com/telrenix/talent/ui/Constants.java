/*
 * Holds shared compile-time values: activity request codes, intent extra keys, crop output
 * folders, paging size and configuration strings.
 */
package com.telrenix.talent.ui;

import com.telrenix.talent.utils.FileUtil;

/**
 * 常量配置类
 */
public class Constants {

    /**
     * The request codes are distinct, so one result handler can tell the flows apart: 0x01 to 0x06
     * here, then 0x0C (12), 0x0F (15) and 0x10 (16) below.
     */
    public static final int REQUEST_PERMISSION_CODE = 0X00000001;
    public static final int REQUEST_CODE_CHOOSE = 0X00000002;
    public static final int REQUEST_CODE_CHOOSE_HEAD_IMG = 0X00000003;
    public static final int REQUEST_CODE_CHOOSE_ADD_DETAILS_IMG = 0X00000004;
    public static final int REQUEST_CODE_CHOOSE_EDIT_HEAD_IMG = 0X00000005;
    public static final int REQUEST_CODE_CHOOSE_LINCE_HEAD_IMG = 0X00000006;

    public static final int UCROP_REQUEST_CODE_COVER = 0X0000000C;   //封面上传编辑


    public static final int UCROP_REQUEST_CODE_HEAD = 0X0000000F; //上传头像编辑


    public static final int REQUEST_CODE_FD = 0X0000010;    //人脸识别


    /**
     * Both folders are built by plain concatenation onto FileUtil.YCHAT_DIR. The trailing slash
     * lets a file name be appended directly, as in YCHAT_DIR + "head/" + name.
     */
    public static final String HEAD_AFTER_SHEAR_DIR = FileUtil.YCHAT_DIR + "head/";
    public static final String COVER_AFTER_SHEAR_DIR = FileUtil.YCHAT_DIR + "cover/";

    /**
     * BrowserVideoActivity reads its page URL under this key and also uses it to pass map data to
     * MapViewActivity.
     */
    public static final String BUNDLE_DATA = "BUNDLE_DATA";
    public static final String BUNDLE_DATA_OBJECT = "BUNDLE_DATA_OBJECT";
    public static final String BUNDLE_DATA_ID = "BUNDLE_DATA_ID";
    public static final String BUNDLE_DATA_ID2 = "BUNDLE_DATA_ID2";
    public static final String BUNDLE_DATA_TYPE = "BUNDLE_DATA_TYPE";
    public static final String LOGOUT_ACTION = "com.logout.action";
    public static final int NETWORK_NO_CONTENT_ERROR = -1001;

    public static final String KEY_RAS = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9m8OSFwIufbakqxCe5KGBC2Z2UKEzL/cQcjlyCEdCImQVluTGChcnwpzfPvvXIJ2she0B3lmGSmi9PehifiVp/0dI0wZhTDGknxjhq7yPaYXChU79HGV0jienLB76LXZab90UU8A+d6kXRc/1Rq/YG0egOzmvEPU3t/14jTOidQIDAQAB";

    public static final String WE_CHAT_APPID = "YOUR_WECHAT_APP_ID";
    public static final String WE_CHAT_SECRET = "YOUR_WECHAT_APP_SECRET";

    //key
    public static final String KEY_3DES = "YOUR_3DES_KEY";

    /**
     * Number of items asked for per page when a list is loaded in pages.
     */
    public static final int PAGE_SIZE = 20;


    public static final String APPID = "android";


    public static final String accessId = "YOUR_ACCESS_ID";

    public static final String accessId1 = "YOUR_ACCESS_ID_1";

    public static final String accessId2 = "YOUR_ACCESS_ID_2";
}
