/*
 * The same LiveData and VehicleApi holder as VehicleSubViewModel, except that provideData takes
 * two arguments of types K and P, which refreshData passes through in order.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel.base;

import com.telvetia.overseasapp.framework.base.RxRetryHandler;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;

public abstract class VehicleSubViewModel3<T, K, P> {
    private final MutableLiveData<T> liveData;
    private final VehicleApi vehicleApi;

    public VehicleSubViewModel3() {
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

    public abstract Observable<BaseResponseBean<T>> provideData(K arg1,P arg2);

    public Observable<BaseResponseBean<T>> refreshData(K arg1,P arg2) {
        // Each call builds a new chain from provideData(arg1, arg2); a retry resubscribes to that
        // Observable rather than calling provideData again.
        return provideData(arg1,arg2).compose(RxScheduler.io_mains()).retryWhen(new RxRetryHandler()).map(this::applyResponse);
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
