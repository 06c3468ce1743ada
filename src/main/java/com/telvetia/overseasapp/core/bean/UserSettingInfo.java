package com.telvetia.overseasapp.core.bean;

import h.i.b.d0.b;
import h.i.b.f0.a;
import h.i.b.k_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All seven fields are strings with no defaults, so any field that is never set stays null.
 */
public class UserSettingInfo {

    @b("msgNotification")
    private String msgNotification;
    @b("language")
    private String language;
    @b("appIntroduce")
    private String appIntroduce;
    @b("appVersion")
    private String appVersion;
    @b("website")
    private String website;
    @b("hotLine")
    private String hotLine;
    @b("copyRight")
    private String copyRight;

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCopyRight() {
        return copyRight;
    }

    public String getHotLine() {
        return hotLine;
    }

    public String getLanguage() {
        return language;
    }

    public String getMsgNotification() {
        return msgNotification;
    }

    public String getWebsite() {
        return website;
    }

    public void setAppIntroduce(String appIntroduce) {
        this.appIntroduce = appIntroduce;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCopyRight(String copyRight) {
        this.copyRight = copyRight;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsgNotification(String msgNotification) {
        this.msgNotification = msgNotification;
    }

    public void setWebsite(String website) {
        this.website = website;
    }


    /**
     * The whole text is handed to k_2 unchanged, and no exception is caught here.
     */
    public static UserSettingInfo objectFromData(String str) {

        return new k_2().b(str, UserSettingInfo.class);
    }

    /**
     * A missing key, or outer text that is not a JSON object, raises JSONException, which is
     * printed and returned as null. Other exceptions propagate.
     */
    public static UserSettingInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new k_2().b(jsonObject.getString(key), UserSettingInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<UserSettingInfo> arrayUserSettingInfoFromData(String str) {

        Type listType = new a<ArrayList<UserSettingInfo>>() {
        }.b;

        return new k_2().c(str, listType);
    }

    /**
     * Uses the same key lookup, but a JSONException gives a new empty list instead of null, so an
     * empty result does not prove that the key existed.
     */
    public static List<UserSettingInfo> arrayUserSettingInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new a<ArrayList<UserSettingInfo>>() {
            }.b;

            return new k_2().c(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
