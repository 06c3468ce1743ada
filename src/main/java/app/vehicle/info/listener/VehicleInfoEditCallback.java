/*
 * Receives the outcome of a vehicle edit request for the edit screen. A finished request closes
 * the screen through its back handling. An error shows the result's message in the car name
 * warning text, and a null result is ignored.
 */
package app.vehicle.info.listener;

import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.info.VehicleInfoEditActivity;

import java.util.List;

/**
 * 车辆信息编辑界面回调
 *
 */
public class VehicleInfoEditCallback extends VehicleCallback {

    public final VehicleInfoEditActivity activity;

    public VehicleInfoEditCallback(VehicleInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(Object arg) {
        List list = (List) arg;
        activity.onBackPressed();
    }

    @Override
    public void onError(Result result) {
        if (result == null) return;
        activity.activityBinding.vehicleTvCarNameWarning.setText(result.getResultMessage());
    }
}
