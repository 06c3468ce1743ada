/*
 * Request body that can only be written: vin picks the vehicle, carName is the new name, and unset
 * fields stay null.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * 修改车辆名称请求
 */
public class CarNameRequest {

    private String vin;
    private String carName;

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }
}
