/*
 * Holds the one-touch warm and one-touch cool settings, read from or written to JSON by Gson under
 * the listed keys. Each mode has a date text, a target cabin temperature and front seat settings
 * for driver and passenger. Every field starts as "0" through its initializer, and Gson uses the
 * default constructor, so keys missing from the JSON keep "0" rather than becoming null.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

public class VehicleOneKeyConfig {
    /**
     * Kept as plain text; nothing here parses it as a date, so its format is whatever the JSON
     * carries.
     */
    @SerializedName("warmDate")
    private String warmDate = "0";
    /**
     * Cool counterpart of warmDate, likewise stored unparsed.
     */
    @SerializedName("coolDate")
    private String coolDate = "0";
    //一键温暖的目标车厢温度
    @SerializedName("warmConditioner")
    private String warmConditioner = "0";
    //一键温暖时是否开启主驾加热
    @SerializedName("warmMainChair")
    private String warmMainChair = "0";
    //一键温暖时是否开启副驾加热
    @SerializedName("warmViceChair")
    private String warmViceChair = "0";
    //一键清凉的目标车厢温度
    @SerializedName("coolConditioner")
    private String coolConditioner = "0";
    /**
     * Driver seat setting for the cool mode, stored as a string like warmMainChair.
     */
    @SerializedName("coolMainChair")
    private String coolMainChair = "0";
    /**
     * Passenger seat setting for the cool mode, stored as a string like warmViceChair.
     */
    @SerializedName("coolViceChair")
    private String coolViceChair = "0";

    public String getCoolConditioner() {
        return coolConditioner;
    }

    public String getCoolDate() {
        return coolDate;
    }

    public String getCoolMainChair() {
        return coolMainChair;
    }

    public String getCoolViceChair() {
        return coolViceChair;
    }

    public String getWarmConditioner() {
        return warmConditioner;
    }

    public String getWarmDate() {
        return warmDate;
    }

    public String getWarmMainChair() {
        return warmMainChair;
    }

    public String getWarmViceChair() {
        return warmViceChair;
    }

    /**
     * Setters store values unchecked, so a null passed in replaces the "0" default.
     */
    public void setCoolConditioner(String coolConditioner) {
        this.coolConditioner = coolConditioner;
    }

    public void setCoolDate(String coolDate) {
        this.coolDate = coolDate;
    }

    public void setCoolMainChair(String coolMainChair) {
        this.coolMainChair = coolMainChair;
    }

    public void setCoolViceChair(String coolViceChair) {
        this.coolViceChair = coolViceChair;
    }

    public void setWarmConditioner(String warmConditioner) {
        this.warmConditioner = warmConditioner;
    }

    public void setWarmDate(String warmDate) {
        this.warmDate = warmDate;
    }

    public void setWarmMainChair(String warmMainChair) {
        this.warmMainChair = warmMainChair;
    }

    public void setWarmViceChair(String warmViceChair) {
        this.warmViceChair = warmViceChair;
    }
}
