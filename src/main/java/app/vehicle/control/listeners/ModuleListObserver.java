package app.vehicle.control.listeners;

import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Any emitted module list triggers refreshVehicleModuleInfoList with the activity.
 */
public final class ModuleListObserver implements Observer {
    public final VehicleControlActivity activity;

    @Override
    public final void onChanged(Object objData) {
        VehicleControlActivity activity = this.activity;
        List moduleList = (List) objData;
        ((VehicleViewModel) activity.viewModel).refreshVehicleModuleInfoList(activity);
    }

    public ModuleListObserver(VehicleControlActivity activity) {
        this.activity = activity;
    }
}
