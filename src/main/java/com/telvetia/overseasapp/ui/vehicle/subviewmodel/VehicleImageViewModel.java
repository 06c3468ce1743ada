package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.VehicleImage;
import com.telvetia.overseasapp.model.bean.VehicleVin;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel;

import i.a.a.b.f_2;
import i.a.a.f.b.a;
import i.a.a.f.e.c.e_2;

/**
 * 车辆图片
 */
public class VehicleImageViewModel extends VehicleSubViewModel<VehicleImage> {

    @Override
    public f_2<BaseResponseBean<VehicleImage>> provideData() {
        String currentVin = VehicleManager.getInstance().getCurrentVin();
        // When f.x.f_2.g(currentVin) is true, no request is sent. The Throwable "vehicle is empty"
        // is returned through e_2 instead.
        if (f.x.f_2.g(currentVin)) {
            a.e_2 errorSupplier = new a.e_2<>(new Throwable("vehicle is empty"));
            return new e_2<>(errorSupplier);
        }
        return requestVehicleImage(currentVin);
    }

    /**
     * 根据vin查询车辆图片
     */
    private f_2<BaseResponseBean<VehicleImage>> requestVehicleImage(String vehicleVinIn) {
        VehicleVin vehicleVin = new VehicleVin(vehicleVinIn);
        return getVehicleApi().vehicleImage(vehicleVin)
                .e(RxScheduler.io_mains());
    }

}
