/*
 * Click handler that passes a tap to the held vehicle list activity's back handling, so an
 * on-screen back control acts like the system back key.
 */
package app.vehicle.list.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.list.VehicleListActivity;

public final class VehicleListBackListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public VehicleListBackListener(VehicleListActivity vehicleListActivity) {
        this.activity = vehicleListActivity;
    }

    public final VehicleListActivity activity;
}
