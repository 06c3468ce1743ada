/*
 * Closes the remote choice fragment when the bound view is clicked. The activity's field that
 * refers to that fragment is not touched here.
 */
package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleRemoteChoiceFragment;

public final class DismissRemoteChoiceClickListener implements View.OnClickListener {
    public final VehicleRemoteChoiceFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public DismissRemoteChoiceClickListener(VehicleRemoteChoiceFragment fragment) {
        this.fragment = fragment;
    }
}
