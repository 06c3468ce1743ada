/*
 * Runnable that asks the record activity's view model to refresh execute air info. A
 * ClimateRecordRefreshCallback on the same activity receives the result.
 */
package app.ui.vehicle.climate.listeners;

import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

public final class ExecuteAirInfoRefresher implements Runnable {
    public final VehicleClimateRecordActivity identity;

    public ExecuteAirInfoRefresher(VehicleClimateRecordActivity activity) {
        this.identity = activity;
    }

    @Override
    public final void run() {
        this.identity.viewModel.refreshExecuteAirInfo(new ClimateRecordRefreshCallback(this.identity));
    }
}
