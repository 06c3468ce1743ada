/*
 * Carries the settings for an MQTT connection: broker URL, account, password, a description and a
 * CA path. Its setters return this for chaining, and toJson turns the whole object into a JSON
 * string.
 */
package com.telvetia.overseasapp.framework.bean;

import com.google.gson.Gson;

public class MqttConfig {
    /**
     * Unlike the other fields this one has no default, so it is null until setCaPath is called.
     */
    private String caPath;

    private String desc = "";
    private String mqttUrl = "";
    private String mqttAccount = "";
    private String mqttPassword = "";

    public String getCaPath() {
        return caPath;
    }

    public MqttConfig setCaPath(String caPath) {
        this.caPath = caPath;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public String getMqttAccount() {
        return mqttAccount;
    }

    public String getMqttPassword() {
        return mqttPassword;
    }

    public String getMqttUrl() {
        return mqttUrl;
    }

    public MqttConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public MqttConfig setMqttAccount(String mqttAccount) {
        this.mqttAccount = mqttAccount;
        return this;
    }

    public MqttConfig setMqttPassword(String mqttPassword) {
        this.mqttPassword = mqttPassword;
        return this;
    }

    public MqttConfig setMqttUrl(String mqttUrl) {
        this.mqttUrl = mqttUrl;
        return this;
    }

    public String toJson() {
        // Gson reads the private fields by reflection and writes them under their Java names. By
        // default a null caPath is left out of the output rather than written as null.
        Gson serializer = new Gson();
        return serializer.toJson(this);
    }
}
