/*
 * Holds one vehicle status snapshot that Gson fills from JSON, each @SerializedName key mapping
 * onto a String field, so any key missing from the payload leaves its field null. Values are kept
 * as the raw strings received, and the plain getters and setters pass them through unchanged.
 * Three members interpret values: a rounded battery percentage built from bmsSOC, a
 * whole-kilometre mileage text built from icTotalMileage, and a charging flag from the AC and DC
 * charge states. toString prints all 31 fields, each tagged with its description.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * No validation happens when a field is filled, so a malformed number only surfaces later, when
 * getCurrentRemainPower or getCurrentTotallyKM parses it and throws.
 */
public class VehicleInfo {
    //当前续航里程
    @SerializedName("vcu_remainingMileageReal")
    private String vcuRemainingMileageReal;
    //总里程
    @SerializedName("ic_totalMileage")
    private String icTotalMileage;
    //驾驶员车门状态
    @SerializedName("bcm_doorFLSts")
    private String bcmDoorFLSts;
    //副驾驶车门状态
    @SerializedName("bcm_doorFRSt")
    private String bcmDoorFRSt;
    //左后门状态
    @SerializedName("bcm_doorRLSts")
    private String bcmDoorRLSts;
    //右后门状态
    @SerializedName("bcm_doorRRSts")
    private String bcmDoorRRSts;
    //主驾驶车门锁状态
    @SerializedName("bcm_doorFLLockSts")
    private String bcmDoorFLLockSts;
    //主驾驶加热状态
    @SerializedName("SCU_F_DrSeatHeatSts")
    private String scuFDrSeatHeatSts;
    //副驾驶加热状态
    @SerializedName("SCU_F_PassSeatHeatSts")
    private String scuFPassSeatHeatSts;
    //空调开关状态
    @SerializedName("ac_systemOnOffSts")
    private String acSystemOnOffSts;
    //剩余油量占比
    @SerializedName("ic_oilPercent")
    private String icOilPercent;
    //燃油车续航里程
    @SerializedName("IC_OilRemainingMileage")
    private String icOilRemainingMileage;
    //剩余电量百分比
    @SerializedName("bms_SOC")
    private String bmsSOC;
    //车外温度
    @SerializedName("ac_ambientTemp")
    private String acAmbientTemp;
    //车内温度
    @SerializedName("ac_cabinTemp")
    private String acCabinTemp;
    //左前车窗状态
    @SerializedName("BCM_FLWindowHorizontalSts")
    private String bcmWindowLFSts;
    //右前车窗状态
    @SerializedName("BCM_FRWindowHorizontalSts")
    private String bcmWindowRFSts;
    //左后车窗状态
    @SerializedName("BCM_RLWindowHorizontalSts")
    private String bcmWindowLRSts;
    //右后车窗状态
    @SerializedName("BCM_RRWindowHorizontalSts")
    private String bcmWindowRRSts;
    //尾门/后背门状态
    @SerializedName("pot_tailgateOpenSts")
    private String potTailgateOpenSts;
    //AC一键清凉状态
    @SerializedName("AC_OneTouchCoolSts")
    private String acOneTouchCoolSts;
    //AC一键温暖状态
    @SerializedName("AC_OneTouchHeatSts")
    private String acOneTouchHeatSts;
    //天窗状态
    @SerializedName("bcm_sunroofSts")
    private String bcmSunroofSts;
    //经度
    @SerializedName("lng")
    private String lng;
    //纬度
    @SerializedName("lat")
    private String lat;
    //速度
    @SerializedName("speed")
    private String speed;
    //海拔
    @SerializedName("altitude")
    private String altitude;
    //卫星数
    @SerializedName("satellites")
    private String satellites;
    //车型
    @SerializedName("car_type")
    private String carType;
    //AC充电状态
    @SerializedName("bms_acChargeState")
    private String acChargeState;
    /**
     * DC charge state as received; isCharging tests it exactly as it tests acChargeState, and
     * either one alone can make the result true.
     */
    @SerializedName("bms_dcChargeState")
    private String dcChargeState;

    /**
     * These accessors return the stored string untouched, including null for a key absent from the
     * JSON; callers needing display text should use the derived getters instead.
     */
    public String getAcAmbientTemp() {
        return acAmbientTemp;
    }

    public String getAcCabinTemp() {
        return acCabinTemp;
    }

    /**
     * Raw AC charge state; isCharging compares it textually with "3", so formatting such as "3.0"
     * is not treated as equal.
     */
    public String getAcChargeState() {
        return acChargeState;
    }

    public String getAcOneTouchCoolSts() {
        return acOneTouchCoolSts;
    }

    public String getAcOneTouchHeatSts() {
        return acOneTouchHeatSts;
    }

    public String getAcSystemOnOffSts() {
        return acSystemOnOffSts;
    }

    public String getAltitude() {
        return altitude;
    }

    public String getBcmDoorFLLockSts() {
        return bcmDoorFLLockSts;
    }

    public String getBcmDoorFLSts() {
        return bcmDoorFLSts;
    }

    public String getBcmDoorFRSt() {
        return bcmDoorFRSt;
    }

    public String getBcmDoorRLSts() {
        return bcmDoorRLSts;
    }

    public String getBcmDoorRRSts() {
        return bcmDoorRRSts;
    }

    public String getBcmSunroofSts() {
        return bcmSunroofSts;
    }

    public String getBcmWindowLFSts() {
        return bcmWindowLFSts;
    }

    public String getBcmWindowLRSts() {
        return bcmWindowLRSts;
    }

    public String getBcmWindowRFSts() {
        return bcmWindowRFSts;
    }

    public String getBcmWindowRRSts() {
        return bcmWindowRRSts;
    }

    /**
     * Raw state of charge text with any decimals; getCurrentRemainPower gives the rounded display
     * form.
     */
    public String getBmsSOC() {
        return bmsSOC;
    }

    public String getCarType() {
        return carType;
    }

    /**
     * Returns bmsSOC as a whole percentage, or "--" when the field is null. The text is parsed as
     * a float, wrapped in a BigDecimal and rounded half-up to zero decimals, e.g. "67.5" gives 68
     * and so "68%", while "67.4" gives "67%". An empty or non-numeric string makes
     * Float.parseFloat throw NumberFormatException, which is not caught here.
     */
    public String getCurrentRemainPower() {
        if (bmsSOC == null) {
            return "--";
        }
        double roundedPercent;
        // Parsing through float keeps roughly seven significant digits, enough for a percentage;
        // half-up sends an exact .5 away from zero, so "-0.5" would give -1.
        roundedPercent = new BigDecimal(Float.parseFloat(bmsSOC))
                .setScale(0, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        // The value is already whole after setScale, so floor leaves it as is and the int cast
        // removes the trailing ".0", giving "68%" rather than "68.0%".
        return (int) Math.floor(roundedPercent) + "%";
    }

    /**
     * Returns the odometer value rounded down to whole kilometres with "km" appended, e.g.
     * "12345.9" gives "12345km", while a null field returns the fixed text "0 km". Floor goes
     * toward negative infinity, so "-1.5" gives "-2km". An empty or non-numeric string throws
     * NumberFormatException from Double.parseDouble.
     */
    public String getCurrentTotallyKM() {
        if (icTotalMileage == null) {
            return "0 km";
        }
        // The int cast limits the result to the int range; values beyond it clamp to
        // Integer.MAX_VALUE or MIN_VALUE.
        return (int) Math.floor(Double.parseDouble(icTotalMileage)) + "km";
    }

    public String getDcChargeState() {
        return dcChargeState;
    }

    public String getIcOilPercent() {
        return icOilPercent;
    }

    public String getIcOilRemainingMileage() {
        return icOilRemainingMileage;
    }

    /**
     * Raw odometer text, unrounded; getCurrentTotallyKM gives the display form.
     */
    public String getIcTotalMileage() {
        return icTotalMileage;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPotTailgateOpenSts() {
        return potTailgateOpenSts;
    }

    public String getSatellites() {
        return satellites;
    }

    public String getScuFDrSeatHeatSts() {
        return scuFDrSeatHeatSts;
    }

    public String getScuFPassSeatHeatSts() {
        return scuFPassSeatHeatSts;
    }

    public String getSpeed() {
        return speed;
    }

    public String getVcuRemainingMileageReal() {
        return vcuRemainingMileageReal;
    }

    /**
     * True when either charge state equals the exact string "3". Both null returns false straight
     * away; a null in only one field is still fine because "3".equals(null) is false, so the other
     * field decides. Leading spaces or other formatting make a value not match.
     */
    public boolean isCharging() {
        if (acChargeState == null && dcChargeState == null) {
            return false;
        }
        return "3".equals(acChargeState) || "3".equals(dcChargeState);
    }

    /**
     * Setters replace the raw string without checking it; the derived getters parse whatever was
     * last set.
     */
    public void setAcAmbientTemp(String acAmbientTemp) {
        this.acAmbientTemp = acAmbientTemp;
    }

    public void setAcCabinTemp(String acCabinTemp) {
        this.acCabinTemp = acCabinTemp;
    }

    /**
     * Setting "3" here makes isCharging return true regardless of dcChargeState.
     */
    public void setAcChargeState(String acChargeState) {
        this.acChargeState = acChargeState;
    }

    public void setAcOneTouchCoolSts(String acOneTouchCoolSts) {
        this.acOneTouchCoolSts = acOneTouchCoolSts;
    }

    public void setAcOneTouchHeatSts(String acOneTouchHeatSts) {
        this.acOneTouchHeatSts = acOneTouchHeatSts;
    }

    public void setAcSystemOnOffSts(String acSystemOnOffSts) {
        this.acSystemOnOffSts = acSystemOnOffSts;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setBcmDoorFLLockSts(String bcmDoorFLLockSts) {
        this.bcmDoorFLLockSts = bcmDoorFLLockSts;
    }

    public void setBcmDoorFLSts(String bcmDoorFLSts) {
        this.bcmDoorFLSts = bcmDoorFLSts;
    }

    public void setBcmDoorFRSt(String bcmDoorFRSt) {
        this.bcmDoorFRSt = bcmDoorFRSt;
    }

    public void setBcmDoorRLSts(String bcmDoorRLSts) {
        this.bcmDoorRLSts = bcmDoorRLSts;
    }

    public void setBcmDoorRRSts(String bcmDoorRRSts) {
        this.bcmDoorRRSts = bcmDoorRRSts;
    }

    public void setBcmSunroofSts(String bcmSunroofSts) {
        this.bcmSunroofSts = bcmSunroofSts;
    }

    public void setBcmWindowLFSts(String bcmWindowLFSts) {
        this.bcmWindowLFSts = bcmWindowLFSts;
    }

    public void setBcmWindowLRSts(String bcmWindowLRSts) {
        this.bcmWindowLRSts = bcmWindowLRSts;
    }

    public void setBcmWindowRFSts(String bcmWindowRFSts) {
        this.bcmWindowRFSts = bcmWindowRFSts;
    }

    public void setBcmWindowRRSts(String bcmWindowRRSts) {
        this.bcmWindowRRSts = bcmWindowRRSts;
    }

    /**
     * A non-numeric value set here makes the next getCurrentRemainPower call throw; null makes it
     * return "--".
     */
    public void setBmsSOC(String bmsSOC) {
        this.bmsSOC = bmsSOC;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Setting "3" here makes isCharging return true regardless of acChargeState.
     */
    public void setDcChargeState(String dcChargeState) {
        this.dcChargeState = dcChargeState;
    }

    public void setIcOilPercent(String icOilPercent) {
        this.icOilPercent = icOilPercent;
    }

    public void setIcOilRemainingMileage(String icOilRemainingMileage) {
        this.icOilRemainingMileage = icOilRemainingMileage;
    }

    /**
     * A non-numeric value set here makes the next getCurrentTotallyKM call throw; null makes it
     * return "0 km".
     */
    public void setIcTotalMileage(String icTotalMileage) {
        this.icTotalMileage = icTotalMileage;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPotTailgateOpenSts(String potTailgateOpenSts) {
        this.potTailgateOpenSts = potTailgateOpenSts;
    }

    public void setSatellites(String satellites) {
        this.satellites = satellites;
    }

    public void setScuFDrSeatHeatSts(String scuFDrSeatHeatSts) {
        this.scuFDrSeatHeatSts = scuFDrSeatHeatSts;
    }

    public void setScuFPassSeatHeatSts(String scuFPassSeatHeatSts) {
        this.scuFPassSeatHeatSts = scuFPassSeatHeatSts;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setVcuRemainingMileageReal(String vcuRemainingMileageReal) {
        this.vcuRemainingMileageReal = vcuRemainingMileageReal;
    }

    /**
     * Fields appear in a fixed order that differs from declaration order, each prefixed by its
     * description in parentheses; a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "VehicleInfo{" +
                "  (剩余油量占比 0~100)icOilPercent='" + icOilPercent + '\'' +
                ", (剩余电量占比)bmsSOC='" + bmsSOC + '\'' +
                ", (总里程)icTotalMileage='" + icTotalMileage + '\'' +
                ", (燃油车续航里程)icOilRemainingMileage='" + icOilRemainingMileage + '\'' +
                ", (真实纯电续航里程)vcuRemainingMileageReal='" + vcuRemainingMileageReal + '\'' +
                ", (左前门状态)bcmDoorFLSts='" + bcmDoorFLSts + '\'' +
                ", (右前门状态)bcmDoorFRSt='" + bcmDoorFRSt + '\'' +
                ", (左后门状态)bcmDoorRLSts='" + bcmDoorRLSts + '\'' +
                ", (右后门状态)bcmDoorRRSts='" + bcmDoorRRSts + '\'' +
                ", (主驾车门锁状态)bcmDoorFLLockSts='" + bcmDoorFLLockSts + '\'' +
                ", (主驾座椅加热状态)scuFDrSeatHeatSts='" + scuFDrSeatHeatSts + '\'' +
                ", (副驾座椅加热状态)scuFPassSeatHeatSts='" + scuFPassSeatHeatSts + '\'' +
                ", (前空调开关状态)acSystemOnOffSts='" + acSystemOnOffSts + '\'' +
                ", (尾门/后背门状态)potTailgateOpenSts='" + potTailgateOpenSts + '\'' +
                ", (左前车窗状态)bcmWindowLFSts='" + bcmWindowLFSts + '\'' +
                ", (右前车窗状态)bcmWindowRFSts='" + bcmWindowRFSts + '\'' +
                ", (左后车窗状态)bcmWindowLRSts='" + bcmWindowLRSts + '\'' +
                ", (右后车窗状态)bcmWindowRRSts='" + bcmWindowRRSts + '\'' +
                ", (天窗状态)bcmSunroofSts='" + bcmSunroofSts + '\'' +
                ", (一键清凉状态)acOneTouchCoolSts='" + acOneTouchCoolSts + '\'' +
                ", (一键温暖状态)acOneTouchHeatSts='" + acOneTouchHeatSts + '\'' +
                ", (车内温度)acCabinTemp='" + acCabinTemp + '\'' +
                ", (环境温度)acAmbientTemp='" + acAmbientTemp + '\'' +
                ", (经度)lng='" + lng + '\'' +
                ", (纬度)lat='" + lat + '\'' +
                ", (速度)speed='" + speed + '\'' +
                ", (海拔)altitude='" + altitude + '\'' +
                ", (卫星数)satellites='" + satellites + '\'' +
                ", (车型)carType='" + carType + '\'' +
                ", (AC充电状态)acChargeState='" + acChargeState + '\'' +
                ", (AC充电状态)dcChargeState='" + dcChargeState + '\'' +
                '}';
    }
}
