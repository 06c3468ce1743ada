package com.telvetia.overseasapp.framework.bean;

/**
 * The project gateway of one environment: its base URL, the file server that uploaded paths are
 * read from, the project's id and signing key, and the optional certificates for TLS. Setters
 * return this for chaining.
 */
public class GatewayConfig {
    private String baseUrl = "";
    private String fileUpLoadUrl = "";
    private String projectId = "";
    private String projectKey = "";
    private String serverCA;
    private String clientCA;
    private String clientKey;

    public String getBaseUrl() {
        return baseUrl;
    }

    public GatewayConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getFileUpLoadUrl() {
        return fileUpLoadUrl;
    }

    public GatewayConfig setFileUpLoadUrl(String fileUpLoadUrl) {
        this.fileUpLoadUrl = fileUpLoadUrl;
        return this;
    }

    public String getProjectId() {
        return projectId;
    }

    public GatewayConfig setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public String getProjectKey() {
        return projectKey;
    }

    public GatewayConfig setProjectKey(String projectKey) {
        this.projectKey = projectKey;
        return this;
    }

    public String getServerCA() {
        return serverCA;
    }

    public GatewayConfig setServerCA(String serverCA) {
        this.serverCA = serverCA;
        return this;
    }

    public String getClientCA() {
        return clientCA;
    }

    public GatewayConfig setClientCA(String clientCA) {
        this.clientCA = clientCA;
        return this;
    }

    public String getClientKey() {
        return clientKey;
    }

    public GatewayConfig setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }
}
