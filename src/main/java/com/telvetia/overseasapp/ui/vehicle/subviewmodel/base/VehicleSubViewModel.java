package com.telvetia.overseasapp.ui.vehicle.subviewmodel.base;

import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;

import f.o.r;

import h.b.a.a.a;
import h.d.a.a.l_2;

import i.a.a.b.f_2;

/**
 * Holds one value in liveData together with the VehicleApi service. Subclasses supply provideData.
 * refreshData runs it on RxScheduler.io_mains and passes each response through applyResponse.
 */
public abstract class VehicleSubViewModel<T> {
    private final r<T> liveData;
    private final VehicleApi vehicleApi;

    public VehicleSubViewModel() {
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

    public abstract f_2<BaseResponseBean<T>> provideData();

    public f_2<BaseResponseBean<T>> refreshData() {
        return a.m(provideData().e(RxScheduler.io_mains())).j(this::applyResponse);
    }

    /**
     * 用当前数据重新刷新LiveData
     */
    public void notifyDataChanged(){
        if(liveData!=null){
            T data = getData();
            liveData.i(data);
        }
    }

    /**
     * Stores whatever data the bean carries, including null, and returns the bean unchanged so
     * later stages still receive it.
     */
    public BaseResponseBean applyResponse(BaseResponseBean bean) {
        if(bean.getData()!=null) {
            l_2.c("refreshData:" + bean.getData().toString());
        }else{
            l_2.c("refreshData:" + "null");
        }

        liveData.i((T)bean.getData());
        return bean;
    }

}
