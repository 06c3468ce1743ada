/*
 * Holds three policy links, one per language branch, and picks one for the current locale; each
 * link defaults to "", so an unset link comes back empty.
 */
package com.telvetia.overseasapp.framework.bean;

import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;

import java.util.Locale;

public class MiscConfig {

    public String policyUrlZh = "";
    public String policyUrlEn = "";
    public String policyUrlNb = "";

    public String getPolicyUrl() {
        String policyUrl;
        // The language applied in the app wins, and the system locale is used only when none is
        // applied.
        Locale locale = LanguageTagUtils.getAppliedLanguage();
        if (locale == null) {
            locale = LanguageTagUtils.getSystemLanguage();
        }
        // Matching uses only the bare language code, so any region of "zh" or "en" lands in these
        // branches. Every other language, for example "nb" or "fr", gets policyUrlNb.
        if ("zh".equalsIgnoreCase(locale.getLanguage())) {
            policyUrl = policyUrlZh;
        } else if ("en".equalsIgnoreCase(locale.getLanguage())) {
            policyUrl = policyUrlEn;
        } else {
            policyUrl = policyUrlNb;
        }
        return policyUrl;
    }

    public MiscConfig setPolicyUrlEn(String policyUrlEn) {
        this.policyUrlEn = policyUrlEn;
        return this;
    }

    public MiscConfig setPolicyUrlNb(String policyUrlNb) {
        this.policyUrlNb = policyUrlNb;
        return this;
    }

    public MiscConfig setPolicyUrlZh(String policyUrlZh) {
        this.policyUrlZh = policyUrlZh;
        return this;
    }
}
