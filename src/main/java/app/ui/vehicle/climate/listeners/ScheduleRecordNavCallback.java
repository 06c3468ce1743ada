/*
 * Callback that opens the climate record screen through the schedule page's activity once its
 * request finishes; it does nothing on an error or in the before hook.
 */
package app.ui.vehicle.climate.listeners;

import android.content.Intent;

import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;
import com.telvetia.overseasapp.ui.vehicle.climate.VehiclePageScheduleAC;

import java.util.List;

public class ScheduleRecordNavCallback extends VehicleCallback {
    public final VehiclePageScheduleAC page;

    public ScheduleRecordNavCallback(VehiclePageScheduleAC page) {
        this.page = page;
    }

    @Override
    public void onFinish(Object data) {
        // The record list is not used: success alone triggers navigation, even when the list is
        // empty.
        List scheduleRecords = (List) data;
        Intent intent = new Intent();
        intent.setClass(this.page.activity, VehicleClimateRecordActivity.class);
        this.page.activity.startActivity(intent);
    }

    @Override
    public void onError(VehicleCallback.Result result) {
    }

    @Override
    public void before() {
    }
}
