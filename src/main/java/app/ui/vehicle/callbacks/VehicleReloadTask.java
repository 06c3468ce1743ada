/*
 * Reload hook for the base view model that refreshes the vehicle view model's data, passing the
 * same context it was given at construction to every refresh.
 */
package app.ui.vehicle.callbacks;

import android.content.Context;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

public final class VehicleReloadTask implements BaseViewModel.FunctionReload {
    public final Context context;
    public final VehicleViewModel viewModel;

    public VehicleReloadTask(VehicleViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void reload() {
        this.viewModel.refreshData(this.context);
    }
}
