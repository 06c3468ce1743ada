/*
 * Configures the process-wide singletons once, when the process starts. utilcode gets the
 * application context and logging is sent to a file folder. The error converter is installed.
 * Three gateway families (PERF, UAT, PRO) are built from string resources and handed to
 * BaseConfigManager. The HTTP defaults and the router are set last. The family helper reads each
 * environment's gateway, MQTT and description strings, and gives the same project id, project key
 * and policy URL to all three.
 */
package com.telvetia.overseasapp;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayConfig;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;
import com.telvetia.overseasapp.framework.bean.MiscConfig;
import com.telvetia.overseasapp.framework.bean.MqttConfig;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import java.util.HashMap;
import java.util.Map;

import app.launch.BaseErrorConverterImpl;
import app.launch.NoopHostnameVerifier;

/**
 * The app's start: utilcode's Utils and log files, the error texts, each environment's gateway (from
 * res/values/gateway.xml), the HTTP defaults and the router.
 */
public class LaunchApplication extends Application {
    /**
     * Set at the very start of onCreate, so it stays null until the application object has been
     * created.
     */
    public static LaunchApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // Runs before the LogUtils and other utilcode calls below, which rely on the context it
        // stores.
        Utils.init(this);
        // The debug kit's log entry shares this folder.
        LogUtils.getConfig().setLog2FileSwitch(true).setDir(getExternalFilesDir("logcat"));
        BaseConfigManager.getInstance().setErrorConverter(new BaseErrorConverterImpl(this));
        Map<BuildEnv, GatewayFamily> families = new HashMap<>();
        families.put(BuildEnv.PERF, family(BuildEnv.PERF, R.string.gateway_url_perf, R.string.mqtt_url_perf, R.string.mqtt_desc_perf));
        families.put(BuildEnv.UAT, family(BuildEnv.UAT, R.string.gateway_url_uat, R.string.mqtt_url_uat, R.string.mqtt_desc_uat));
        families.put(BuildEnv.PRO, family(BuildEnv.PRO, R.string.gateway_url_pro, R.string.mqtt_url_pro, R.string.mqtt_desc_pro));
        // Each environment key maps to its own family; which one is active is left to
        // BaseConfigManager, not chosen here.
        BaseConfigManager.getInstance().setGatewayFamily(families);
        // Mock mode answers only the API methods annotated for it (none are), from MockAssetLoader.
        HttpManager.getInstance().getDefaultConfig()
                .setUseMock(AppUtils.isAppDebug())
                .setHostnameVerifier(NoopHostnameVerifier.INSTANCE);
        BaseRouterUtils.init(this);
    }

    /**
     * Builds one environment's family from resource ids. "files/" is appended to the gateway
     * string with no separator check, so a base ending in .../api/ gives .../api/files/, while a
     * base without a trailing slash would be joined directly to "files/". The MQTT URL and
     * description differ per environment. The policy URL resource is used for all three languages.
     */
    private GatewayFamily family(BuildEnv env, int gatewayUrl, int mqttUrl, int mqttDesc) {
        String baseUrl = getString(gatewayUrl);
        return new GatewayFamily().setEnv(env)
                .setProjectGateway(new GatewayConfig().setBaseUrl(baseUrl)
                        .setFileUpLoadUrl(baseUrl + "files/")
                        .setProjectId(getString(R.string.project_id))
                        .setProjectKey(getString(R.string.project_key)))
                .setMqttConfig(new MqttConfig().setMqttUrl(getString(mqttUrl)).setDesc(getString(mqttDesc)))
                .setMiscConfig(new MiscConfig().setPolicyUrlZh(getString(R.string.policy_url))
                        .setPolicyUrlEn(getString(R.string.policy_url))
                        .setPolicyUrlNb(getString(R.string.policy_url)));
    }
}
