/*
 * Handles the result of a PIN check started by PinCheckListener. On success it closes the security
 * code dialog, stores the time of the check under pinCheckDate through SPUtils, and runs the
 * shortcut's remote command on the activity. On failure it either swaps the dialog for a lock
 * dialog leading to security code settings or shows the error inside the PIN dialog. The activity
 * and its dialogs are reached through the owning ShortcutCheckCallback.
 */
package app.vehicle.control.listeners;

import android.util.Log;
import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

import com.blankj.utilcode.util.SPUtils;

public class PinCheckCallback extends VehicleCallback {
    public final VehicleShortCutInfo info;
    public final ShortcutCheckCallback owner;

    @Override
    public void onError(VehicleCallback.Result result) {
        Log.e("result.getCode====", result.getCode());
        // For result code 11028607, the PIN dialog and its keyboard are closed before the lock
        // dialog is stored on the activity, where DismissDialogsTask can close it.
        if (result.getCode().equals("11028607")) {
            owner.activity.commonBlurSecurityCodeDialog.dismiss();
            owner.activity.commonBlurSecurityCodeDialog.dismissKeyboard();
            owner.activity.commonBlurSecurityCodeDialogLock = DialogUtils.showBlurDialog(true, owner.activity.getSupportFragmentManager(), owner.activity.getString(R.string.check_security_code_lock),
                    owner.activity.getString(R.string.check_security_code_cancel),
                    owner.activity.getString(R.string.check_security_code_setting), new CommonBlurDialog.OnDialogBtnClickListener() {
                        // The cancel button triggers nothing further from this listener.
                        @Override
                        public void onClickLeft(View v) {
                        }

                        @Override
                        public void onClickRight(View v) {
                            BaseRouterUtils.navigation("/setting/security_code_verification_activity");
                        }
                    });
        } else {
            // For any other code the PIN dialog stays open and shows the result message, so
            // another PIN can be entered.
            owner.activity.commonBlurSecurityCodeDialog.isError(result.getResultMessage());
        }
    }

    @Override
    public void onFinish(Object response) {
        owner.activity.commonBlurSecurityCodeDialog.dismiss();
        Log.e("currentTimeMillis==", System.currentTimeMillis() + "");
        // The value is milliseconds since the epoch from System.currentTimeMillis, taken at the
        // moment the check succeeds.
        SPUtils.getInstance().put("pinCheckDate", System.currentTimeMillis());
        // The shortcut's command runs only after the PIN has passed.
        owner.activity.handleRemote(info);
    }

    public PinCheckCallback(ShortcutCheckCallback owner, VehicleShortCutInfo info) {
        this.owner = owner;
        this.info = info;
    }
}
