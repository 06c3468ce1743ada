/*
 * Reacts to a newly chosen build environment. It checks the matching radio button through
 * buildEnvResIdMap, then lists that environment's gateway base URL, MQTT URL and policy URL in
 * tvEnv, one per line.
 */
package app.em.listener;

import androidx.lifecycle.Observer;

import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;
import com.telvetia.overseasapp.framework.em.EmActivity;

// 实现通知观察者接口
public final class EmBuildEnvObserver implements Observer {
    public final EmActivity activity;

    public EmBuildEnvObserver(EmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object env) {
        BuildEnv buildEnv = (BuildEnv) env;
        // Every BuildEnv observed must have an entry in buildEnvResIdMap and in the gateway family
        // map. A missing entry makes the unboxing or the getter chain throw NullPointerException.
        this.activity.binding.rgpEnv.check(this.activity.buildEnvResIdMap.get(buildEnv).intValue());
        GatewayFamily gatewayFamily = BaseConfigManager.getInstance().getGatewayFamily().get(buildEnv);
        String envUrls = gatewayFamily.getProjectGateway().getBaseUrl() + "\n"
                + gatewayFamily.getMqttConfig().getMqttUrl() + "\n"
                + gatewayFamily.getMiscConfig().getPolicyUrl();
        this.activity.binding.tvEnv.setText(envUrls);
    }
}
