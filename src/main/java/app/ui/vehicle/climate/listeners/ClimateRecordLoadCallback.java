/*
 * Callback for loading climate records that switches the record screen between its content and its
 * empty state. Success hides the no-record layout and shows the tab row and pager; failure shows a
 * toast and reverses that.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import java.util.List;

public class ClimateRecordLoadCallback extends VehicleCallback {
    public final VehicleClimateRecordActivity activity;

    public ClimateRecordLoadCallback(VehicleClimateRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(Object data) {
        // The list's contents are not checked, so an empty list still shows the tabs and pager
        // rather than the no-record layout.
        List records = (List) data;
        this.activity.binding.vehicleLlytNoRecord.setVisibility(View.GONE);
        this.activity.binding.vehicleTabRecord.setVisibility(View.VISIBLE);
        this.activity.binding.vehicleVpRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(VehicleCallback.Result result) {
        CommonToastUtils.INSTANCE.showShort(this.activity.context, result.getResultMessage());
        this.activity.binding.vehicleLlytNoRecord.setVisibility(View.VISIBLE);
        this.activity.binding.vehicleTabRecord.setVisibility(View.GONE);
        this.activity.binding.vehicleVpRecord.setVisibility(View.GONE);
    }
}
