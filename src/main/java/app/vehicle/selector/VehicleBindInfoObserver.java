/*
 * Refreshes the vehicle list whenever the observed current binding info changes. It first
 * recomputes which row matches the current vehicle and then redraws every row, so only that row
 * shows the selected background.
 */
package app.vehicle.selector;

import com.telvetia.overseasapp.model.bean.VehicleBindInfo;

import androidx.lifecycle.Observer;

public class VehicleBindInfoObserver implements Observer {
    public final VehicleSelectorAdapter adapter;


    @Override
    public void onChanged(Object value) {
        VehicleBindInfo vehicleBindInfo = (VehicleBindInfo) value;
        adapter.updateSelectedPosition();
        adapter.notifyDataSetChanged();
    }

    public VehicleBindInfoObserver(VehicleSelectorPageAdapter pageAdapter, VehicleSelectorAdapter adapter) {
        this.adapter = adapter;
    }
}
