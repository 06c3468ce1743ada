/*
 * Gson-mapped appointment record, with each field bound by @SerializedName to a JSON key of the
 * same name. Fields whose JSON shape is not pinned down are typed Object, so Gson fills them with
 * whatever the JSON holds, and callers must check the runtime type before using them. Boxed
 * Integer and Long fields keep a missing key as null rather than 0.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

public class AppointmentAirRecordInfo {

    /**
     * Boxed, so an absent or null sid stays null; unboxing it into an int would throw
     * NullPointerException.
     */
    @SerializedName("sid")
    private Integer sid;
    @SerializedName("version")
    private Integer version;
    @SerializedName("delFlg")
    private Integer delFlg;
    /**
     * Declared as Object, so Gson's default mapping gives a Double for a JSON number, a String for
     * text, a map for an object and a list for an array.
     */
    @SerializedName("projectId")
    private Object projectId;
    @SerializedName("vin")
    private String vin;
    @SerializedName("appointmentStatus")
    private String appointmentStatus;//预约状态
    @SerializedName("executedStatus")
    private String executedStatus; //执行状态
    /**
     * Long keeps a large JSON integer exact, whereas the Object-typed chargeEndTime below would
     * receive the same number as a Double.
     */
    @SerializedName("chargeBeginTime")
    private Long chargeBeginTime;
    @SerializedName("chargeEndTime")
    private Object chargeEndTime;
    @SerializedName("serialNumber")
    private String serialNumber;
    @SerializedName("runTime")
    private String runTime;
    @SerializedName("ext")
    private Object ext;
    @SerializedName("createdBy")
    private Object createdBy;
    /**
     * Typed Long, while its counterpart updatedDt is Object, so the two times arrive as different
     * Java types.
     */
    @SerializedName("createdDt")
    private Long createdDt;
    @SerializedName("updatedBy")
    private Object updatedBy;
    @SerializedName("updatedDt")
    private Object updatedDt;

    public Integer getSid() {
        return sid;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer getDelFlg() {
        return delFlg;
    }

    public Object getProjectId() {
        return projectId;
    }

    public String getVin() {
        return vin;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getExecutedStatus() {
        return executedStatus;
    }

    public Long getChargeBeginTime() {
        return chargeBeginTime;
    }

    public Object getChargeEndTime() {
        return chargeEndTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getRunTime() {
        return runTime;
    }

    public Object getExt() {
        return ext;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedDt() {
        return createdDt;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDt() {
        return updatedDt;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setDelFlg(Integer delFlg) {
        this.delFlg = delFlg;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setExecutedStatus(String executedStatus) {
        this.executedStatus = executedStatus;
    }

    public void setChargeBeginTime(Long chargeBeginTime) {
        this.chargeBeginTime = chargeBeginTime;
    }

    public void setChargeEndTime(Object chargeEndTime) {
        this.chargeEndTime = chargeEndTime;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDt(Long createdDt) {
        this.createdDt = createdDt;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDt(Object updatedDt) {
        this.updatedDt = updatedDt;
    }

    @Override
    public String toString() {
        // Prints only 6 of the 16 fields; version, delFlg, projectId, chargeEndTime, serialNumber,
        // ext and the four created/updated fields are left out.
        return "AppointmentAirRecordInfo{" +
                "sid=" + sid +
                ", vin='" + vin + '\'' +
                ", appointmentStatus='" + appointmentStatus + '\'' +
                ", executedStatus='" + executedStatus + '\'' +
                ", chargeBeginTime=" + chargeBeginTime +
                ", runTime='" + runTime + '\'' +
                '}';
    }
}
