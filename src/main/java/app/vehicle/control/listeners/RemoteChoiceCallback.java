/*
 * Tracks a remote command started from the remote choice sheet. The sheet is dismissed before the
 * request and again on error. The activity's reference to it is cleared on both error and finish.
 */
package app.vehicle.control.listeners;

import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

public class RemoteChoiceCallback extends VehicleCallback<VehicleCallback.Result> {
    public final VehicleControlActivity activity;

    @Override
    public void before() {
        this.activity.vehicleRemoteChoiceFragment.dismiss();
    }

    @Override
    public void onError(VehicleCallback.Result result) {
        this.activity.vehicleRemoteChoiceFragment.dismiss();
        this.activity.vehicleRemoteChoiceFragment = null;
    }

    @Override
    public void onFinish(VehicleCallback.Result result) {
        // Clearing the field makes null checks such as the one in DismissDialogsTask treat the
        // sheet as closed.
        this.activity.vehicleRemoteChoiceFragment = null;
    }

    public RemoteChoiceCallback(VehicleControlActivity activity) {
        this.activity = activity;
    }
}
