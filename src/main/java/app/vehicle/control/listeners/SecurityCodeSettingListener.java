/*
 * Button handler for the lock dialog that ShortcutCheckCallback shows when its result is false.
 * The right button opens the security code verification screen, and the left one does nothing.
 */
package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public class SecurityCodeSettingListener implements CommonBlurDialog.OnDialogBtnClickListener {
    public SecurityCodeSettingListener(ShortcutCheckCallback callback) {
    }

    @Override
    public void onClickLeft(View v) {

    }

    @Override
    public void onClickRight(View v) {
        BaseRouterUtils.navigation("/setting/security_code_verification_activity");
    }
}
