package com.telvetia.overseasapp.core.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields start null, and Gson fills only the members present in the input, so absent settings read
 * back as null.
 */
public class UserSettingInfo {

    @SerializedName("msgNotification")
    private String msgNotification;
    @SerializedName("language")
    private String language;
    @SerializedName("appIntroduce")
    private String appIntroduce;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("website")
    private String website;
    @SerializedName("hotLine")
    private String hotLine;
    @SerializedName("copyRight")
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
     * The whole text is handed to Gson unchanged, and no exception is caught here.
     */
    public static UserSettingInfo objectFromData(String json) {

        return new Gson().fromJson(json, UserSettingInfo.class);
    }

    /**
     * The named member's text is parsed by Gson; a missing key or unparsable outer text prints the
     * error and gives null.
     */
    public static UserSettingInfo objectFromData(String json, String key) {

        try {
            JSONObject jsonObject = new JSONObject(json);

            return new Gson().fromJson(jsonObject.getString(key), UserSettingInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<UserSettingInfo> arrayUserSettingInfoFromData(String json) {

        // The TypeToken captures ArrayList<UserSettingInfo> so that Gson builds typed elements for
        // the list.
        Type listType = new TypeToken<ArrayList<UserSettingInfo>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }

    /**
     * On a JSONException this returns a fresh empty list rather than null, unlike the keyed
     * single-object helper.
     */
    public static List<UserSettingInfo> arrayUserSettingInfoFromData(String json, String key) {

        try {
            JSONObject jsonObject = new JSONObject(json);

            Type listType = new TypeToken<ArrayList<UserSettingInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
