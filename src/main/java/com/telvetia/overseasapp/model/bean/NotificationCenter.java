/*
 * One notification-center category entry, bound by @SerializedName to JSON keys that carry a
 * notificationCenter prefix, while the Java fields use shorter names. It can be built by Gson or
 * through the seven-argument constructor, and every field has a getter and a setter.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

public class NotificationCenter {

    /**
     * Java name typeCode, JSON key notificationCenterTitleCode; as an int, a missing key leaves 0.
     */
    @SerializedName("notificationCenterTitleCode")
    private int typeCode;
    @SerializedName("notificationCenterTitle")
    private String title;

    @SerializedName("notificationTypeTitle")
    private String notificationTypeTitle;
    @SerializedName("notificationCenterTips")
    private String tips;
    @SerializedName("notificationCenterIcons")
    private String icons;
    /**
     * Boxed Long, so a missing time stays null, and unboxing it to a long would throw
     * NullPointerException.
     */
    @SerializedName("notificationCenterNewMsgTime")
    private Long newMsgTime;
    /**
     * Primitive int, so a missing count reads as 0, the same as an explicit zero.
     */
    @SerializedName("notificationCenterNums")
    private int newNums;

    /**
     * notificationTypeTitle comes last among the arguments though it is declared third; mixing it
     * up with title or tips still compiles, since all three are Strings.
     */
    public NotificationCenter(int typeCode, String title, String tips, String icons,
                              Long newMsgTime, int newNums,String notificationTypeTitle) {
        this.typeCode = typeCode;
        this.title = title;
        this.tips = tips;
        this.icons = icons;
        this.newMsgTime = newMsgTime;
        this.newNums = newNums;
        this.notificationTypeTitle = notificationTypeTitle;
    }

    public String getIcons() {
        return icons;
    }

    public Long getNewMsgTime() {
        return newMsgTime;
    }

    public int getNewNums() {
        return newNums;
    }


    public int getTypeCode() {
        return typeCode;
    }

    public String getTitle() {
        return title;
    }


    public String getNotificationTypeTitle() {
        return notificationTypeTitle;
    }

    public String getTips() {
        return tips;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public void setNewMsgTime(Long newMsgTime) {
        this.newMsgTime = newMsgTime;
    }

    public void setNewNums(int newNums) {
        this.newNums = newNums;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotificationTypeTitle(String notificationTypeTitle) {
        this.notificationTypeTitle = notificationTypeTitle;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
