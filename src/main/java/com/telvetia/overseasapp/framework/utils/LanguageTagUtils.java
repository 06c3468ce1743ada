package com.telvetia.overseasapp.framework.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * The app's own language, kept as a BCP 47 tag (zh-Hans, en, nb) so that a script survives, and
 * applied to the app context and to each activity's base context.
 */
public class LanguageTagUtils {
    private static final String KEY_LANGUAGE_TAG = "LanguageTag";

    public static Context attachBaseContext(Context context) {
        Locale locale = getAppliedLanguage();
        if (locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Null while the app follows the system language.
     */
    public static Locale getAppliedLanguage() {
        String tag = SPUtils.getInstance().getString(KEY_LANGUAGE_TAG);
        return TextUtils.isEmpty(tag) ? null : string2Locale(tag);
    }

    public static Locale getSystemLanguage() {
        return LanguageUtils.getSystemLanguage();
    }

    public static Locale string2Locale(String tag) {
        return Locale.forLanguageTag(tag);
    }

    public static boolean isAppliedLanguage(Locale locale) {
        return locale.equals(getAppliedLanguage());
    }

    public static void applyLanguage(Locale locale) {
        applyLanguage(locale, null);
    }

    /**
     * Stores the language and updates the app context; result, when given, hears whether that
     * worked, and recreating the screens is left to it.
     */
    public static void applyLanguage(Locale locale, Utils.Consumer<Boolean> result) {
        SPUtils.getInstance().put(KEY_LANGUAGE_TAG, locale.toLanguageTag(), true);
        updateAppContextLanguage(locale, result);
    }

    public static void updateAppContextLanguage(Locale locale, Utils.Consumer<Boolean> result) {
        LanguageUtils.updateAppContextLanguage(locale, result);
    }

    public static boolean isZhLocal() {
        return "zh".equals(currentLanguage().getLanguage());
    }

    public static boolean isNbLocal() {
        return "nb".equals(currentLanguage().getLanguage());
    }

    /**
     * Equal language and script; the region is not compared.
     */
    public static boolean isSameLocaleNoRegion(Locale a, Locale b) {
        return a != null && b != null && a.getLanguage().equals(b.getLanguage())
                && a.getScript().equals(b.getScript());
    }

    private static Locale currentLanguage() {
        Locale applied = getAppliedLanguage();
        return applied != null ? applied : getSystemLanguage();
    }
}
