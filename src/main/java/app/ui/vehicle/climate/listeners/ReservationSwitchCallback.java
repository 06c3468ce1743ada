/*
 * Callback for a reservation switch request on one record row. The row's binding is kept so that a
 * failed request can change the switch back; before and onFinish do nothing.
 */
package app.ui.vehicle.climate.listeners;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.databinding.LayoutVehicleRecordReservationItemBinding;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.ReservationRecordItemAdapter;

public class ReservationSwitchCallback extends VehicleCallback {
    public final ReservationRecordItemAdapter adapter;
    public final LayoutVehicleRecordReservationItemBinding binding;

    public ReservationSwitchCallback(ReservationRecordItemAdapter adapter, LayoutVehicleRecordReservationItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void before() {
    }

    @Override
    public void onFinish(Object data) {

    }

    @Override
    public void onError(Result result) {
        CommonToastUtils.INSTANCE.showShort(adapter.context, result.getResultMessage());
        // On error the switch is set to off no matter which way it was toggled, so the row shows
        // the reservation as off after any failure.
        binding.vehicleSwRecordReservation.setChecked(false);
    }
}
