/*
 * Handles the two buttons of the delete confirmation dialog for one appointment row. The left
 * button sends a delete through the adapter's view model and shows a toast with the outcome. The
 * right button dismisses the dialog and clears the adapter's reference to it.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.ReservationRecordItemAdapter;

public class DeleteAppointmentDialogListener implements CommonBlurDialog.OnDialogBtnClickListener {
    public final AppointmentAirInfo appointment;
    public final ReservationRecordItemAdapter adapter;
    public DeleteAppointmentDialogListener(ReservationRecordItemAdapter adapter, AppointmentAirInfo appointment) {
        this.adapter = adapter;
        this.appointment = appointment;
    }
    @Override
    public void onClickLeft(View view) {
        // Appointments with status "3" or "7" are deleted by id through the V2 call
        if (appointment.getAppointmentStatus().equals("3") || appointment.getAppointmentStatus().equals("7")) {
            // The sid string is parsed to a long, so it must hold a decimal number or parsing
            // throws before any request is made.
            adapter.viewModel.deleteAppointmentV2(Long.parseLong(appointment.getSid()), new VehicleCallback() {
                @Override
                public void onFinish(Object data) {
                    CommonToastUtils.INSTANCE.showShort(adapter.context, R.string.vehicle_appointment_delete_success);
                }

                @Override
                public void onError(Result result) {
                    CommonToastUtils.INSTANCE.showShort(adapter.context, result.getResultMessage());
                }
            });
        } else {
            // Every status other than "3" or "7" goes through the V1 call, which takes the whole
            // appointment object rather than an id.
            adapter.viewModel.deleteAppointmentV1(appointment, new VehicleCallback() {
                @Override
                public void onFinish(Object data) {
                    CommonToastUtils.INSTANCE.showShort(adapter.context, R.string.vehicle_appointment_delete_success);
                }

                @Override
                public void onError(Result result) {
                    CommonToastUtils.INSTANCE.showShort(adapter.context, result.getResultMessage());
                }
            });
        }
    }

    @Override
    public void onClickRight(View view) {
        // Setting the field to null after dismissing drops the adapter's reference to the dialog;
        // the left-button path does not dismiss the dialog here.
        adapter.deleteDialog.dismiss();
        adapter.deleteDialog = null;
    }
}
