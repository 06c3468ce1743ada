package com.telvetia.overseasapp.core.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;

import java.util.Locale;

/**
 * Holds the current user settings in memory and applies language choices through LanguageTagUtils;
 * nothing in this class writes the settings to storage. Language updates record the language
 * string in the settings and apply the locale only when it differs from the one already applied.
 * clear and settingDefaultLanguage choose a locale from the system language instead.
 */
public class SettingManager {
    private static final SettingManager sInstance = new SettingManager();

    private SettingManager() {
    }

    public static SettingManager getInstance() {
        return sInstance;
    }

    /**
     * 用户设置信息
     */
    private UserSettingInfo settingInfo = new UserSettingInfo();

    /**
     * 清除用户设置信息
     */
    public void clear(Utils.Consumer<Boolean> result) {
        // Settings are reset before the default language is applied, and that default is not
        // written into the new settings object.
        settingInfo = new UserSettingInfo();
        settingDefaultLanguage(result);
    }

    public UserSettingInfo getSettingInfo() {
        return settingInfo == null ? new UserSettingInfo() : settingInfo;
    }

    public void updateSettingInfo(UserSettingInfo settingInfo) {
        // A null argument is stored as given; getSettingInfo then returns a new instance on each
        // call.
        this.settingInfo = settingInfo;
        if (this.settingInfo != null && !TextUtils.isEmpty(settingInfo.getLanguage())) {
            updateLanguage(settingInfo.getLanguage());
        }
    }

    public void updateNotification(boolean isOpen) {
        // The flag is stored inverted as a string: true gives "0" and false gives "1".
        getSettingInfo().setMsgNotification(isOpen ? "0" : "1");
    }

    public void updateLanguage(String language) {
        // The locale is applied only when it differs from the applied one, but the string is
        // stored in the settings either way.
        if (!LanguageTagUtils.isAppliedLanguage(LanguageTagUtils.string2Locale(language))) {
            LanguageTagUtils.applyLanguage(LanguageTagUtils.string2Locale(language));
        }

        getSettingInfo().setLanguage(language);
    }

    public void updateLanguage(String language, Utils.Consumer<Boolean> result) {
        if (!LanguageTagUtils.isAppliedLanguage(LanguageTagUtils.string2Locale(language))) {
            // When the language is already applied, this method never calls result.
            LanguageTagUtils.applyLanguage(LanguageTagUtils.string2Locale(language), result);
        }

        getSettingInfo().setLanguage(language);
    }

    public void settingDefaultLanguage(Utils.Consumer<Boolean> result) {
        //apply default language
        Locale defaultLocale;
        // Only "zh" and "nb" system languages map to themselves, and any other falls back to
        // English. For example, a German system ("de") gets "en". The locale is applied without
        // checking whether it is already active.
        String lan = LanguageTagUtils.getSystemLanguage().getLanguage();
        if (TextUtils.equals("zh", lan)) {
            defaultLocale = new Locale.Builder().setLanguage("zh").build();
        } else {
            if (TextUtils.equals("nb", lan)) {
                defaultLocale = new Locale.Builder().setLanguage("nb").build();
            } else {
                defaultLocale = new Locale.Builder().setLanguage("en").build();
            }
        }

        LanguageTagUtils.applyLanguage(
                defaultLocale, result);
    }
}
