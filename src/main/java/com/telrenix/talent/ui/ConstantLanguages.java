package com.telrenix.talent.ui;

/**
 * 语言类型常量配置
 */
public class ConstantLanguages {
    //简体中文
    public static final String SIMPLIFIED_CHINESE = "zh";
    //繁体中文
    public static final String TRADITIONAL_CHINESE = "zh-hant";
    //英语
    public static final String ENGLISH = "en";
    //法语
    public static final String FRANCE = "fr";
    //印地语
    public static final String HINDI = "hi";
    //德语
    public static final String GERMAN = "de";
    //意大利
    public static final String ITALIAN = "it";

    //简体中文
    public static final String CHINESE_PARAM = "zh-CN";

    //英语
    public static final String ENGLIST_PARAM = "en-US";

}
