/*
 * Runnable that starts the view model's combined appointment-and-execute refresh for the record
 * activity. It passes a RecordLoadCallback that switches the activity's record views on the
 * outcome.
 */
package app.ui.vehicle.climate.listeners;

import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

public final class AppointmentAndExecuteRefresher implements Runnable {
    public final VehicleClimateRecordActivity activity;

    public AppointmentAndExecuteRefresher(VehicleClimateRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.viewModel.refreshAppointmentAndExecute(new RecordLoadCallback(this.activity));
    }
}
