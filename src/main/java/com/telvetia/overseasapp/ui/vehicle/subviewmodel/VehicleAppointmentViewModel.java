/*
 * Loads the current vehicle's air-conditioning appointments and their execution records, and
 * answers status questions about the loaded appointments. provideData first fetches the execution
 * records and publishes them to executedAppointmentList. It then chains the appointment list
 * request, whose result goes through AppointmentAirListMapper built with this view model. The
 * status checks read the inherited getData() and treat the status string "1" as the marker for
 * executing or enabled.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordPageInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleAppointmentProvider;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class VehicleAppointmentViewModel extends VehicleSubViewModel<List<AppointmentAirInfo>> implements VehicleAppointmentProvider {
    /**
     * Holds the execution records from the latest refreshExecutedAppointmentAirInfo call.
     * MutableLiveData.setValue must be called on the main thread, so the map step that fills it
     * depends on the io_mains transformer placed before it.
     */
    private final MutableLiveData<List<AppointmentAirRecordInfo>> executedAppointmentList = new MutableLiveData<>();

    /**
     * 刷新预约信息
     */
    private Observable<BaseResponseBean<List<AppointmentAirInfo>>> refreshAppointmentAirInfo() {
        String currentVin = VehicleManager.getInstance().getCurrentVin();
        // The VIN is read when this method is called, and the request always sends the fixed
        // arguments 1 and 20.
        return getVehicleApi().appointmentAirList(currentVin, 1, 20).compose(RxScheduler.io_mains())
                .map(new AppointmentAirListMapper(this));
    }

    /**
     * 是否存在预约执行中状态
     */
    @Override
    public boolean existedAppointmentExecuting() {
        List<AppointmentAirInfo> data = getData();
        // No data loaded yet counts as nothing executing.
        if (data == null) {
            return false;
        }

        for (int i = 0; i < data.size(); i++) {
            AppointmentAirInfo appointmentAirInfo = data.get(i);
            // Each item needs a non-null executed status, because equals is called on it. Example:
            // statuses "0" then "1" return true at the second item.
            if (appointmentAirInfo.getExecutedStatus().equals("1")) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否存在未执行预约
     */
    @Override
    public boolean existedAppointmentToExecute() {
        List<AppointmentAirInfo> data = getData();
        if (data == null) {
            return false;
        }

        for (int i = 0; i < data.size(); i++) {
            AppointmentAirInfo appointmentAirInfo = data.get(i);
            // An appointment is pending when it is not executing and is enabled. Example: executed
            // "0" with appointment status "1" returns true; executed "1" is skipped whatever its
            // appointment status is.
            if (!appointmentAirInfo.getExecutedStatus().equals("1")) { //未执行
                if (appointmentAirInfo.getAppointmentStatus().equals("1")) { //已启用
                    return true;
                }
            }
        }

        return false;
    }

    public MutableLiveData<List<AppointmentAirRecordInfo>> getExecutedAppointment() {
        return executedAppointmentList;
    }

    /**
     * 指定预约是否正在执行
     */
    @Override
    public boolean isAppointmentExecuting(AppointmentAirInfo appointmentAirInfo) {
        // Applies the same "1" rule as the list scan, to a single item.
        return appointmentAirInfo.getExecutedStatus().equals("1");
    }


    @Override
    public Observable<BaseResponseBean<List<AppointmentAirInfo>>> provideData() {
        // The records request runs first and its response is dropped by flatMap. Only then is the
        // appointment list requested, so an error in the first request stops the second.
        return refreshExecutedAppointmentAirInfo()
                .flatMap(response -> {
                    //刷新成功
                    return refreshAppointmentAirInfo();
                });
    }

    /**
     * 拉取预约执行记录
     */
    public Observable<BaseResponseBean<List<AppointmentAirRecordInfo>>> refreshExecutedAppointmentAirInfo() {
        String currentVin = VehicleManager.getInstance().getCurrentVin();
        // A new list is built on each call, so records from earlier refreshes are never carried
        // over.
        List<AppointmentAirRecordInfo> records = new ArrayList<>();
        return getVehicleApi().appointmentAirResultList(currentVin, 1, 20)
                .compose(RxScheduler.io_mains())
                .map(baseResponseBean -> {
                    AppointmentAirRecordPageInfo data = baseResponseBean.getData();
                    // Both the page data and its list must be non-null here, or addAll fails
                    // inside the stream.
                    records.addAll(data.getList());

                    // Keeps the server's status code and message but swaps the page object for the
                    // plain record list.
                    BaseResponseBean<List<AppointmentAirRecordInfo>> recordResponse = new BaseResponseBean<>(baseResponseBean.getStatusCode(), baseResponseBean.getStatusMessage());
                    recordResponse.setData(records);
                    executedAppointmentList.setValue(recordResponse.getData());
                    return recordResponse;
                })
                .compose(RxScheduler.io_mains());
    }


}
