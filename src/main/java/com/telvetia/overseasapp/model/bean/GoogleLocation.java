/*
 * Gson target for a response holding a status string, a list of GoogleAddress results and a
 * PlusCode read from the JSON key plus_code.
 */
package com.telvetia.overseasapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleLocation {

    @SerializedName("status")
    private String status;
    private List<GoogleAddress> results;
    @SerializedName("plus_code")
    private PlusCode plusCode;

    public String getStatus() {
        return status;
    }

    public List<GoogleAddress> getResults() {
        return results;
    }

    public PlusCode getPlusCode() {
        return plusCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResults(List<GoogleAddress> results) {
        this.results = results;
    }

    public void setPlusCode(PlusCode plusCode) {
        this.plusCode = plusCode;
    }
}
