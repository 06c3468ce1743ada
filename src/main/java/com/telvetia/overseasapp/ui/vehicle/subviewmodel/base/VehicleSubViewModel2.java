/*
 * The same LiveData and VehicleApi holder as VehicleSubViewModel, except that provideData takes
 * one argument of type K, which refreshData passes through unchanged.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel.base;

import com.telvetia.overseasapp.framework.base.RxRetryHandler;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;

public abstract class VehicleSubViewModel2<T, K> {
    private final MutableLiveData<T> liveData;
    private final VehicleApi vehicleApi;

    public VehicleSubViewModel2() {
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

    public abstract Observable<BaseResponseBean<T>> provideData(K arg);

    /**
     * Each call builds a new chain from provideData(arg); a retry resubscribes to that Observable
     * rather than calling provideData again.
     */
    public Observable<BaseResponseBean<T>> refreshData(K arg) {
        return provideData(arg).compose(RxScheduler.io_mains()).retryWhen(new RxRetryHandler()).map(this::applyResponse);
    }

    /**
     * Writes the response data into the LiveData with no logging, null included; the cast to T is
     * unchecked.
     */
    public BaseResponseBean applyResponse(BaseResponseBean bean) {
        liveData.setValue((T)bean.getData());
        return bean;
    }

}
