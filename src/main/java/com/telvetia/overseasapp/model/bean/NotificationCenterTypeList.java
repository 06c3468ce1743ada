/*
 * A single message entry with a title, details, a read flag and a date, each bound to a JSON key
 * of the same name.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

public class NotificationCenterTypeList {
    @SerializedName("msgTitle")
    private String msgTitle;
    @SerializedName("msgDetails")
    private String msgDetails;
    @SerializedName("msgIsRead")
    private boolean msgIsRead;
    /**
     * Primitive long, so a missing msgDate reads as 0 rather than null.
     */
    @SerializedName("msgDate")
    private long msgDate;


    /**
     * Takes msgDate first, ahead of the three fields that are declared before it.
     */
    public NotificationCenterTypeList( long msgDate,String msgTitle,String msgDetails,boolean msgIsRead) {
        this.msgDate = msgDate;
        this.msgTitle = msgTitle;
        this.msgDetails = msgDetails;
        this.msgIsRead = msgIsRead;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public String getMsgDetails() {
        return msgDetails;
    }

    public boolean getMsgIsRead() {
        return msgIsRead;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgDate(long msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgDetails(String msgDetails) {
        this.msgDetails = msgDetails;
    }

    public void setMsgIsRead(boolean msgIsRead) {
        this.msgIsRead = msgIsRead;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }
}
