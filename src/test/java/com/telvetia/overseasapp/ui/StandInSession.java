package com.telvetia.overseasapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.api.AuthApi;
import com.telvetia.overseasapp.model.bean.LoginData;
import com.telvetia.overseasapp.model.bean.LoginRequest;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * What the app's start and login leave for the screens: the router, the gateway on the backend
 * stand-in (loopback) and a logged-in user.
 */
public final class StandInSession {
    static final String PHONE = "12345678";

    public static void login() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        BaseRouterUtils.init(app);
        gatewayOnStandIn();
        AuthApi authApi = HttpManager.getInstance().getServiceApi(AuthApi.class);
        authApi.getSmsCode(PHONE, "+47").blockingFirst();
        LoginData data = authApi.login(new LoginRequest("p1", "k1").setLoginId(PHONE).setPassword(BackendStandIn.smsCode(PHONE))
                .setLoginType("3").setCountryCode("47").toMap()).blockingFirst().getData();
        TokenManager.getInstance().saveTokenData(data.getAccessToken(), data.getRefreshToken(), data.getUserInfo().getUid());
    }

    /**
     * ARouter keeps the first application it was started with and its tables; each test has its
     * own application, so the router is started afresh.
     */
    public static void routerForgetsItsApplication() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Every environment's gateway and broker on the backend stand-in, and the HTTP client rebuilt for it. */
    public static void gatewayOnStandIn() throws Exception {
        Map<BuildEnv, GatewayFamily> families = new HashMap<>();
        for (BuildEnv env : BuildEnv.values()) {
            GatewayFamily family = new GatewayFamily().setEnv(env);
            family.getProjectGateway().setBaseUrl(BackendStandIn.start()).setFileUpLoadUrl(BackendStandIn.baseUrl + "files/");
            family.getMqttConfig().setMqttUrl(BackendStandIn.mqttUrl);
            family.getMiscConfig().setPolicyUrlEn(BackendStandIn.baseUrl + env.name().toLowerCase() + "/policy");
            families.put(env, family);
        }
        BaseConfigManager.getInstance().setGatewayFamily(families);
        HttpManager.getInstance().clear();
        HttpManager.getInstance().getDefaultConfig().setBaseUrl(BackendStandIn.baseUrl);
    }

    /**
     * Runs the main looper (and its clock, for animations) until the condition holds: the requests are
     * answered on other threads.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }
}
