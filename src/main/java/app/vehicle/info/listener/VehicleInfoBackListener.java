/*
 * Click handler that passes a tap to the held vehicle info activity's back handling, so an
 * on-screen back control acts like the system back key.
 */
package app.vehicle.info.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.info.VehicleInfoActivity;

public final class VehicleInfoBackListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public VehicleInfoBackListener(VehicleInfoActivity vehicleInfoActivity) {
        this.activity = vehicleInfoActivity;
    }

    public final VehicleInfoActivity activity;
}
