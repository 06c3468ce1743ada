/*
 * Mutable holder for three contact strings, set together through the constructor and changeable
 * one at a time afterwards.
 */
package com.telvetia.overseasapp.model.bean;

public class ContactUsInfo {
    private String hotline;
    private String license;
    private String website;

    /**
     * Arguments come in the order hotline, website, license, which differs from the field order;
     * swapping the last two still compiles and mixes the values up.
     */
    public ContactUsInfo(String hotline, String website, String license) {
        this.hotline = hotline;
        this.website = website;
        this.license = license;
    }

    public String getHotline() {
        return hotline;
    }

    public String getLicense() {
        return license;
    }

    public String getWebsite() {
        return website;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
