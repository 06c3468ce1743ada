/*
 * Click handler, kept as one shared instance with no fields, that opens the security code
 * verification screen through the router path when its view is tapped.
 */
package app.vehicle.info.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.vehicle.info.VehicleInfoActivity;

public final class SecurityCodeClickListener implements View.OnClickListener {
    public static final SecurityCodeClickListener INSTANCE = new SecurityCodeClickListener();

    @Override
    public final void onClick(View view) {
        int value = VehicleInfoActivity.DEFAULT_VALUE;

        BaseRouterUtils.navigation("/setting/security_code_verification_activity");
    }
}
