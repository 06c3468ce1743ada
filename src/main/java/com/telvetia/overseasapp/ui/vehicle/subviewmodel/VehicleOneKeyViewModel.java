/*
 * Loads and saves the one-key setup for the current vehicle. Loading maps the response through
 * OneKeyConfigMapper built with this view model. Saving posts the config and then reloads it, so
 * the caller receives the reloaded config rather than the save response.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * 一键配置
 */
public class VehicleOneKeyViewModel extends VehicleSubViewModel<VehicleOneKeyConfig> {

    /**
     * 刷新一键配置数据
     */
    private Observable<BaseResponseBean<VehicleOneKeyConfig>> refreshRemoteOneKeyConfig() {
        String currentVin = VehicleManager.getInstance().getCurrentVin();
        // The VIN is read on each call, so a later vehicle switch affects the next refresh.
        return getVehicleApi().getVehicleOneKeyConfig(currentVin)
                .compose(RxScheduler.io_mains())
                .map(new OneKeyConfigMapper(this));


    }

    @Override
    public Observable<BaseResponseBean<VehicleOneKeyConfig>> provideData() {
        return refreshRemoteOneKeyConfig();
    }

    /**
     * 保存配置
     */
    public Observable<BaseResponseBean<VehicleOneKeyConfig>> saveRemoteOneKeyConfig(VehicleOneKeyConfig oneKeyConfig) {
        String currentVin = VehicleManager.getInstance().getCurrentVin();
        // The save response is dropped by flatMap, and a failed save ends the stream without a
        // reload. io_mains is applied after flatMap, so it wraps both requests.
        return getVehicleApi().saveVehicleOneKeyConfig(currentVin, oneKeyConfig)
                .flatMap(response -> refreshRemoteOneKeyConfig())
                .compose(RxScheduler.io_mains());
    }
}
