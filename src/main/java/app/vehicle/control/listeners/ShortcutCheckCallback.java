/*
 * Handles a Boolean result and an error path before a remote shortcut runs. On true it opens the
 * PIN entry dialog with a PinCheckListener, which chains to PinCheckCallback and finally to the
 * activity's handleRemote. On false it shows a lock dialog whose right button leads to security
 * code settings. Each dialog it creates is stored on the activity, so later callbacks and the
 * timer's DismissDialogsTask can reach it.
 */
package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

public class ShortcutCheckCallback extends VehicleCallback<Boolean> {
    public final VehicleControlActivity activity;
    public final VehicleShortCutInfo info;

    @Override
    public void onError(VehicleCallback.Result result) {
        // Code 11028603 opens a dialog with the check_security_code text and a settings button;
        // any other error is shown as a short toast with the result message.
        if (result.getCode().equals("11028603")) {
            this.activity.commonBlurSecurityCodeDialogLock = DialogUtils.showBlurDialog(true, activity.getSupportFragmentManager(), activity.getString(R.string.check_security_code),
                    activity.getString(R.string.check_security_code_cancel),
                    activity.getString(R.string.check_security_code_setting), new CommonBlurDialog.OnDialogBtnClickListener() {
                        @Override
                        public void onClickLeft(View v) {
                        }

                        @Override
                        public void onClickRight(View v) {
                            BaseRouterUtils.navigation("/setting/security_code_verification_activity");
                        }
                    });
        } else {
            CommonToastUtils.INSTANCE.showShort(this.activity, result.getResultMessage());
        }
    }

    @Override
    public void onFinish(Boolean response) {
        // Unboxing requires a non-null response; a null Boolean would throw NullPointerException
        // here.
        boolean hasPin = response;
        if (hasPin) {
            // Stored so that PinCheckCallback can later dismiss this dialog or show errors in it.
            this.activity.commonBlurSecurityCodeDialog = DialogUtils.showBlurSecurityDialog(this.activity.getSupportFragmentManager(), new PinCheckListener(this, this.info));
        } else {
            // A PIN dialog left from an earlier attempt only has its keyboard hidden here; the
            // dialog itself is not dismissed.
            if (this.activity.commonBlurSecurityCodeDialog != null) {
                this.activity.commonBlurSecurityCodeDialog.dismissKeyboard();
            }
            // Uses the check_security_code_lock text, the same text PinCheckCallback shows for
            // code 11028607.
            this.activity.commonBlurSecurityCodeDialogLock = DialogUtils.showBlurDialog(true, activity.getSupportFragmentManager(), activity.getString(R.string.check_security_code_lock),
                    activity.getString(R.string.check_security_code_cancel),
                    activity.getString(R.string.check_security_code_setting), new SecurityCodeSettingListener(this));
        }
    }

    public ShortcutCheckCallback(VehicleControlActivity activity, VehicleShortCutInfo info) {
        this.activity = activity;
        this.info = info;
    }
}
