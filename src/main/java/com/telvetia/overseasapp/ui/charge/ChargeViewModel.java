package com.telvetia.overseasapp.ui.charge;

import com.google.android.gms.maps.model.LatLng;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.GooglePoiInfo;
import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.model.bean.VehicleInfoList;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;

import f.o.a0;
import f.o.r;
import f.o.z;
import f.x.f_2;

import g.n.g_2;

import h.b.a.a.a;

import i.a.a.e.c;

import java.math.BigDecimal;

/**
 * Holds the charging screen's state: search text, vehicle info, current position and nearby
 * station results.
 */
public class ChargeViewModel extends BaseViewModel {
    private String SEARCH_TYPE = "point_of_interest";
    /**
     * Search radius and type are passed unchanged to VehicleManager.getNearbyPOI.
     */
    private int RADIUS = 5000;
    /**
     * 搜索
     */
    private r<String> searchWord = new r<>();
    /**
     * 当前车的信息
     */
    private r<VehicleInfo> currentVehicleInfo = new r<>();
    /**
     * 附近充电站的具体信息
     */
    private r<GooglePoiInfo> googlePoiInfo = new r<>();
    /**
     * 当前经纬度
     */
    private r<LatLng> curLocaion = new r<>();

    private VehicleApi vehicleApi;

    public ChargeViewModel() {
        vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
    }

    public r<String> getSearchInput() {
        return searchWord;
    }

    public r<VehicleInfo> getCurrentVehicleInfo() {
        return currentVehicleInfo;
    }

    public r<LatLng> getCurLocaion() {
        return curLocaion;
    }

    public r<GooglePoiInfo> getGooglePoiInfo() {
        return googlePoiInfo;
    }

    /**
     * Falls back to "0km" when no vehicle info is held or its remaining mileage is null.
     */
    public String getCurrentEndurance() {
        if (currentVehicleInfo.d() == null || currentVehicleInfo.d().getVcuRemainingMileageReal() == null) {
            return "0km";
        } else {
            return currentVehicleInfo.d().getVcuRemainingMileageReal() + "km";
        }

    }

    /**
     * The null check is on the SOC field, not on getCurrentRemainPower, so "0%" only covers a
     * missing SOC.
     */
    public String getCurrentRemainPower() {
        if (currentVehicleInfo.d() == null || currentVehicleInfo.d().getBmsSOC() == null) {
            return "0%";
        } else {
            return currentVehicleInfo.d().getCurrentRemainPower();
        }

    }

    public boolean isCharging() {
        if (currentVehicleInfo.d() == null) {
            return false;
        }
        return currentVehicleInfo.d().isCharging();
    }

    /**
     * Rounds the SOC string half-up to a whole percent, e.g. "57.5" gives 58 and "57.4" gives 57;
     * a non-numeric string throws NumberFormatException.
     */
    public int getCurrentSoc() {
        if (currentVehicleInfo.d() == null || currentVehicleInfo.d().getBmsSOC() == null) {
            return 0;
        } else {
            double socFloat = Float.parseFloat(currentVehicleInfo.d().getBmsSOC());
            BigDecimal socBA = new BigDecimal(socFloat);
            return (int) Math.floor(socBA.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue());
        }

    }

    /**
     * 获取当前车的信息
     *
     * @param vehicleLabel 车标
     */
    public void getVehicleInfo(String vehicleLabel) {
        // Loading is switched off on both business success and business failure.
        showLoading(true);
        a.m(vehicleApi.vehicleInfo(new VehicleInfoList(vehicleLabel)).e(RxScheduler.io_mains())).n(f_2.b(this))
                .a(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse t) {
                        BaseResponseBean<VehicleInfo> response = (BaseResponseBean<VehicleInfo>) t;
                        currentVehicleInfo.i(response.getData());
                        showLoading(false);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse t) {
                        // owner must be a ChargeMainActivity, or this cast throws.
                        CommonToastUtils.INSTANCE.showShort((ChargeMainActivity) owner, t.getStatusMessage());
                        showLoading(false);
                    }
                });
    }


    /**
     * 获取附近的充电桩点位
     */
    public void getNearbyPOI(String searchWord) {
        LatLng mLocation = getCurLocaion().d();
        // Without a position no request is made and the user only gets a toast.
        if (mLocation == null) {
            CommonToastUtils.INSTANCE.showShort((ChargeMainActivity) owner, R.string.get_location_fail);
            return;
        }
        VehicleManager.getInstance().getNearbyPOI(mLocation, RADIUS, SEARCH_TYPE, searchWord).e(RxScheduler.io_mains())
                .n(f_2.b(this))
                .c(new c() {
                    @Override
                    public void a(Object value) {
                        GooglePoiInfo tmp = (GooglePoiInfo) value;
                        // An empty or missing result list leaves the previous results in place and
                        // only shows a toast.
                        if (tmp.getResults() != null && tmp.getResults().size() > 0) {
                            googlePoiInfo.i(tmp);
                        } else {
                            CommonToastUtils.INSTANCE.showShort((ChargeMainActivity) owner, R.string.search_station_no_data);
                        }

                    }
                });
    }

    public GooglePoiInfo getNearbyStationList() {
        return googlePoiInfo.d();
    }


    @Override
    public i.a.a.b.c requestScope() {
        return g_2.a(this);
    }

    public static class ChargeViewModelFactory implements a0.b {
        @Override
        public <T extends z> T create(Class<T> modelClass) {
            // Only ChargeViewModel or one of its supertypes is accepted; any other class throws.
            if (!modelClass.isAssignableFrom(ChargeViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            return (T) new ChargeViewModel();
        }
    }
}
