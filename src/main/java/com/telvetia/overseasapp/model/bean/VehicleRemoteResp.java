/*
 * Holds the reply Gson reads for a remote control request. It repeats the four keys of
 * VehicleRemoteMQTTReq and adds result, seriesId and resultMsg. Every field is a String, and any
 * key missing from the JSON leaves its field null.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

public class VehicleRemoteResp {
    @SerializedName(value = "serialNumber")
    private String serialNumber;

    @SerializedName(value = "vin")
    private String vin;

    @SerializedName(value = "ctrlType")
    private String ctrlType;

    @SerializedName(value = "mqtt")
    private String mqtt;

    /**
     * A String even when the server sends a number: Gson reads a JSON number 0 here as the String
     * "0", so checks on it must compare text, and a missing result stays null.
     */
    @SerializedName(value = "result")
    private String result;

    @SerializedName(value = "seriesId")
    private String seriesId;

    /**
     * Null when the reply has no resultMsg key, so callers must check for null before using the
     * text.
     */
    @SerializedName(value = "resultMsg")
    private String resultMsg;

    public String getCtrlType() {
        return ctrlType;
    }

    public String getMqtt() {
        return mqtt;
    }

    public String getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getVin() {
        return vin;
    }

    public void setCtrlType(String ctrlType) {
        this.ctrlType = ctrlType;
    }

    public void setMqtt(String mqtt) {
        this.mqtt = mqtt;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Every field is quoted, so a null field prints as 'null' in quotes, just as a String
        // "null" would, while an empty string prints as ''.
        return "VehicleRemoteResp{" +
                "serialNumber='" + serialNumber + '\'' +
                ", vin='" + vin + '\'' +
                ", ctrlType='" + ctrlType + '\'' +
                ", mqtt='" + mqtt + '\'' +
                ", result='" + result + '\'' +
                ", seriesId='" + seriesId + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                '}';
    }
}
