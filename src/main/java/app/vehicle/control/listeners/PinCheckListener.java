/*
 * Called by the security code dialog with the entered PIN. It passes the PIN to the view model's
 * checkPin with false as the first argument, plus a PinCheckCallback that carries the same owner
 * and shortcut, so a successful check can go on to run that shortcut.
 */
package app.vehicle.control.listeners;

import com.telvetia.overseasapp.core.components.CommonBlurSecurityCodeDialog;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;

public final class PinCheckListener implements CommonBlurSecurityCodeDialog.OnCheckPinListener {
    public final ShortcutCheckCallback owner;
    public final VehicleShortCutInfo shortCutInfo;

    @Override
    public final void onCheck(String pin) {
        this.owner.activity.viewModel.checkPin(false, pin, new PinCheckCallback(this.owner, this.shortCutInfo));
    }

    public PinCheckListener(ShortcutCheckCallback owner, VehicleShortCutInfo shortCutInfo) {
        this.owner = owner;
        this.shortCutInfo = shortCutInfo;
    }
}
