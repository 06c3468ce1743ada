/*
 * Runnable posted from the activity's timer task. If they are showing, it closes the remote choice
 * sheet, the vehicle selector and both security code dialogs. It then shows the lock container
 * again with pierce mode off and pops the top back stack entry.
 */
package app.vehicle.control.listeners;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity.VehicleControlTimerTask;

public final class DismissDialogsTask implements Runnable {
    public final VehicleControlTimerTask task;

    @Override
    public final void run() {
        // Of the four, only this reference is cleared after dismissing, so later null checks treat
        // the sheet as gone until a new one is assigned.
        if (this.task.activity.vehicleRemoteChoiceFragment != null && this.task.activity.vehicleRemoteChoiceFragment.isShow()) {
            this.task.activity.vehicleRemoteChoiceFragment.dismiss();
            this.task.activity.vehicleRemoteChoiceFragment = null;
        }

        if (this.task.activity.vehicleSelector != null && this.task.activity.vehicleSelector.isShow()) {
            this.task.activity.vehicleSelector.dismiss();
        }

        if (this.task.activity.commonBlurSecurityCodeDialog != null && this.task.activity.commonBlurSecurityCodeDialog.isShow()) {
            this.task.activity.commonBlurSecurityCodeDialog.dismiss();
        }

        // The lock dialog is tested with isVisible, while the three dialogs above are tested with
        // isShow.
        if (this.task.activity.commonBlurSecurityCodeDialogLock != null && this.task.activity.commonBlurSecurityCodeDialogLock.isVisible()) {
            this.task.activity.commonBlurSecurityCodeDialogLock.dismiss();
        }

        this.task.activity.activityBinding.vehiclePdvLockContainer.show();
        this.task.activity.activityBinding.vehiclePdvLockContainer.setOpenPierce(false);
        // popBackStack is asynchronous and does nothing when the back stack is empty.
        this.task.activity.getSupportFragmentManager().popBackStack();
    }

    public DismissDialogsTask(VehicleControlTimerTask task) {
        this.task = task;
    }
}
