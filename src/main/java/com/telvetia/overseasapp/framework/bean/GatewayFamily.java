/*
 * Groups one environment tag with its gateway, MQTT and miscellaneous settings. The three config
 * fields start as fresh default objects, so their getters return non-null unless a setter is
 * handed null. env has no default and stays null until setEnv is called. Each setter returns this
 * so calls can be chained.
 */
package com.telvetia.overseasapp.framework.bean;

public class GatewayFamily {
    public BuildEnv env;
    public GatewayConfig projectGateway = new GatewayConfig();
    public MqttConfig mqttConfig = new MqttConfig();
    public MiscConfig miscConfig = new MiscConfig();


    public BuildEnv getEnv() {
        return env;
    }

    public MiscConfig getMiscConfig() {
        return miscConfig;
    }

    public MqttConfig getMqttConfig() {
        return mqttConfig;
    }

    public GatewayConfig getProjectGateway() {
        return projectGateway;
    }

    public GatewayFamily setEnv(BuildEnv env) {
        this.env = env;
        return this;
    }

    public GatewayFamily setMiscConfig(MiscConfig miscConfig) {
        this.miscConfig = miscConfig;
        return this;
    }

    public GatewayFamily setMqttConfig(MqttConfig mqttConfig) {
        this.mqttConfig = mqttConfig;
        return this;
    }

    public GatewayFamily setProjectGateway(GatewayConfig projectGateway) {
        this.projectGateway = projectGateway;
        return this;
    }
}
