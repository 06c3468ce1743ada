/*
 * Stateless tap handler kept as one INSTANCE. Each click asks BaseRouterUtils to open
 * /vehicle/list and drops the navigation result.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public final class VehicleListClickListener implements View.OnClickListener {
    public static final VehicleListClickListener INSTANCE = new VehicleListClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/vehicle/list");
    }
}
