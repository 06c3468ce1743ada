/*
 * Click listener that forwards every click to the record activity's onBackPressed, so the view
 * acts like the back action.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

public final class BackClickListener implements View.OnClickListener {
    public final VehicleClimateRecordActivity identity;

    public BackClickListener(VehicleClimateRecordActivity activity) {
        this.identity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.identity.onBackPressed();
    }
}
