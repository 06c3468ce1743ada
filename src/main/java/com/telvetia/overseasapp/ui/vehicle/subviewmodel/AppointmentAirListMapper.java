package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordPageInfo;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a page of appointment records into the AppointmentAirInfo list that the climate screens
 * show and send back. The begin time (milliseconds) becomes the appointment time; status code and
 * message are kept.
 */
public final class AppointmentAirListMapper implements Function<BaseResponseBean<AppointmentAirRecordPageInfo>, BaseResponseBean<List<AppointmentAirInfo>>> {
    public final VehicleAppointmentViewModel viewModel;

    public AppointmentAirListMapper(VehicleAppointmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseResponseBean<List<AppointmentAirInfo>> apply(BaseResponseBean<AppointmentAirRecordPageInfo> response) {
        List<AppointmentAirInfo> list = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            for (AppointmentAirRecordInfo record : response.getData().getList()) {
                AppointmentAirInfo info = new AppointmentAirInfo();
                info.setSid(String.valueOf(record.getSid()));
                info.setVin(record.getVin());
                info.setRunTime(record.getRunTime());
                info.setAppointmentStatus(record.getAppointmentStatus());
                info.setExecutedStatus(record.getExecutedStatus());
                info.setAppointmentTime(String.valueOf(record.getChargeBeginTime()));
                list.add(info);
            }
        }
        return new BaseResponseBean<>(response.getStatusCode(), response.getStatusMessage(), list);
    }
}
