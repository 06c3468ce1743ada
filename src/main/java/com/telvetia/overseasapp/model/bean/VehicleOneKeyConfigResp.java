/*
 * Holds a vehicle's one-key configuration as Gson reads it from JSON: a VIN, a seat-heat flag and
 * two nested groups of per-seat settings. Each field is bound to its JSON key by @SerializedName,
 * so a Java field can be renamed freely, but changing an annotation value makes Gson skip that key
 * and leave the field null. The outer object owns one RemoteInstrcutConfigVoDTO and one
 * CoolWarmConfigVoDTO, reached only through its getters. The three toString methods nest, so
 * printing the outer object prints the whole tree.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed or reference type, so a key missing from the JSON leaves its field null
 * rather than 0.
 */
public class VehicleOneKeyConfigResp{

    @SerializedName(value = "vin")
    private String vin;

    /**
     * Integer rather than int, so an absent flag (null) can be told apart from a flag sent as 0.
     */
    @SerializedName(value = "seatHeatFlag")
    private Integer seatHeatFlag;

    /**
     * The annotation must match the server's key exactly as spelled; on a mismatch Gson raises no
     * error and this field simply stays null.
     */
    @SerializedName(value = "remoteInstrcutConfigVo")
    private RemoteInstrcutConfigVoDTO remoteInstrcutConfigVo;

    /**
     * Null when the response carries no coolWarmConfigVo object.
     */
    @SerializedName(value = "coolWarmConfigVo")
    private CoolWarmConfigVoDTO coolWarmConfigVo;

    /**
     * May return null, so callers must check before reading seat values through it.
     */
    public CoolWarmConfigVoDTO getCoolWarmConfigVo() {
        return coolWarmConfigVo;
    }

    /**
     * May return null when the JSON lacks this object.
     */
    public RemoteInstrcutConfigVoDTO getRemoteInstrcutConfigVo() {
        return remoteInstrcutConfigVo;
    }

    /**
     * Returns null, not 0, when the flag was missing; unboxing the result straight into an int
     * then throws NullPointerException.
     */
    public Integer getSeatHeatFlag() {
        return seatHeatFlag;
    }

    public String getVin() {
        return vin;
    }

    public void setCoolWarmConfigVo(CoolWarmConfigVoDTO coolWarmConfigVo) {
        this.coolWarmConfigVo = coolWarmConfigVo;
    }

    public void setRemoteInstrcutConfigVo(RemoteInstrcutConfigVoDTO remoteInstrcutConfigVo) {
        this.remoteInstrcutConfigVo = remoteInstrcutConfigVo;
    }

    public void setSeatHeatFlag(Integer seatHeatFlag) {
        this.seatHeatFlag = seatHeatFlag;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Only the VIN is quoted because it is the only String; each nested object prints through
        // its own toString, or as null.
        return "VehicleOneKeyConfigResp{" +
                "vin='" + vin + '\'' +
                ", seatHeatFlag=" + seatHeatFlag +
                ", remoteInstrcutConfigVo=" + remoteInstrcutConfigVo +
                ", coolWarmConfigVo=" + coolWarmConfigVo +
                '}';
    }

    /**
     * Static so Gson can build it without an enclosing VehicleOneKeyConfigResp. It holds eight
     * per-seat values, one warm and one cool for each of four seats, and each may be null on its
     * own.
     */
    public static class CoolWarmConfigVoDTO {
        @SerializedName(value = "warmMainChair")
        private Integer warmMainChair;
        @SerializedName(value = "warmViceChair")
        private Integer warmViceChair;
        @SerializedName(value = "warmLeftRearChair")
        private Integer warmLeftRearChair;
        @SerializedName(value = "warmRightRearChair")
        private Integer warmRightRearChair;
        @SerializedName(value = "coolMainChair")
        private Integer coolMainChair;
        @SerializedName(value = "coolViceChair")
        private Integer coolViceChair;
        @SerializedName(value = "coolLeftRearChair")
        private Integer coolLeftRearChair;
        @SerializedName(value = "coolRightRearChair")
        private Integer coolRightRearChair;

        /**
         * Like every getter here, returns the boxed value Gson stored, or null if the key was
         * absent.
         */
        public Integer getCoolLeftRearChair() {
            return coolLeftRearChair;
        }

        public Integer getCoolMainChair() {
            return coolMainChair;
        }

        public Integer getCoolRightRearChair() {
            return coolRightRearChair;
        }

        public Integer getCoolViceChair() {
            return coolViceChair;
        }

        public Integer getWarmLeftRearChair() {
            return warmLeftRearChair;
        }

        public Integer getWarmMainChair() {
            return warmMainChair;
        }

        public Integer getWarmRightRearChair() {
            return warmRightRearChair;
        }

        public Integer getWarmViceChair() {
            return warmViceChair;
        }

        /**
         * Setters only replace the stored value and check nothing, so any Integer, including null,
         * is accepted.
         */
        public void setCoolLeftRearChair(Integer coolLeftRearChair) {
            this.coolLeftRearChair = coolLeftRearChair;
        }

        public void setCoolMainChair(Integer coolMainChair) {
            this.coolMainChair = coolMainChair;
        }

        public void setCoolRightRearChair(Integer coolRightRearChair) {
            this.coolRightRearChair = coolRightRearChair;
        }

        public void setCoolViceChair(Integer coolViceChair) {
            this.coolViceChair = coolViceChair;
        }

        public void setWarmLeftRearChair(Integer warmLeftRearChair) {
            this.warmLeftRearChair = warmLeftRearChair;
        }

        public void setWarmMainChair(Integer warmMainChair) {
            this.warmMainChair = warmMainChair;
        }

        public void setWarmRightRearChair(Integer warmRightRearChair) {
            this.warmRightRearChair = warmRightRearChair;
        }

        public void setWarmViceChair(Integer warmViceChair) {
            this.warmViceChair = warmViceChair;
        }

        @Override
        public String toString() {
            // Fields print in warm-then-cool order, independent of the getter order above.
            return "CoolWarmConfigVoDTO{" +
                    "warmMainChair=" + warmMainChair +
                    ", warmViceChair=" + warmViceChair +
                    ", warmLeftRearChair=" + warmLeftRearChair +
                    ", warmRightRearChair=" + warmRightRearChair +
                    ", coolMainChair=" + coolMainChair +
                    ", coolViceChair=" + coolViceChair +
                    ", coolLeftRearChair=" + coolLeftRearChair +
                    ", coolRightRearChair=" + coolRightRearChair +
                    '}';
        }
    }

    /**
     * Static for the same reason as CoolWarmConfigVoDTO. It has the same seat keys plus a
     * conditioner value and a date value for each side. The four rear-seat fields are typed
     * Object, so Gson fills them with whatever JSON type arrives rather than forcing an Integer.
     */
    public static class RemoteInstrcutConfigVoDTO {
        @SerializedName(value = "warmConditioner")
        private Integer warmConditioner;
        @SerializedName(value = "warmMainChair")
        private Integer warmMainChair;
        @SerializedName(value = "warmViceChair")
        private Integer warmViceChair;
        /**
         * Declared as Object: a JSON number 1 arrives here as the Double 1.0, since that is Gson's
         * default for numbers in Object fields, so equals against Integer 1 returns false. A JSON
         * string arrives as a String, so callers must check the runtime type before casting.
         */
        @SerializedName(value = "warmLeftRearChair")
        private Object warmLeftRearChair;
        @SerializedName(value = "warmRightRearChair")
        private Object warmRightRearChair;
        /**
         * Integer, unlike the rear-seat fields, so a numeric value converts directly and a null
         * means the key was absent.
         */
        @SerializedName(value = "warmDate")
        private Integer warmDate;
        @SerializedName(value = "coolConditioner")
        private Integer coolConditioner;
        @SerializedName(value = "coolMainChair")
        private Integer coolMainChair;
        @SerializedName(value = "coolViceChair")
        private Integer coolViceChair;
        /**
         * Object-typed like warmLeftRearChair, with the same Double-versus-Integer caveat.
         */
        @SerializedName(value = "coolLeftRearChair")
        private Object coolLeftRearChair;
        @SerializedName(value = "coolRightRearChair")
        private Object coolRightRearChair;
        @SerializedName(value = "coolDate")
        private Integer coolDate;

        public Integer getCoolConditioner() {
            return coolConditioner;
        }

        public Integer getCoolDate() {
            return coolDate;
        }

        /**
         * Returns the raw object Gson produced; casting it to Integer fails with
         * ClassCastException when Gson stored a Double.
         */
        public Object getCoolLeftRearChair() {
            return coolLeftRearChair;
        }

        public Integer getCoolMainChair() {
            return coolMainChair;
        }

        public Object getCoolRightRearChair() {
            return coolRightRearChair;
        }

        public Integer getCoolViceChair() {
            return coolViceChair;
        }

        public Integer getWarmConditioner() {
            return warmConditioner;
        }

        public Integer getWarmDate() {
            return warmDate;
        }

        public Object getWarmLeftRearChair() {
            return warmLeftRearChair;
        }

        public Integer getWarmMainChair() {
            return warmMainChair;
        }

        public Object getWarmRightRearChair() {
            return warmRightRearChair;
        }

        public Integer getWarmViceChair() {
            return warmViceChair;
        }

        public void setCoolConditioner(Integer coolConditioner) {
            this.coolConditioner = coolConditioner;
        }

        public void setCoolDate(Integer coolDate) {
            this.coolDate = coolDate;
        }

        /**
         * Accepts any object, which is later printed through its own toString.
         */
        public void setCoolLeftRearChair(Object coolLeftRearChair) {
            this.coolLeftRearChair = coolLeftRearChair;
        }

        public void setCoolMainChair(Integer coolMainChair) {
            this.coolMainChair = coolMainChair;
        }

        public void setCoolRightRearChair(Object coolRightRearChair) {
            this.coolRightRearChair = coolRightRearChair;
        }

        public void setCoolViceChair(Integer coolViceChair) {
            this.coolViceChair = coolViceChair;
        }

        public void setWarmConditioner(Integer warmConditioner) {
            this.warmConditioner = warmConditioner;
        }

        public void setWarmDate(Integer warmDate) {
            this.warmDate = warmDate;
        }

        public void setWarmLeftRearChair(Object warmLeftRearChair) {
            this.warmLeftRearChair = warmLeftRearChair;
        }

        public void setWarmMainChair(Integer warmMainChair) {
            this.warmMainChair = warmMainChair;
        }

        public void setWarmRightRearChair(Object warmRightRearChair) {
            this.warmRightRearChair = warmRightRearChair;
        }

        public void setWarmViceChair(Integer warmViceChair) {
            this.warmViceChair = warmViceChair;
        }

        @Override
        public String toString() {
            // Object fields print through their own toString, so a rear-seat value read from JSON
            // as 1 shows here as 1.0, while the Integer fields show as 1.
            return "RemoteInstrcutConfigVoDTO{" +
                    "warmConditioner=" + warmConditioner +
                    ", warmMainChair=" + warmMainChair +
                    ", warmViceChair=" + warmViceChair +
                    ", warmLeftRearChair=" + warmLeftRearChair +
                    ", warmRightRearChair=" + warmRightRearChair +
                    ", warmDate=" + warmDate +
                    ", coolConditioner=" + coolConditioner +
                    ", coolMainChair=" + coolMainChair +
                    ", coolViceChair=" + coolViceChair +
                    ", coolLeftRearChair=" + coolLeftRearChair +
                    ", coolRightRearChair=" + coolRightRearChair +
                    ", coolDate=" + coolDate +
                    '}';
        }
    }
}
