/*
 * Two nested parts, as the reply nests them. Either part may be null when the reply omits it, so
 * check both before reading.
 */
package com.telvetia.overseasapp.model.bean;

/**
 * 账号绑定的车辆：车辆基本信息和绑定信息（是否默认显示）
 */
public class VehicleBindInfo {

    private VehicleBaseInfo vehicleBaseInfo;
    private VehicleAccountBindInfo vehicleAccountBindInfo;

    public VehicleBaseInfo getVehicleBaseInfo() {
        return vehicleBaseInfo;
    }

    public VehicleAccountBindInfo getVehicleAccountBindInfo() {
        return vehicleAccountBindInfo;
    }

    public static class VehicleBaseInfo {
        private String vin;
        private String carName;
        private String pin;//安全码的MD5，未设置为空
        private String doptCode;//发动机号
        private String allCarIcon;
        private String allCarIconSide;

        public String getVin() {
            return vin;
        }

        public String getCarName() {
            return carName;
        }

        public String getPin() {
            return pin;
        }

        /**
         * The only setter in the class, so the stored pin hash can be replaced in place without
         * loading the binding again.
         */
        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getDoptCode() {
            return doptCode;
        }

        public String getAllCarIcon() {
            return allCarIcon;
        }

        public String getAllCarIconSide() {
            return allCarIconSide;
        }
    }

    public static class VehicleAccountBindInfo {
        /**
         * Kept as an Integer, so a missing flag is null; compare with equals or check for null
         * before unboxing.
         */
        private Integer defaultShow;//1 默认车辆

        public Integer getDefaultShow() {
            return defaultShow;
        }
    }
}
