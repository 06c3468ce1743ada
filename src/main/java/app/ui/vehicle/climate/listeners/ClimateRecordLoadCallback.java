package app.ui.vehicle.climate.listeners;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import java.util.List;

/**
 * Shows or hides the climate record list depending on whether loading succeeded.
 */
public class ClimateRecordLoadCallback extends VehicleCallback {
    public final VehicleClimateRecordActivity activity;

    public ClimateRecordLoadCallback(VehicleClimateRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(Object o) {
        List records = (List) o;
        // Any finish, including an empty list, hides the empty view and shows tabs and pager.
        this.activity.binding.vehicleLlytNoRecord.setVisibility(8);
        this.activity.binding.vehicleTabRecord.setVisibility(0);
        this.activity.binding.vehicleVpRecord.setVisibility(0);
    }

    @Override
    public void onError(VehicleCallback.Result result) {
        // Failure shows the result message, then swaps to the empty view with tabs and pager
        // hidden.
        CommonToastUtils.INSTANCE.showShort(this.activity.context, result.getResultMessage());
        this.activity.binding.vehicleLlytNoRecord.setVisibility(0);
        this.activity.binding.vehicleTabRecord.setVisibility(8);
        this.activity.binding.vehicleVpRecord.setVisibility(8);
    }
}
