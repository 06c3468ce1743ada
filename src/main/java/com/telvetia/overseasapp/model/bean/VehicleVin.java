/*
 * Immutable body with a single vin, set once by the constructor.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * 只带 vin 的请求体
 */
public class VehicleVin {

    private final String vin;

    public VehicleVin(String vin) {
        this.vin = vin;
    }
}
