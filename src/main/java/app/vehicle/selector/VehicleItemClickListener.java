/*
 * Handles a tap on one vehicle row. It records the row as selected and closes the selector
 * fragment when the list's page is wired to one. Then it makes that row's vehicle the current one
 * in the view model.
 */
package app.vehicle.selector;

import android.view.View;

import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

public final class VehicleItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.adapter.selectedPosition = this.position;
        VehicleBindInfo info = this.adapter.vehicles.get(this.position);

        VehicleSelectorAdapter.SelectionListener listener = this.adapter.listener;

        if (listener != null) {
            // The casts require the list listener to be a PageSelectionHandler and the page
            // listener to be a VehicleSelectorHolder. Any other implementation throws
            // ClassCastException.
            VehicleSelectorPageAdapter.PageListener pageListener = ((PageSelectionHandler) listener).pageAdapter.listener;

            if (pageListener != null) {
                VehicleSelectorFragment vehicleSelectorFragment = ((VehicleSelectorHolder) pageListener).fragment;
                vehicleSelectorFragment.dismiss();
            }
        }

        this.adapter.viewModel.setCurrentVehicleBindInfo(info, this.adapter.context);
    }

    public VehicleItemClickListener(VehicleSelectorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final VehicleSelectorAdapter adapter;
    public final int position;

}
