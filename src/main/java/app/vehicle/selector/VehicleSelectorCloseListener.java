/*
 * Click handler that dismisses the held vehicle selector fragment when its view is tapped, closing
 * the selector.
 */
package app.vehicle.selector;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

public final class VehicleSelectorCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public VehicleSelectorCloseListener(VehicleSelectorFragment vehicleSelectorFragment) {
        this.fragment = vehicleSelectorFragment;
    }

    public final VehicleSelectorFragment fragment;
}
