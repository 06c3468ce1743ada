/*
 * Holds the charging screen's state as LiveData: the search text, the current vehicle's data, the
 * current location and the nearby-station search result. getVehicleInfo fills the vehicle data
 * from the vehicle API. The derived getters turn that data into display strings and a rounded SOC,
 * with fallbacks while nothing has arrived. getNearbyPOI needs curLocaion to be set first; it then
 * asks VehicleManager for places around that point and publishes non-empty results to
 * googlePoiInfo for observers such as the station list. Both requests are disposed through
 * requestScope, which ties them to this ViewModel's lifecycle.
 */
package com.telvetia.overseasapp.ui.charge;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxRetryHandler;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.GooglePoiInfo;
import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.model.bean.VehicleInfoList;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;

public class ChargeViewModel extends BaseViewModel {
    /**
     * Place type and search radius, passed unchanged to VehicleManager.getNearbyPOI.
     */
    private String SEARCH_TYPE = "point_of_interest";
    private int RADIUS = 5000;
    /**
     * 搜索
     */
    private MutableLiveData<String> searchWord = new MutableLiveData<>();
    /**
     * 当前车的信息
     */
    private MutableLiveData<VehicleInfo> currentVehicleInfo = new MutableLiveData<>();
    /**
     * 附近充电站的具体信息
     */
    private MutableLiveData<GooglePoiInfo> googlePoiInfo = new MutableLiveData<>();
    /**
     * 当前经纬度
     */
    private MutableLiveData<LatLng> curLocaion = new MutableLiveData<>();

    /**
     * Created once in the constructor from HttpManager and reused for every vehicle request.
     */
    private VehicleApi vehicleApi;

    public ChargeViewModel() {
        vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
    }

    public MutableLiveData<String> getSearchInput() {
        return searchWord;
    }

    public MutableLiveData<VehicleInfo> getCurrentVehicleInfo() {
        return currentVehicleInfo;
    }

    public MutableLiveData<LatLng> getCurLocaion() {
        return curLocaion;
    }

    public MutableLiveData<GooglePoiInfo> getGooglePoiInfo() {
        return googlePoiInfo;
    }

    /**
     * Appends "km" to the raw remaining-mileage value, giving "0km" when no vehicle data or no
     * value has arrived.
     */
    public String getCurrentEndurance() {
        if (currentVehicleInfo.getValue() == null || currentVehicleInfo.getValue().getVcuRemainingMileageReal() == null) {
            return "0km";
        } else {
            return currentVehicleInfo.getValue().getVcuRemainingMileageReal() + "km";
        }

    }

    /**
     * Falls back to "0%" when there is no vehicle or no SOC; otherwise VehicleInfo formats the
     * text itself.
     */
    public String getCurrentRemainPower() {
        if (currentVehicleInfo.getValue() == null || currentVehicleInfo.getValue().getBmsSOC() == null) {
            return "0%";
        } else {
            return currentVehicleInfo.getValue().getCurrentRemainPower();
        }

    }

    /**
     * False until vehicle data has been published.
     */
    public boolean isCharging() {
        if (currentVehicleInfo.getValue() == null) {
            return false;
        }
        return currentVehicleInfo.getValue().isCharging();
    }

    /**
     * Rounds the SOC string half up to a whole number: "56.5" gives 57 and "56.4" gives 56, and a
     * missing value gives 0. A non-numeric string makes Float.parseFloat throw
     * NumberFormatException.
     */
    public int getCurrentSoc() {
        if (currentVehicleInfo.getValue() == null || currentVehicleInfo.getValue().getBmsSOC() == null) {
            return 0;
        } else {
            double socFloat = Float.parseFloat(currentVehicleInfo.getValue().getBmsSOC());
            BigDecimal socDecimal = new BigDecimal(socFloat);
            return (int) Math.floor(socDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue());
        }

    }

    /**
     * 获取当前车的信息
     *
     * @param vehicleLabel 车标
     */
    public void getVehicleInfo(String vehicleLabel) {
        // Loading is shown here and hidden in both the success callback and the failure callback.
        showLoading(true);
        // Failed calls pass through RxRetryHandler before reaching the subscriber, and the
        // subscription ends with the scope from requestScope.
        vehicleApi.vehicleInfo(new VehicleInfoList(vehicleLabel)).compose(RxScheduler.io_mains()).retryWhen(new RxRetryHandler()).to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse baseResponse) {
                        BaseResponseBean<VehicleInfo> response = (BaseResponseBean<VehicleInfo>) baseResponse;
                        // Publishing the data notifies observers, and from then on the derived
                        // getters above return real values.
                        currentVehicleInfo.setValue(response.getData());
                        showLoading(false);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        // owner is cast to ChargeMainActivity for the toast, so the owner must be
                        // that activity.
                        CommonToastUtils.INSTANCE.showShort((ChargeMainActivity) owner, response.getStatusMessage());
                        showLoading(false);
                    }
                });
    }


    /**
     * 获取附近的充电桩点位
     */
    public void getNearbyPOI(String searchWord) {
        // A location must already be published to curLocaion; without one, only a toast is shown
        // and no request is made.
        LatLng location = getCurLocaion().getValue();
        if (location == null) {
            CommonToastUtils.INSTANCE.showShort((ChargeMainActivity) owner, R.string.get_location_fail);
            return;
        }
        VehicleManager.getInstance().getNearbyPOI(location, RADIUS, SEARCH_TYPE, searchWord).compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) {
                        GooglePoiInfo poiInfo = (GooglePoiInfo) result;
                        // A null or empty result list keeps the previous googlePoiInfo value and
                        // only shows a no-data toast.
                        if (poiInfo.getResults() != null && poiInfo.getResults().size() > 0) {
                            googlePoiInfo.setValue(poiInfo);
                        } else {
                            CommonToastUtils.INSTANCE.showShort((ChargeMainActivity) owner, R.string.search_station_no_data);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors get the same no-data toast as an empty result.
                        CommonToastUtils.INSTANCE.showShort((ChargeMainActivity) owner, R.string.search_station_no_data);
                    }
                });
    }

    /**
     * Latest published result, or null before the first non-empty search.
     */
    public GooglePoiInfo getNearbyStationList() {
        return googlePoiInfo.getValue();
    }


    @Override
    public CompletableSource requestScope() {
        // Scope used by AutoDispose.autoDisposable(this) in both requests.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    public static class ChargeViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts ChargeViewModel or any supertype of it, and throws for any other class. Each
            // call builds a new instance.
            if (!modelClass.isAssignableFrom(ChargeViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            return (T) new ChargeViewModel();
        }
    }
}
