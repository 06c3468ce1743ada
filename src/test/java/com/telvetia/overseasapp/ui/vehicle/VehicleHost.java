package com.telvetia.overseasapp.ui.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.telvetia.overseasapp.core.bean.LoginHistory;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.VehicleVin;
import com.telvetia.overseasapp.ui.StandInSession;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * The host the vehicle screens run in: logged in at the backend stand-in on loopback (gateway,
 * broker and map services), routes loaded, and Paho's service bound as the manifest would.
 */
public final class VehicleHost {
    static final String PHONE = "12345678";

    public static void start(String gateway) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // utilcode keeps its preferences object from test to test: start from empty ones.
        SPUtils.getInstance().clear();
        StandInSession.login();
        SPUtils.getInstance().put(VehicleManager.GOOGLE_MAP_URL_KEY, BackendStandIn.baseUrl);
        AccountManager.getInstance().saveLoginHistory(new LoginHistory(PHONE, "3", "", "47"));
        BaseRouterUtils.init(app);
        MqttService mqttService = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqttService.onBind(new Intent()));
        // The first car is the default one, whatever an earlier test chose.
        HttpManager.getInstance().getServiceApi(VehicleApi.class).setDefaultVehicle(new VehicleVin("LTEST000000000001")).blockingFirst();
        // The screens' own calls go to the gateway given here.
        HttpManager.getInstance().clear();
        HttpManager.getInstance().getDefaultConfig().setBaseUrl(gateway);
    }

    /** Runs the main looper, its clock keeping pace, until done holds while the IO threads answer (20 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Lets the screen run for the given time, for things that show no sign of having happened. */
    public static void settle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private VehicleHost() {
    }
}
