/*
 * Fetches the picture data for the current vehicle. provideData reads the VIN from VehicleManager
 * and sends the request only when that VIN is non-empty.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import android.text.TextUtils;

import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.VehicleImage;
import com.telvetia.overseasapp.model.bean.VehicleVin;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * 车辆图片
 */
public class VehicleImageViewModel extends VehicleSubViewModel<VehicleImage> {

    @Override
    public Observable<BaseResponseBean<VehicleImage>> provideData() {
        String currentVin = VehicleManager.getInstance().getCurrentVin();
        // When TextUtils.isEmpty(currentVin) is true, no request is sent. The Throwable "vehicle is empty"
        // is returned as an error instead.
        if (TextUtils.isEmpty(currentVin)) {
            return Observable.error(new Throwable("vehicle is empty"));
        }
        return requestVehicleImage(currentVin);
    }

    /**
     * 根据vin查询车辆图片
     */
    private Observable<BaseResponseBean<VehicleImage>> requestVehicleImage(String vin) {
        // The VIN is sent wrapped in a VehicleVin body rather than as a bare string.
        VehicleVin vehicleVin = new VehicleVin(vin);
        return getVehicleApi().vehicleImage(vehicleVin)
                .compose(RxScheduler.io_mains());
    }

}
