package com.telvetia.overseasapp.framework.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;

/**
 * 网络请求的配置：网关地址、证书、超时（毫秒）、拦截器、CallAdapter、日志与 mock 开关。
 * Setters return this for chaining; the lists are live, so callers may add to them.
 */
public class HttpConfig {
    private String baseUrl = "";
    private String serverCA;
    private String clientCA;
    private String clientKey;
    private boolean showLog;
    private boolean useMock;
    private long connectTimeout = 30_000;
    private long readTimeout = 30_000;
    private long writeTimeout = 30_000;
    private final List<Interceptor> interceptorList = new ArrayList<>();
    private final List<Interceptor> networkInterceptorList = new ArrayList<>();
    private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Asset path of the CA certificate that the server's certificate must chain to; empty means
     * the platform's trusted CAs.
     */
    public String getServerCA() {
        return serverCA;
    }

    public HttpConfig setServerCA(String serverCA) {
        this.serverCA = serverCA;
        return this;
    }

    /**
     * Asset path of the client certificate; with getClientKey it makes the TLS two-way.
     */
    public String getClientCA() {
        return clientCA;
    }

    public HttpConfig setClientCA(String clientCA) {
        this.clientCA = clientCA;
        return this;
    }

    /**
     * Asset path of the client's PKCS#8 private key (PEM).
     */
    public String getClientKey() {
        return clientKey;
    }

    public HttpConfig setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public HttpConfig setShowLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    /**
     * When true, services come from Retromock, which answers methods annotated with @Mock from
     * the assets under retromock/ and passes every other call to the real service.
     */
    public boolean isUseMock() {
        return useMock;
    }

    public HttpConfig setUseMock(boolean useMock) {
        this.useMock = useMock;
        return this;
    }

    public HttpConfig addCallAdapter(CallAdapter.Factory factory) {
        callAdapterFactories.add(factory);
        return this;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public List<Interceptor> getInterceptorList() {
        return interceptorList;
    }

    public List<Interceptor> getNetworkInterceptorList() {
        return networkInterceptorList;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }
}
