/*
 * Holds one record of per-state vehicle strings that Gson fills straight from a JSON object, with
 * one field per key. Each @SerializedName value is spelled exactly like its field, so a field can
 * be renamed without changing the JSON key it reads. Gson writes the fields by reflection through
 * the implicit no-argument constructor and does not call the setters. Any key missing from the
 * JSON leaves its field null, because every field is a reference type. Callers read results
 * through the getters, may overwrite them through the setters, and can log the whole record with
 * toString.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable bean with no validation, no equals or hashCode, and no synchronization, so two
 * instances with the same contents still compare unequal and one instance shared across threads
 * needs outside locking.
 */
public class VehicleImage {
    /**
     * Boxed Integer, so an absent or JSON-null "sid" stays null instead of becoming 0; unboxing it
     * into an int without a null check throws NullPointerException.
     */
    @SerializedName("sid")
    private Integer sid;
    /**
     * Read as a raw string with no format check; the code never parses it or ties it to any other
     * field.
     */
    @SerializedName("typeColorCode")
    private String typeColorCode;
    /**
     * This single whole-car value sits apart from the paired open/close fields that follow; none
     * of the fields depend on each other, and each one is set or left null on its own.
     */
    @SerializedName("allCar")
    private String allCar;  //全车车身
    @SerializedName("carLock")
    private String carLock;  //上锁
    @SerializedName("carUnLock")
    private String carUnLock;  //开锁
    @SerializedName("trunkOpen")
    private String trunkOpen;  // 尾门开启
    @SerializedName("trunkClose")
    private String trunkClose; // 尾门关闭
    @SerializedName("carWindowOpen")
    private String carWindowOpen;  // 车窗开启
    @SerializedName("carWindowClose")
    private String carWindowClose; // 车窗关闭
    @SerializedName("oneKeyWarmOpen")
    private String oneKeyWarmOpen;  // 一键保暖有效开启
    @SerializedName("oneKeyWarmClose")
    private String oneKeyWarmClose;  //一键保暖有效关闭
    @SerializedName("oneKeyWarmInvalid")
    private String oneKeyWarmInvalid;  //一键保暖无效
    /**
     * The cooling trio follows the same Open/Close/Invalid pattern as the warming trio above, with
     * one separate string per state.
     */
    @SerializedName("oneKeyCoolOpen")
    private String oneKeyCoolOpen;
    @SerializedName("oneKeyCoolClose")
    private String oneKeyCoolClose;
    @SerializedName("oneKeyCoolInvalid")
    private String oneKeyCoolInvalid;
    @SerializedName("skylightOpen")
    private String skylightOpen; //天窗开启
    @SerializedName("skylightClose")
    private String skylightClose; // 天窗关闭
    /**
     * The main-seat heating trio uses the same Open/Close/Invalid layout as the passenger-seat
     * trio below it.
     */
    @SerializedName("mainSeatHeatingOpen")
    private String mainSeatHeatingOpen;
    @SerializedName("mainSeatHeatingClose")
    private String mainSeatHeatingClose;
    @SerializedName("mainSeatHeatingInvalid")
    private String mainSeatHeatingInvalid;  // 主驾座椅加热无效
    @SerializedName("secondSeatHeatingOpen")
    private String secondSeatHeatingOpen;  // 副驾座椅加热开启
    @SerializedName("secondSeatHeatingClose")
    private String secondSeatHeatingClose;  // 副驾座椅加热关闭
    @SerializedName("secondSeatHeatingInvalid")
    private String secondSeatHeatingInvalid;  //副驾座椅加热无效
    @SerializedName("oneKeyFindCarOpen")
    private String oneKeyFindCarOpen;  //一键找车开启
    @SerializedName("oneKeyFindCarClose")
    private String oneKeyFindCarClose; // 一键找车关闭
    /**
     * The allCar-prefixed trunk and window fields are separate keys from the plain trunk and
     * window fields above, so the JSON has to supply them separately and one set is never copied
     * from the other.
     */
    @SerializedName("allCarTrunkOpen")
    private String allCarTrunkOpen; //全车尾门开启
    @SerializedName("allCarTrunkClose")
    private String allCarTrunkClose; //全车尾门关闭
    @SerializedName("allCarWindowOpen")
    private String allCarWindowOpen;  // 全车窗开启
    /**
     * The whole-car window has three states instead of two: open, breathable and close, each its
     * own field.
     */
    @SerializedName("allCarWindowBreathable")
    private String allCarWindowBreathable; //全车呼吸窗
    @SerializedName("allCarWindowClose")
    private String allCarWindowClose;  //全车窗关闭

    /**
     * The getters are in alphabetical order rather than field order, and each one hands back the
     * stored reference unchanged, so a missing key comes out as null and callers must check for
     * it.
     */
    public String getAllCar() {
        return allCar;
    }

    public String getAllCarTrunkClose() {
        return allCarTrunkClose;
    }

    public String getAllCarTrunkOpen() {
        return allCarTrunkOpen;
    }

    public String getAllCarWindowBreathable() {
        return allCarWindowBreathable;
    }

    public String getAllCarWindowClose() {
        return allCarWindowClose;
    }

    public String getAllCarWindowOpen() {
        return allCarWindowOpen;
    }

    public String getCarLock() {
        return carLock;
    }

    public String getCarUnLock() {
        return carUnLock;
    }

    public String getCarWindowClose() {
        return carWindowClose;
    }

    public String getCarWindowOpen() {
        return carWindowOpen;
    }

    public String getMainSeatHeatingClose() {
        return mainSeatHeatingClose;
    }

    public String getMainSeatHeatingInvalid() {
        return mainSeatHeatingInvalid;
    }

    public String getMainSeatHeatingOpen() {
        return mainSeatHeatingOpen;
    }

    public String getOneKeyCoolClose() {
        return oneKeyCoolClose;
    }

    public String getOneKeyCoolInvalid() {
        return oneKeyCoolInvalid;
    }

    public String getOneKeyCoolOpen() {
        return oneKeyCoolOpen;
    }

    public String getOneKeyFindCarClose() {
        return oneKeyFindCarClose;
    }

    public String getOneKeyFindCarOpen() {
        return oneKeyFindCarOpen;
    }

    public String getOneKeyWarmClose() {
        return oneKeyWarmClose;
    }

    public String getOneKeyWarmInvalid() {
        return oneKeyWarmInvalid;
    }

    public String getOneKeyWarmOpen() {
        return oneKeyWarmOpen;
    }

    public String getSecondSeatHeatingClose() {
        return secondSeatHeatingClose;
    }

    public String getSecondSeatHeatingInvalid() {
        return secondSeatHeatingInvalid;
    }

    public String getSecondSeatHeatingOpen() {
        return secondSeatHeatingOpen;
    }

    /**
     * Returns the boxed value; for example, JSON without "sid" gives null here, so writing int id
     * = getSid() would throw.
     */
    public Integer getSid() {
        return sid;
    }

    public String getSkylightClose() {
        return skylightClose;
    }

    public String getSkylightOpen() {
        return skylightOpen;
    }

    public String getTrunkClose() {
        return trunkClose;
    }

    public String getTrunkOpen() {
        return trunkOpen;
    }

    /**
     * typeColorCode is returned as stored; the class does no trimming or case folding.
     */
    public String getTypeColorCode() {
        return typeColorCode;
    }

    /**
     * The setters are in alphabetical order too, and each one simply replaces the field with no
     * null or format check, so passing null clears a value that Gson had filled.
     */
    public void setAllCar(String allCar) {
        this.allCar = allCar;
    }

    public void setAllCarTrunkClose(String allCarTrunkClose) {
        this.allCarTrunkClose = allCarTrunkClose;
    }

    public void setAllCarTrunkOpen(String allCarTrunkOpen) {
        this.allCarTrunkOpen = allCarTrunkOpen;
    }

    public void setAllCarWindowBreathable(String allCarWindowBreathable) {
        this.allCarWindowBreathable = allCarWindowBreathable;
    }

    public void setAllCarWindowClose(String allCarWindowClose) {
        this.allCarWindowClose = allCarWindowClose;
    }

    public void setAllCarWindowOpen(String allCarWindowOpen) {
        this.allCarWindowOpen = allCarWindowOpen;
    }

    public void setCarLock(String carLock) {
        this.carLock = carLock;
    }

    public void setCarUnLock(String carUnLock) {
        this.carUnLock = carUnLock;
    }

    public void setCarWindowClose(String carWindowClose) {
        this.carWindowClose = carWindowClose;
    }

    public void setCarWindowOpen(String carWindowOpen) {
        this.carWindowOpen = carWindowOpen;
    }

    public void setMainSeatHeatingClose(String mainSeatHeatingClose) {
        this.mainSeatHeatingClose = mainSeatHeatingClose;
    }

    public void setMainSeatHeatingInvalid(String mainSeatHeatingInvalid) {
        this.mainSeatHeatingInvalid = mainSeatHeatingInvalid;
    }

    public void setMainSeatHeatingOpen(String mainSeatHeatingOpen) {
        this.mainSeatHeatingOpen = mainSeatHeatingOpen;
    }

    public void setOneKeyCoolClose(String oneKeyCoolClose) {
        this.oneKeyCoolClose = oneKeyCoolClose;
    }

    public void setOneKeyCoolInvalid(String oneKeyCoolInvalid) {
        this.oneKeyCoolInvalid = oneKeyCoolInvalid;
    }

    public void setOneKeyCoolOpen(String oneKeyCoolOpen) {
        this.oneKeyCoolOpen = oneKeyCoolOpen;
    }

    public void setOneKeyFindCarClose(String oneKeyFindCarClose) {
        this.oneKeyFindCarClose = oneKeyFindCarClose;
    }

    public void setOneKeyFindCarOpen(String oneKeyFindCarOpen) {
        this.oneKeyFindCarOpen = oneKeyFindCarOpen;
    }

    public void setOneKeyWarmClose(String oneKeyWarmClose) {
        this.oneKeyWarmClose = oneKeyWarmClose;
    }

    public void setOneKeyWarmInvalid(String oneKeyWarmInvalid) {
        this.oneKeyWarmInvalid = oneKeyWarmInvalid;
    }

    public void setOneKeyWarmOpen(String oneKeyWarmOpen) {
        this.oneKeyWarmOpen = oneKeyWarmOpen;
    }

    public void setSecondSeatHeatingClose(String secondSeatHeatingClose) {
        this.secondSeatHeatingClose = secondSeatHeatingClose;
    }

    public void setSecondSeatHeatingInvalid(String secondSeatHeatingInvalid) {
        this.secondSeatHeatingInvalid = secondSeatHeatingInvalid;
    }

    public void setSecondSeatHeatingOpen(String secondSeatHeatingOpen) {
        this.secondSeatHeatingOpen = secondSeatHeatingOpen;
    }

    /**
     * Accepts null, which puts sid back into the same state as when the JSON had no "sid" key.
     */
    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public void setSkylightClose(String skylightClose) {
        this.skylightClose = skylightClose;
    }

    public void setSkylightOpen(String skylightOpen) {
        this.skylightOpen = skylightOpen;
    }

    public void setTrunkClose(String trunkClose) {
        this.trunkClose = trunkClose;
    }

    public void setTrunkOpen(String trunkOpen) {
        this.trunkOpen = trunkOpen;
    }

    /**
     * Whatever string is passed is stored as it is; nothing checks it against the other fields.
     */
    public void setTypeColorCode(String typeColorCode) {
        this.typeColorCode = typeColorCode;
    }

    /**
     * Builds the debug text by plain concatenation in field declaration order, not in getter
     * order.
     */
    @Override
    public String toString() {
        // Each string is wrapped in single quotes, and a null field turns into the text null, so a
        // null field and a field holding the literal text "null" print identically; for example,
        // sid=7 with only carLock="x" set prints sid=7, typeColorCode='null', allCar='null',
        // carLock='x', and so on to the closing brace.
        return "VehicleImage{" +
                "sid=" + sid +
                ", typeColorCode='" + typeColorCode + '\'' +
                ", allCar='" + allCar + '\'' +
                ", carLock='" + carLock + '\'' +
                ", carUnLock='" + carUnLock + '\'' +
                ", trunkOpen='" + trunkOpen + '\'' +
                ", trunkClose='" + trunkClose + '\'' +
                ", carWindowOpen='" + carWindowOpen + '\'' +
                ", carWindowClose='" + carWindowClose + '\'' +
                ", oneKeyWarmOpen='" + oneKeyWarmOpen + '\'' +
                ", oneKeyWarmClose='" + oneKeyWarmClose + '\'' +
                ", oneKeyWarmInvalid='" + oneKeyWarmInvalid + '\'' +
                ", oneKeyCoolOpen='" + oneKeyCoolOpen + '\'' +
                ", oneKeyCoolClose='" + oneKeyCoolClose + '\'' +
                ", oneKeyCoolInvalid='" + oneKeyCoolInvalid + '\'' +
                ", skylightOpen='" + skylightOpen + '\'' +
                ", skylightClose='" + skylightClose + '\'' +
                ", mainSeatHeatingOpen='" + mainSeatHeatingOpen + '\'' +
                ", mainSeatHeatingClose='" + mainSeatHeatingClose + '\'' +
                ", mainSeatHeatingInvalid='" + mainSeatHeatingInvalid + '\'' +
                ", secondSeatHeatingOpen='" + secondSeatHeatingOpen + '\'' +
                ", secondSeatHeatingClose='" + secondSeatHeatingClose + '\'' +
                ", secondSeatHeatingInvalid='" + secondSeatHeatingInvalid + '\'' +
                ", oneKeyFindCarOpen='" + oneKeyFindCarOpen + '\'' +
                ", oneKeyFindCarClose='" + oneKeyFindCarClose + '\'' +
                ", allCarTrunkOpen='" + allCarTrunkOpen + '\'' +
                ", allCarTrunkClose='" + allCarTrunkClose + '\'' +
                ", allCarWindowOpen='" + allCarWindowOpen + '\'' +
                ", allCarWindowBreathable='" + allCarWindowBreathable + '\'' +
                ", allCarWindowClose='" + allCarWindowClose + '\'' +
                '}';
    }
}
