package com.telvetia.overseasapp.framework.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.telvetia.overseasapp.framework.base.BaseCodeConstants;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.GatewayConfig;
import com.telvetia.overseasapp.framework.bean.TokenData;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.mqtt.HttpClientSslHelper;
import com.telvetia.overseasapp.framework.network.monitor.LiveNetworkMonitor;
import com.telvetia.overseasapp.framework.network.monitor.NetworkMonitor;
import com.telvetia.overseasapp.framework.network.monitor.NoNetworkException;
import com.telvetia.overseasapp.framework.token.DefaultRefreshTokenApi;
import com.telvetia.overseasapp.framework.token.IRefreshTokenApi;
import com.telvetia.overseasapp.framework.token.RefreshTokenExpiredException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import app.mock.asset.MockAssetLoader;
import co.infinum.retromock.Retromock;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：按默认配置（开始时取当前网关）建出 Retrofit，请求都带上 token；
 * access token 过期时刷新一次再重发。clear() 丢掉已建的客户端，下次取服务时按当前配置重建。
 */
public class HttpManager {
    /**
     * Read by MockAssetLoader only, so that this class is initialised before it.
     */
    public static int clinitMarker;

    private static final String HEADER_ACCESS_TOKEN = "access-token";
    private static final String HEADER_REFRESH_TOKEN = "refresh-token";

    private static final HttpManager sInstance = new HttpManager();

    private final HttpConfig defaultConfig;
    private final IRefreshTokenApi refreshTokenApi = new DefaultRefreshTokenApi();
    private final NetworkMonitor networkMonitor = new LiveNetworkMonitor(Utils.getApp());
    private Retrofit retrofit;
    private Retromock retromock;

    private HttpManager() {
        GatewayConfig gateway = BaseConfigManager.getInstance().getCurrentFamily().getProjectGateway();
        defaultConfig = new HttpConfig().setShowLog(AppUtils.isAppDebug())
                .addCallAdapter(RxJava3CallAdapterFactory.create())
                .setBaseUrl(gateway.getBaseUrl())
                .setServerCA(gateway.getServerCA())
                .setClientCA(gateway.getClientCA())
                .setClientKey(gateway.getClientKey());
    }

    public static HttpManager getInstance() {
        return sInstance;
    }

    public HttpConfig getDefaultConfig() {
        return defaultConfig;
    }

    public synchronized void clear() {
        retrofit = null;
        retromock = null;
    }

    public synchronized <T> T getServiceApi(Class<T> service) {
        if (retrofit == null) {
            retrofit = buildRetrofit(defaultConfig);
        }
        if (!defaultConfig.isUseMock()) {
            return retrofit.create(service);
        }
        if (retromock == null) {
            retromock = new Retromock.Builder().retrofit(retrofit).defaultBodyFactory(MockAssetLoader.INSTANCE).build();
        }
        return retromock.create(service);
    }

    private Retrofit buildRetrofit(HttpConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(this::checkNetwork)
                .addInterceptor(this::authorize);
        builder.interceptors().addAll(config.getInterceptorList());
        builder.networkInterceptors().addAll(config.getNetworkInterceptorList());
        if (config.isShowLog()) {
            builder.addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        // 配了服务端 CA 才改用自己的 TLS；再配了客户端证书和私钥就是双向认证
        if (!TextUtils.isEmpty(config.getServerCA())) {
            X509TrustManager trustManager = HttpClientSslHelper.getTrustManager(Utils.getApp(), config.getServerCA());
            SSLSocketFactory socketFactory = HttpClientSslHelper.getSocketFactory(Utils.getApp(), trustManager,
                    config.getClientCA(), config.getClientKey());
            if (socketFactory != null) {
                builder.sslSocketFactory(socketFactory, trustManager);
            }
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(builder.build())
                .baseUrl(config.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create());
        for (CallAdapter.Factory factory : config.getCallAdapterFactories()) {
            retrofitBuilder.addCallAdapterFactory(factory);
        }
        return retrofitBuilder.build();
    }

    private Response checkNetwork(Interceptor.Chain chain) throws IOException {
        if (!networkMonitor.isConnected()) {
            throw new NoNetworkException();
        }
        return chain.proceed(chain.request());
    }

    /**
     * Sends the access token with every request, and the refresh token with the refresh request.
     * When the reply says the access token expired, refreshes it once and sends the request again
     * with the new one. A refresh that the server refuses with a token code ends in
     * RefreshTokenExpiredException; any other failed refresh hands back the first reply.
     */
    private Response authorize(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (refreshTokenApi.isRefreshUrl(request.url().toString())) {
            return chain.proceed(withTokens(request).header(HEADER_REFRESH_TOKEN, TokenManager.getInstance().getRefreshToken()).build());
        }
        Response response = chain.proceed(withTokens(request).build());
        if (!isAccessTokenExpired(response)) {
            return response;
        }
        synchronized (refreshTokenApi) {
            // A token saved in the last 5 s counts as just refreshed: the request is only sent again.
            if (TokenManager.getInstance().isNeedRefresh()) {
                BaseResponseBean<TokenData> refreshed = refreshTokenApi.refreshTokenSync();
                if (refreshed.isSuccess() && refreshed.getData() != null) {
                    TokenData data = refreshed.getData();
                    TokenManager.getInstance().saveTokenData(data.getAccessToken(), data.getRefreshToken(), data.getUid());
                } else if (refreshed.isTokenExpired()) {
                    response.close();
                    throw new RefreshTokenExpiredException(refreshed);
                } else {
                    return response;
                }
            }
        }
        response.close();
        return chain.proceed(withTokens(request).build());
    }

    private static Request.Builder withTokens(Request request) {
        return request.newBuilder().header(HEADER_ACCESS_TOKEN, TokenManager.getInstance().getAccessToken());
    }

    private static boolean isAccessTokenExpired(Response response) throws IOException {
        BaseResponseBean<?> body;
        try {
            body = GsonUtils.fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseResponseBean.class);
        } catch (RuntimeException notAResponseBean) {
            return false;
        }
        String code = body == null ? null : body.getStatusCode();
        return BaseCodeConstants.STATUS_CODE_ACCESS_TOKEN_EXPIRED.equals(code)
                || BaseCodeConstants.STATUS_CODE_ACCESS_TOKEN_EXPIRED1.equals(code);
    }
}
