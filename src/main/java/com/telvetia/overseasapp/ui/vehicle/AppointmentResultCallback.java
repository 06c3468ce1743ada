/*
 * Turns the outcome of one add-air-appointment remote action into UI feedback. It keeps the view
 * model, activity, appointment and the caller's list callback, so that an error dialog can resend
 * the same request through AppointmentDialogListener. On error it hides the spinner, may show a
 * toast and a dialog, and then forwards the error. On success it leaves the spinner up and has the
 * view model refetch the appointment list one second later.
 */
package com.telvetia.overseasapp.ui.vehicle;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonDialog;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.util.List;

public class AppointmentResultCallback extends VehicleCallback {

    public final AppCompatActivity activity;
    public final AppointmentAirInfo appointmentAirInfo;
    public final VehicleCallback<List<AppointmentAirInfo>> listCallback;
    public final VehicleViewModel model;

    public AppointmentResultCallback(VehicleViewModel model,
                              VehicleCallback<List<AppointmentAirInfo>> listCallback,
                              AppCompatActivity activity,
                              AppointmentAirInfo airInfo) {
        this.model = model;
        this.listCallback = listCallback;
        this.activity = activity;
        this.appointmentAirInfo = airInfo;
    }

    @Override
    public void onError(Result errorResult) {
        model.showLoading(false);
        if (errorResult.isShowToast()) {
            CommonToastUtils.INSTANCE.showShort(activity, errorResult.getResultMessage());
        }
        if (errorResult.isShowDialog()) {
            String negBtn = activity.getString(R.string.vehicle_appointment_yes);
            String posBtn = activity.getString(R.string.vehicle_appointment_no);
            // For this one error code only the pair of button labels changes; the dialog, its
            // style and its listener stay the same.
            if(errorResult.getCode().equals("12009055")){
                negBtn = activity.getString(R.string.vehicle_appointment_aggree);
                posBtn = activity.getString(R.string.vehicle_appointment_cancel);
            }
            // The dialog is kept on the view model so that the right button can dismiss it and
            // null the field; a retry that fails again replaces it.
            model.dialog = new CommonDialog(errorResult.getResultMessage(), negBtn,
                    posBtn, new AppointmentDialogListener(this));
            model.dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonDialog);
            model.dialog.showNow(activity.getSupportFragmentManager(), "CommonDialog");
        }

        // This runs even when a toast or dialog was shown, so callers always learn of the failure;
        // a null list callback is allowed.
        if (listCallback != null) {
            listCallback.onError(errorResult);
        }
    }

    @Override
    public void onFinish(Object result) {
        VehicleCallback.Result finishResult = (Result) result;
        // The spinner shown by addAppointmentAir stays visible until this delayed refresh reports
        // back.
        model.refreshAppointmentAfterRequest(listCallback);
    }
}
