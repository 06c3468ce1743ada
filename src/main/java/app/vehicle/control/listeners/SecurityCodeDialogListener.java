/*
 * Button handler for a blur dialog. The right button opens the security code verification screen;
 * the left button does nothing from this listener.
 */
package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

public class SecurityCodeDialogListener implements CommonBlurDialog.OnDialogBtnClickListener {
    public SecurityCodeDialogListener(VehicleControlActivity activity) {
    }

    @Override
    public void onClickLeft(View v) {
    }

    @Override
    public void onClickRight(View v) {
        // The route is opened through the shared router without extra arguments.
        BaseRouterUtils.navigation("/setting/security_code_verification_activity");
    }
}
