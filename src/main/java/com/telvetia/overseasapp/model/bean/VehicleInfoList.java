/*
 * Carries a single vin, fixed at construction and never changed.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * 查询车辆实时状态的请求体
 */
public class VehicleInfoList {

    private final String vin;

    public VehicleInfoList(String vin) {
        this.vin = vin;
    }
}
