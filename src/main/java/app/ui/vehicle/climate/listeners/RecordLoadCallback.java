/*
 * Callback for record loading that switches the record activity between its record views and its
 * empty placeholder. Success shows the tab strip and pager and hides the no-record layout; failure
 * shows a toast with the message and does the reverse.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

public class RecordLoadCallback extends VehicleCallback {
    public final VehicleClimateRecordActivity activity;

    public RecordLoadCallback(VehicleClimateRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(Object data) {
        activity.binding.vehicleLlytNoRecord.setVisibility(View.GONE);
        activity.binding.vehicleTabRecord.setVisibility(View.VISIBLE);
        activity.binding.vehicleVpRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Result result) {
        CommonToastUtils.INSTANCE.showShort(activity.context, result.getResultMessage());
        // These three visibility changes are the exact inverse of onFinish, so after either
        // outcome only the placeholder or only the tabs and pager are visible.
        activity.binding.vehicleLlytNoRecord.setVisibility(View.VISIBLE);
        activity.binding.vehicleTabRecord.setVisibility(View.GONE);
        activity.binding.vehicleVpRecord.setVisibility(View.GONE);
    }
}
