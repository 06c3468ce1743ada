/*
 * Page listener that holds the selector fragment so that a vehicle row click can reach it and
 * dismiss it.
 */
package app.vehicle.selector;

import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

public final class VehicleSelectorHolder implements VehicleSelectorPageAdapter.PageListener {
    public VehicleSelectorHolder(VehicleSelectorFragment vehicleSelectorFragment) {
        this.fragment = vehicleSelectorFragment;
    }

    public final VehicleSelectorFragment fragment;
}
