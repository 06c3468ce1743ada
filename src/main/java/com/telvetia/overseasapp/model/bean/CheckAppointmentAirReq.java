/*
 * Request body that maps vin and appointmentTime to JSON keys of the same names; both stay null
 * until set, and by default Gson leaves null fields out of its output.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

public class CheckAppointmentAirReq {
    @SerializedName("vin")
    private String vin;

    @SerializedName("appointmentTime")
    private String appointmentTime;


    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getVin() {
        return vin;
    }


    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
