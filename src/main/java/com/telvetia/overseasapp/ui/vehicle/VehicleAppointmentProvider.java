/*
 * Declares three checks on appointment state: whether a given appointment executes, and whether
 * any executes or awaits execution.
 */
package com.telvetia.overseasapp.ui.vehicle;

import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;

public interface VehicleAppointmentProvider {

    boolean isAppointmentExecuting(AppointmentAirInfo appointmentAirInfo);

    boolean existedAppointmentExecuting();

    boolean existedAppointmentToExecute();
}
