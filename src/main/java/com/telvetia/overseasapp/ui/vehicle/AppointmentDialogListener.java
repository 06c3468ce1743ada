/*
 * Handles the two buttons of the dialog that AppointmentResultCallback shows when adding an air
 * appointment fails. The left button resends the same add request with lockCheck false, and the
 * right button dismisses the dialog and clears the view model's reference to it.
 */
package com.telvetia.overseasapp.ui.vehicle;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonBlurDialog;

public class AppointmentDialogListener implements CommonBlurDialog.OnDialogBtnClickListener {

    public final AppointmentResultCallback resultCallback;

    public AppointmentDialogListener(AppointmentResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClickLeft(View v) {
        resultCallback.model.addAppointmentAir(resultCallback.appointmentAirInfo, resultCallback.activity, resultCallback.listCallback, false);
    }

    @Override
    public void onClickRight(View v) {
        resultCallback.model.dialog.dismiss();
        resultCallback.model.dialog = null;
    }

}
