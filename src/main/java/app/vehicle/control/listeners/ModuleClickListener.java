/*
 * Click handler for one module tile. It chooses what to do from the module's route path and the
 * tile's list position: post an EventBus message, open a web page, or navigate to the route.
 */
package app.vehicle.control.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.bean.VehicleModuleInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

public final class ModuleClickListener implements View.OnClickListener {
    public final VehicleModuleInfo moduleInfo;
    public final int position;

    @Override
    public final void onClick(View view) {
        // An empty path at position 2 posts the string jumpToCallDistributor on the default
        // EventBus instead of navigating, leaving the action to any subscriber.
        if (TextUtils.isEmpty(this.moduleInfo.getPath()) && this.position == 2) {
            EventBus.getDefault().post("jumpToCallDistributor");
        } else {
            String path = this.moduleInfo.getPath();
            // Unlike TextUtils.isEmpty above, this check also treats a path of only spaces as
            // empty, so such a path at position 2 ends up opening the web page.
            boolean isPathEmpty = path == null || path.trim().length() == 0;
            if (isPathEmpty) {
                // Without a route, open the web page instead
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://vehicle-brand.example/");
                // greenChannel makes ARouter skip its interceptors for this navigation.
                ARouter.getInstance().build("/common/h5_activity").with(bundle).greenChannel().navigation();
            } else {
                // Any path that is not blank goes unchanged to the shared router.
                BaseRouterUtils.navigation(this.moduleInfo.getPath());
            }
        }
    }

    public ModuleClickListener(VehicleModuleInfo moduleInfo, int position) {
        this.moduleInfo = moduleInfo;
        this.position = position;
    }
}
