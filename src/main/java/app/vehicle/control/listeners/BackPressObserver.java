package app.vehicle.control.listeners;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import androidx.lifecycle.Observer;

/**
 * Connects the observed entity's back function to this activity's back press.
 */
public final class BackPressObserver implements Observer<BaseViewModel.BaseEmptyEntity> {
    public final VehicleControlActivity activity;

    public BackPressObserver(VehicleControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BaseViewModel.BaseEmptyEntity entity) {
        VehicleControlActivity activity = this.activity;
        // The entity holds the activity through this method reference.
        entity.setFunctionBack(activity::onBackPressed);
    }
}
