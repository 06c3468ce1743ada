/*
 * Builds the parameters for a login call. The constructor fixes projectId and projectKey and picks
 * a device id, and the fluent setters return this so calls can be chained. toMap then stamps the
 * current time, signs the request and collects the fields. The sign is the lowercase SHA-256 hex
 * of loginId, password, loginType, deviceId, deviceType, ts and projectKey joined in that order,
 * so ts must be set before getSign runs.
 */
package com.telvetia.overseasapp.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录请求参数
 */
public class LoginRequest {
    private String loginId = "";//手机号、邮箱、账号
    private String password = "";//密码
    private String loginType = "";//登录类型 1. 账号+密码登录 2.手机号+密码登录 3.手机号+短信码登录 4.邮箱+密码登录 6.扫码认证 13.指纹认证 10.蓝牙mac地址 11.声纹 12.微信 15.qq
    /**
     * Final, so the project is fixed at construction; projectKey is both hashed into sign and put
     * into the map as its own entry.
     */
    private final String projectId;//项目Id
    private final String projectKey;
    /**
     * Stored as text: setTs converts the long, and toMap overwrites it with the current time on
     * every call.
     */
    private String ts;//发送请求时间：指签名时间，精确到毫秒级
    private String deviceId;//设备Id
    private String deviceType;//设备类型
    private String deviceAuthType = "";//设备认证类型
    private String verificationCode = "";//验证码
    private String userAccountSid;//账户主键
    private String countryCode;//国家编码

    public String getSign() {
        // Plain concatenation with no separator, e.g. loginId "a", password "b" and loginType "2"
        // start the string as "ab2"; a field that is still null, such as ts before toMap runs,
        // adds the text "null".
        String distStr = loginId + password + loginType + deviceId + deviceType + ts + projectKey;

        String sign = "";
        if (!TextUtils.isEmpty(distStr)) {
            sign = EncryptUtils.encryptSHA256ToString(distStr);
        }
        // Lowercased so the 64-character hex digest has one fixed case, whatever case the library
        // returns.
        return sign.toLowerCase();
    }

    public LoginRequest(String projectId, String projectKey) {
        this.projectId = projectId;
        this.projectKey = projectKey;
        //设备Id：优先读取缓存的KEY_UDID，否则重新生成
        this.deviceId = DeviceUtils.getUniqueDeviceId();
        // deviceType defaults to "0"; setDeviceType can replace it, and that also changes the
        // input to the sign.
        this.deviceType = "0";
    }

    public String getPassword() {
        return password;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectKey() {
        return projectKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginType() {
        return loginType;
    }

    public LoginRequest setLoginId(String loginId) {
        this.loginId = loginId;
        return this;
    }

    public LoginRequest setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Takes milliseconds as a long and stores its decimal text, e.g. 1500 becomes "1500".
     */
    public LoginRequest setTs(long ts) {
        this.ts = String.valueOf(ts);
        return this;
    }

    public LoginRequest setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LoginRequest setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public LoginRequest setDeviceAuthType(String deviceAuthType) {
        this.deviceAuthType = deviceAuthType;
        return this;
    }

    public LoginRequest setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    public LoginRequest setUserAccountSid(String userAccountSid) {
        this.userAccountSid = userAccountSid;
        return this;
    }

    public String getUserAccountSid() {
        return userAccountSid;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public LoginRequest setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceAuthType() {
        return deviceAuthType;
    }

    /**
     * Each call sets a new ts, so two calls give different ts and sign values even when all other
     * fields are the same.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("loginId", this.loginId);
        map.put("password", this.password);
        map.put("loginType", this.loginType);
        map.put("projectId", this.projectId);
        map.put("projectKey", this.projectKey);
        // Must run before getSign, since ts is part of the signed string; the same ts text goes
        // into both the ts entry and the sign.
        setTs(System.currentTimeMillis());
        map.put("ts", this.ts);
        map.put("sign", getSign());

        // verificationCode is sent only when it is non-empty, and it is not part of the signed
        // string.
        if (!TextUtils.isEmpty(verificationCode)) {
            map.put("verificationCode", this.verificationCode);
        }
        map.put("deviceId", this.deviceId);
        map.put("deviceType", this.deviceType);
        // countryCode is put even when null; deviceAuthType and userAccountSid are not put into
        // the map.
        map.put("countryCode", this.countryCode);
        return map;
    }
}
