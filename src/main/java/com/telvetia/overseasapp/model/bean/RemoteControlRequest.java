/*
 * Mutable request body for one remote command: vin picks the vehicle, ctrlType and ctrlValue
 * together give the command, and unset fields stay null.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * 远程控制请求
 */
public class RemoteControlRequest {

    private String vin;
    private String ctrlType;
    private String ctrlValue;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCtrlType() {
        return ctrlType;
    }

    public void setCtrlType(String ctrlType) {
        this.ctrlType = ctrlType;
    }

    public String getCtrlValue() {
        return ctrlValue;
    }

    public void setCtrlValue(String ctrlValue) {
        this.ctrlValue = ctrlValue;
    }
}
