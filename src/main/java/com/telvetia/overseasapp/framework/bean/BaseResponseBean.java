/*
 * Wraps a server reply as a status code, a status message and an optional typed payload. It
 * answers the IBaseResponse checks by comparing the code with fixed strings. Both status fields
 * are final, so a constructor sets them once, while data stays public and can be replaced through
 * setData. The copying constructor takes only the status from another response and leaves data
 * null.
 */
package com.telvetia.overseasapp.framework.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 接口基础返回
 *
 */
public class BaseResponseBean<T> implements IBaseResponse<T>, Serializable {

    @SerializedName("statusCode")
    private final String statusCode;
    @SerializedName("statusMessage")
    private final String statusMessage;
    public T data;

    /**
     * A null base gives an empty code and message rather than nulls, so isSuccess and
     * isTokenExpired then both return false.
     */
    public BaseResponseBean(IBaseResponse base) {
        String sCode = "";
        String sMessage = "";
        if (base != null) {
            sCode = base.getStatusCode();
            sMessage = base.getStatusMessage();
        }
        this.statusCode = sCode;
        this.statusMessage = sMessage;
    }

    public BaseResponseBean(String statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public BaseResponseBean(String statusCode, String statusMessage, T data) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusMessage() {
        return statusMessage;
    }


    @Override
    public boolean isSuccess() {
        // Calling equals on the literal returns false instead of throwing when statusCode is null,
        // which the two- and three-argument constructors allow.
        return "0".equals(statusCode);
    }

    @Override
    public boolean isTokenExpired() {
        // Token expiry is an exact match against seven fixed codes; any other code, including "0",
        // returns false.
        return "11005301".equals(statusCode)
                || "11005302".equals(statusCode)
                || "11005311".equals(statusCode)
                || "11005312".equals(statusCode)
                || "11005321".equals(statusCode)
                || "11005322".equals(statusCode)
                || "11005399".equals(statusCode);
    }

    public void setData(T data) {
        this.data = data;
    }
}
