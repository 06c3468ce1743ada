/*
 * Carries four string values (serial number, VIN, control type and an mqtt string) under fixed
 * JSON keys for Gson.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Has no toString override, so printing it shows only the class name and hash code.
 */
public class VehicleRemoteMQTTReq {
    @SerializedName(value = "serialNumber")
    private String serialNumber;

    @SerializedName(value = "vin")
    private String vin;

    @SerializedName(value = "ctrlType")
    private String ctrlType;

    /**
     * Even structured content must travel as one String under this key.
     */
    @SerializedName(value = "mqtt")
    private String mqtt;

    public String getCtrlType() {
        return ctrlType;
    }

    public String getMqtt() {
        return mqtt;
    }

    public String getSerialNumber() {
        return serialNumber;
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

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


}
