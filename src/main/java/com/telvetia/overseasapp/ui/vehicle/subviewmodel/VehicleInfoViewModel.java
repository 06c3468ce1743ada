/*
 * Fetches the current vehicle's status snapshot and turns its raw string fields into display text
 * and booleans for VehicleInfoProvider callers. provideData rejects an empty VIN and otherwise
 * requests the snapshot, which the getters then read through the inherited getData(). Most getters
 * fall back to a default such as "0", "--" or false when nothing is loaded. The warm-AC and
 * seat-heat status getters have no such check, so they need data loaded first.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import android.text.TextUtils;

import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.model.bean.VehicleInfoList;
import com.telvetia.overseasapp.ui.vehicle.VehicleInfoProvider;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;

public class VehicleInfoViewModel extends VehicleSubViewModel<VehicleInfo> implements VehicleInfoProvider {

    @Override
    public Observable<BaseResponseBean<VehicleInfo>> provideData() {
        String currentVin = VehicleManager.getInstance().getCurrentVin();
        // When TextUtils.isEmpty(currentVin) is true, no request is sent and the "vehicle is empty"
        // Throwable is returned instead.
        if (TextUtils.isEmpty(currentVin)) {
            return Observable.error(new Throwable("vehicle is empty"));
        }
        return requestVehicleInfo(currentVin);
    }

    /**
     * 用于删除小数点后面的0
     */
    private String removeZero(String s) {
        // Trims trailing zeros only when a dot is present. Example: "31.2500" becomes "31.250",
        // then "31.25". "12.0" becomes "12.", then "12". "120" has no dot and is returned
        // unchanged.
        if (s.contains(".") && s.endsWith("0")) {
            return removeZero(s.substring(0, s.length() - 1));
        } else if (s.endsWith(".")) {
            return s.substring(0, s.length() - 1);
        } else {
            return s;
        }
    }


    @Override
    public String getCarDoorLockStatus() {
        if (getData() == null)
            return "0";
        if (getData().getBcmDoorFLLockSts() == null)
            return "0";
        return getData().getBcmDoorFLLockSts();
    }

    @Override
    public String getCarTemperature() {
        if (getData() == null)
            return "--";
        // A null or non-numeric cabin temperature makes parseFloat throw; only missing data yields
        // "--".
        float temperature = Float.parseFloat(getData().getAcCabinTemp());
        BigDecimal bigDecimal = new BigDecimal(temperature);
        // The float is first turned into its exact binary value. Example: 22.35f becomes
        // 22.3500003814..., which rounds half-up at two places to 22.35 and prints "22.35℃". 22f
        // prints "22.0℃", because doubleValue is joined as a double.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue() + "℃";
    }

    @Override
    public String getEndurance() {
        if (getData() == null)
            return "0";
        // Returned as stored, so this can be null when the field is missing.
        return getData().getVcuRemainingMileageReal();
    }

    @Override
    public double getLat() {
        if (getData() == null)
            return 0;
        // parseDouble throws on a null or non-numeric latitude; 0 is returned only when no data is
        // loaded. getLng behaves the same way.
        return Double.parseDouble(getData().getLat());
    }

    @Override
    public double getLng() {
        if (getData() == null)
            return 0;
        return Double.parseDouble(getData().getLng());
    }

    @Override
    public String getLocInfo() {
        // Example: lat "31.2000" and lng "121.5000" give "LAT:31.2   LNG:121.5".
        return getData() == null ? "--" : "LAT:" + removeZero(getData().getLat()) + "   LNG:" + removeZero(getData().getLng());
    }

    @Override
    public String getOneKeyCoolStatus() {
        if (getData() == null)
            return "0";
        if (getData().getAcOneTouchCoolSts() == null)
            return "0";
        return getData().getAcOneTouchCoolSts();
    }

    @Override
    public String getOneKeyWarmAcStatus() {
        return getData().getAcSystemOnOffSts();
    }

    @Override
    public String getOneKeyWarmMainSeatStatus() {
        return getData().getScuFDrSeatHeatSts();
    }

    @Override
    public String getOneKeyWarmStatus() {
        if (getData() == null)
            return "0";
        if (getData().getAcOneTouchHeatSts() == null)
            return "0";
        return getData().getAcOneTouchHeatSts();
    }

    @Override
    public String getOneKeyWarmViceSeatStatus() {
        return getData().getScuFPassSeatHeatSts();
    }

    @Override
    public String getRemainPower() {
        if (getData() == null)
            return "--";
        return getData().getCurrentRemainPower();
    }

    @Override
    public String getTotallyKM() {
        if (getData() == null)
            return "0 km";
        return getData().getCurrentTotallyKM();
    }

    @Override
    public String getTrunkStatus() {
        // Maps the isTrunkOpen result to "1" for open and "0" otherwise.
        if (isTrunkOpen())
            return "1";
        else
            return "0";
    }

    @Override
    public String getWindowStatus() {
        if (getData() == null)
            return "0";
        // Any missing window field gives "0". All four "0" give "0", and all four "100" give
        // "100". Any other mix gives "1"; for example, front-left "100" with the rest "0" returns
        // "1".
        if (getData().getBcmWindowLFSts() == null || getData().getBcmWindowRFSts() == null || getData().getBcmWindowLRSts() == null || getData().getBcmWindowRRSts() == null)
            return "0";
        else {
            if ("0".equals(getData().getBcmWindowLFSts()) && "0".equals(getData().getBcmWindowRFSts()) && "0".equals(getData().getBcmWindowLRSts()) && "0".equals(getData().getBcmWindowRRSts()))
                return "0";
            else {
                if ("100".equals(getData().getBcmWindowLFSts()) && "100".equals(getData().getBcmWindowRFSts()) && "100".equals(getData().getBcmWindowLRSts()) && "100".equals(getData().getBcmWindowRRSts()))
                    return "100";
                else
                    return "1";
            }
        }
    }

    @Override
    public boolean isCarDoorLock() {
        // Missing data or a missing lock field counts as locked; otherwise the door is locked only
        // when the field is "0".
        if (getData() == null)
            return true;
        LogUtils.e("isCurrentCarDoorLock:isCurrentCarDoorLock:" + getData().getBcmDoorFLLockSts());
        if (getData().getBcmDoorFLLockSts() == null)
            return true;
        return "0".equals(getData().getBcmDoorFLLockSts());
    }

    @Override
    public boolean isCharging() {
        if (getData() == null)
            return false;
        return getData().isCharging();
    }

    @Override
    public boolean isOneKeyCoolOn() {
        if (getData() == null)
            return false;
        if (getData().getAcOneTouchCoolSts() == null)
            return false;
        LogUtils.e("isCurrentSearWarmOn:getAcOneTouchCoolSts 一键清凉:" + getData().getAcOneTouchCoolSts());
        return "1".equals(getData().getAcOneTouchCoolSts());
    }

    @Override
    public boolean isOneKeyWarmOn() {
        if (getData() == null)
            return false;
        if (getData().getAcOneTouchHeatSts() == null)
            return false;
        LogUtils.e("isCurrentSearWarmOn:getAcOneTouchHeatSts 一键加热:" + getData().getAcOneTouchHeatSts());
        return "1".equals(getData().getAcOneTouchHeatSts());
    }

    @Override
    public boolean isTrunkOpen() {
        if (getData() == null)
            return false;
        if (getData().getPotTailgateOpenSts() == null)
            return false;
        LogUtils.e("isCurrentTrunkOpen:getsTg:" + getData().getPotTailgateOpenSts());
        // The tailgate counts as open for status "0", "2", "4" or "5". Any other value, and
        // missing data, count as closed.
        return "0".equals(getData().getPotTailgateOpenSts()) || "5".equals(getData().getPotTailgateOpenSts()) || "2".equals(getData().getPotTailgateOpenSts()) || "4".equals(getData().getPotTailgateOpenSts());
    }


    @Override
    public boolean isWindowOpen() {
        if (getData() == null)
            return false;
        LogUtils.e("isCurrentWindowOpen:getWsLf:" + getData().getBcmWindowLFSts());
        LogUtils.e("isCurrentWindowOpen:getWsRf:" + getData().getBcmWindowRFSts());
        LogUtils.e("isCurrentWindowOpen:getWsLr:" + getData().getBcmWindowLRSts());
        LogUtils.e("isCurrentWindowOpen:getWsRr:" + getData().getBcmWindowRRSts());
        if (getData().getBcmWindowLFSts() == null || getData().getBcmWindowRFSts() == null || getData().getBcmWindowLRSts() == null || getData().getBcmWindowRRSts() == null) {
            return false;
        } else {
            // Open when at least one of the four window fields differs from "0". A missing field
            // on any window gives false.
            return !("0".equals(getData().getBcmWindowLFSts()) && "0".equals(getData().getBcmWindowRFSts()) && "0".equals(getData().getBcmWindowLRSts()) && "0".equals(getData().getBcmWindowRRSts()));
        }
    }

    public void justRefresh() {
        // Runs refreshData for its side effects only; neither callback uses the response.
        refreshData()
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizFailed(IBaseResponse response) {

                    }

                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean<VehicleInfo> restData = (BaseResponseBean) response;
                    }
                });
    }

    /**
     * 获取车辆信息
     */
    public Observable<BaseResponseBean<VehicleInfo>> requestVehicleInfo(String vin) {
        // The VIN goes into a VehicleInfoList body for this request.
        VehicleInfoList vehicleInfoList = new VehicleInfoList(vin);
        return getVehicleApi().vehicleInfo(vehicleInfoList).compose(RxScheduler.io_mains());
    }
}
