/*
 * Maps a language code to one of two supported locales and applies it in one of two ways.
 * changeAppLanguage rewrites the configuration of an existing Context's resources.
 * attachBaseContext builds a new Context with that locale. Both paths also set the JVM default
 * locale, so locale-dependent formatting follows the app language.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.telrenix.talent.ui.ConstantLanguages;

import java.util.Locale;

/**
 * 应用内语言切换工具类（支持简体中文、英语）
 */
public class AppLanguageUtils {

    /**
     * 返回受支持的语言，不支持时返回简体中文
     */
    public static String getSupportLanguage(String language) {
        // Any other value, including null, falls back to Simplified Chinese.
        if (ConstantLanguages.ENGLISH.equals(language)) {
            return ConstantLanguages.ENGLISH;
        }
        return ConstantLanguages.SIMPLIFIED_CHINESE;
    }

    private static Locale getLocale(String language) {
        // Going through getSupportLanguage maps every unsupported code to
        // Locale.SIMPLIFIED_CHINESE.
        return ConstantLanguages.ENGLISH.equals(getSupportLanguage(language)) ? Locale.US : Locale.SIMPLIFIED_CHINESE;
    }

    /**
     * 修改应用（及其资源）的语言
     */
    @SuppressWarnings("deprecation")
    public static void changeAppLanguage(Context context, String language) {
        // Here null or empty leaves the configuration untouched, whereas attachBaseContext applies
        // Chinese for the same input.
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = getLocale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // updateConfiguration changes these resources in place, so text already shown stays as it
        // is until it is loaded again.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 返回使用指定语言的 Context，供 attachBaseContext 使用
     */
    public static Context attachBaseContext(Context context, String language) {
        Locale locale = getLocale(language);
        Locale.setDefault(locale);
        // The configuration is copied so the source context's own resources stay unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
