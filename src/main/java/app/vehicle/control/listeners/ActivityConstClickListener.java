package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

/**
 * Shared stateless instance; a click has no visible effect.
 */
public final class ActivityConstClickListener implements View.OnClickListener {
    public static final ActivityConstClickListener instance = new ActivityConstClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads the activity's static value; the click has no other effect
        int value = VehicleControlActivity.DEFAULT_VALUE;
    }
}
