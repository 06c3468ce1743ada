package com.telvetia.overseasapp.ui.vehicle.subviewmodel.base;

import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;

import f.o.r;

import h.b.a.a.a;

import i.a.a.b.f_2;

/**
 * Same as VehicleSubViewModel, except that provideData and refreshData take one argument, which is
 * passed through unchanged.
 */
public abstract class VehicleSubViewModel2<T, K> {
    private final r<T> liveData;
    private final VehicleApi vehicleApi;

    public VehicleSubViewModel2() {
        liveData = new r<>();
        vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
    }

    public r<T> getLiveData() {
        return liveData;
    }

    public void setData(T data) {
        liveData.i(data);
    }

    public T getData() {
        return liveData.d();
    }

    public VehicleApi getVehicleApi() {
        return vehicleApi;
    }

    public abstract f_2<BaseResponseBean<T>> provideData(K arg);

    public f_2<BaseResponseBean<T>> refreshData(K arg) {
        return a.m(provideData(arg).e(RxScheduler.io_mains())).j(this::applyResponse);
    }

    /**
     * Stores the bean's data, including null, without logging. The cast to T is unchecked.
     */
    public BaseResponseBean applyResponse(BaseResponseBean bean) {
        liveData.i((T)bean.getData());
        return bean;
    }

}
