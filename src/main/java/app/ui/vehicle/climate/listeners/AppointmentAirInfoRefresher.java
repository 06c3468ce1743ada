/*
 * Runnable that asks the record activity's view model to refresh appointment air info. A
 * ClimateRecordLoadCallback built on the same activity receives the result.
 */
package app.ui.vehicle.climate.listeners;

import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

public final class AppointmentAirInfoRefresher implements Runnable {
    public final VehicleClimateRecordActivity identity;

    public AppointmentAirInfoRefresher(VehicleClimateRecordActivity activity) {
        this.identity = activity;
    }

    @Override
    public final void run() {
        this.identity.viewModel.refreshAppointmentAirInfo(new ClimateRecordLoadCallback(this.identity));
    }
}
