package com.telvetia.overseasapp.model.bean;

import h.i.b.d0.b;

/**
 * Every field is a String and starts as null. Any field with no setter called stays null.
 */
public class VehicleRemoteMQTTReq {
    @b(value = "serialNumber")
    private String serialNumber;

    @b(value = "vin")
    private String vin;

    @b(value = "ctrlType")
    private String ctrlType;

    @b(value = "mqtt")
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
