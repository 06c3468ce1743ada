/*
 * Click handler that passes a tap to the held vehicle info edit activity's back handling, so an
 * on-screen back control acts like the system back key.
 */
package app.vehicle.info.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.info.VehicleInfoEditActivity;

public final class VehicleInfoEditBackListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public VehicleInfoEditBackListener(VehicleInfoEditActivity vehicleInfoEditActivity) {
        this.activity = vehicleInfoEditActivity;
    }

    public final VehicleInfoEditActivity activity;
}
