/*
 * Holds a mutable pair of an int resource id and a Locale, with a getter and setter for each.
 */
package com.telvetia.overseasapp.ui.setting.bean;

import java.util.Locale;

public class LanguageFormInfo {
    private int resId;
    private Locale locale;

    /**
     * Neither argument is checked, so a null locale is stored as given.
     */
    public LanguageFormInfo(int resId, Locale locale) {
        this.resId = resId;
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public int getResId() {
        return resId;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
