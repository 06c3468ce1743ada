/*
 * Mutable holder for one appointment record keyed by vin, with string fields set and read through
 * plain accessors and no checks between them. Four fields start with defaults, so a freshly built
 * instance already carries values before any setter runs.
 */
package com.telvetia.overseasapp.model.bean;

public class AppointmentAirInfo {

    private String vin;
    /**
     * Defaults to "1" rather than null; setPower replaces it with whatever it is given, null
     * included.
     */
    private String power = "1";
    private String runTime;
    private String appointmentStatus = "1";
    private String appointmentTime;
    private String sid;//预约id
    /**
     * Starts at "0", unlike power and appointmentStatus, which start at "1".
     */
    private String isAppointment = "0";
    private String executedStatus;
    /**
     * An int with -1 as the unset value, since a primitive cannot be null; neither getAction nor
     * setAction checks the range.
     */
    private int action = -1;

    public String getVin() {
        return vin;
    }

    public String getPower() {
        return power;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getRunTime() {
        return runTime;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getSid() {
        return sid;
    }


    public String getIsAppointment() {
        return isAppointment;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }


    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setIsAppointment(String isAppointment) {
        this.isAppointment = isAppointment;
    }

    public void setExecutedStatus(String executedStatus) {
        this.executedStatus = executedStatus;
    }

    public String getExecutedStatus() {
        return executedStatus;
    }

    @Override
    public String toString() {
        // Prints every field except action, so two instances that differ only in action print the
        // same text.
        return "AppointmentAirInfo{" +
                "vin='" + vin + '\'' +
                ", power='" + power + '\'' +
                ", runTime='" + runTime + '\'' +
                ", appointmentStatus='" + appointmentStatus + '\'' +
                ", appointmentTime='" + appointmentTime + '\'' +
                ", sid='" + sid + '\'' +
                ", isAppointment='" + isAppointment + '\'' +
                ", executedStatus='" + executedStatus + '\'' +
                '}';
    }
}
