/*
 * Click listener that opens the climate record screen from the climate activity with an explicit
 * intent.
 */
package app.ui.vehicle.climate.listeners;

import android.content.Intent;
import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import java.util.Objects;

public final class ClimateRecordNavListener implements View.OnClickListener {
    public final VehicleClimateActivity activity;

    public ClimateRecordNavListener(VehicleClimateActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws NullPointerException at click time, before any intent is built, if the listener
        // holds a null activity.
        Objects.requireNonNull(this.activity);
        Intent intent = new Intent();
        intent.setClass(this.activity, VehicleClimateRecordActivity.class);
        this.activity.startActivity(intent);
    }
}
