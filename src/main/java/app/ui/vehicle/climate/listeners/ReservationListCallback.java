/*
 * Callback for a reservation list request made from the record item adapter. Success does nothing
 * here; an error only shows the result message as a short toast, using the adapter's context.
 */
package app.ui.vehicle.climate.listeners;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.ReservationRecordItemAdapter;

public class ReservationListCallback extends VehicleCallback {
    public final ReservationRecordItemAdapter adapter;

    public ReservationListCallback(ReservationRecordItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFinish(Object data) {
    }

    @Override
    public void onError(Result result) {
        CommonToastUtils.INSTANCE.showShort(adapter.context, result.getResultMessage());
    }
}
