/*
 * On every vehicle info update, asks the activity's view model to rebuild the module info list.
 * The raw Observer type hands over Object, which is cast to VehicleInfo, so a value of any other
 * type throws ClassCastException.
 */
package app.vehicle.control.listeners;

import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import androidx.lifecycle.Observer;

public final class VehicleInfoObserver implements Observer {
    public final VehicleControlActivity activity;

    public VehicleInfoObserver(VehicleControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object objData) {
        VehicleInfo info = (VehicleInfo) objData;
        this.activity.viewModel.refreshVehicleModuleInfoList(this.activity);
    }
}
