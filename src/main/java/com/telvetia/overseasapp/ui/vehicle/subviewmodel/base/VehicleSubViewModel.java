/*
 * Base holder for one piece of vehicle screen data: a MutableLiveData that observers watch, plus a
 * VehicleApi fetched once from the HttpManager singleton for subclasses. Subclasses implement
 * provideData; refreshData runs it and, through applyResponse, copies each response's data into
 * the LiveData.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel.base;

import com.telvetia.overseasapp.framework.base.RxRetryHandler;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observable;

public abstract class VehicleSubViewModel<T> {
    private final MutableLiveData<T> liveData;
    private final VehicleApi vehicleApi;

    public VehicleSubViewModel() {
        liveData = new MutableLiveData<>();
        vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
    }

    public MutableLiveData<T> getLiveData() {
        return liveData;
    }

    public void setData(T data) {
        liveData.setValue(data);
    }

    public T getData() {
        return liveData.getValue();
    }

    public VehicleApi getVehicleApi() {
        return vehicleApi;
    }

    public abstract Observable<BaseResponseBean<T>> provideData();

    public Observable<BaseResponseBean<T>> refreshData() {
        // retryWhen resubscribes to the Observable that provideData returned when RxRetryHandler
        // signals, without calling provideData again. applyResponse calls LiveData.setValue, which
        // must run on the main thread, so it depends on where the scheduler transformer delivers.
        return provideData().compose(RxScheduler.io_mains()).retryWhen(new RxRetryHandler()).map(this::applyResponse);
    }

    /**
     * 用当前数据重新刷新LiveData
     */
    public void notifyDataChanged(){
        if(liveData!=null){
            liveData.setValue(getData());
        }
    }

    /**
     * Null data is logged as "null" and still written, clearing the LiveData; the cast to T is
     * unchecked.
     */
    public BaseResponseBean applyResponse(BaseResponseBean bean) {
        if(bean.getData()!=null) {
            LogUtils.e("refreshData:" + bean.getData().toString());
        }else{
            LogUtils.e("refreshData:" + "null");
        }

        liveData.setValue((T)bean.getData());
        return bean;
    }

}
