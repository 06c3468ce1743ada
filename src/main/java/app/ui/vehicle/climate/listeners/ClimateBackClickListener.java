/*
 * Click listener that runs the climate activity's back press handling, the same handler the system
 * back key uses.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;

public final class ClimateBackClickListener implements View.OnClickListener {
    public final VehicleClimateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public ClimateBackClickListener(VehicleClimateActivity activity) {
        this.activity = activity;
    }
}
