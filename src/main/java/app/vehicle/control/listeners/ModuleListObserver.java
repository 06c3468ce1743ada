/*
 * Each time the observed list changes, asks the activity's view model to rebuild the module info
 * list for that activity; the refresh call does not take the list.
 */
package app.vehicle.control.listeners;

import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ModuleListObserver implements Observer<List<AppointmentAirInfo>> {
    public final VehicleControlActivity activity;

    @Override
    public final void onChanged(List<AppointmentAirInfo> moduleList) {
        this.activity.viewModel.refreshVehicleModuleInfoList(this.activity);
    }

    public ModuleListObserver(VehicleControlActivity activity) {
        this.activity = activity;
    }
}
