/*
 * Keeps the account's bound vehicle list and decides which vehicle is current. provideData fetches
 * the list and passes it through updateCurrentVehicleFromList, which writes the chosen vehicle
 * both to the currentVehicleBindInfo LiveData and to VehicleManager. A vehicle that is already
 * current is kept if its VIN is still in the list. When nothing is current, the first
 * default-flagged vehicle is used, else the first entry. setCurrentVehicleBindInfo switches the
 * vehicle locally, while requestSetDefaultVehicle only asks the server.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.model.bean.VehicleVin;
import com.telvetia.overseasapp.ui.vehicle.VehicleConst;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class VehicleBindInfoViewModel extends VehicleSubViewModel<List<VehicleBindInfo>> {
    /**
     * A null value means no current vehicle, and the next list update will then pick the default.
     */
    private final MutableLiveData<VehicleBindInfo> currentVehicleBindInfo = new MutableLiveData<>();


    @Override
    public Observable<BaseResponseBean<List<VehicleBindInfo>>> refreshData() {
        // Only delegates to the base class.
        return super.refreshData();
    }

    /**
     * 更新当前车辆
     * 如果当前车辆不存在，则获取默认车辆信息作为当前车辆
     */
    public BaseResponseBean updateCurrentVehicleFromList(BaseResponseBean<List<VehicleBindInfo>> vehicleBindInfoList) {
        // This branch does not return. Execution continues with a null default, so the
        // null-current branch below stores null again and returns before the loop can touch the
        // null list.
        if (vehicleBindInfoList.getData() == null) { //没有车辆
            currentVehicleBindInfo.setValue(null);
            VehicleManager.getInstance().saveCurrentVehicle(null);
        }

        //默认车辆
        VehicleBindInfo defaultBindInfo = getDefaultVehicle(vehicleBindInfoList.getData());
        if (defaultBindInfo == null) {  //没有默认，取第一条
            // An empty or null list leaves no default, so null is stored.
            defaultBindInfo = vehicleBindInfoList.getData() == null || vehicleBindInfoList.getData().isEmpty()
                    ? null : vehicleBindInfoList.getData().get(0);
        }


        // Example: with no current vehicle and list [A, B] where only B has the default flag, B
        // becomes current. With neither flagged, A does.
        if (currentVehicleBindInfo.getValue() == null) { //为空，直接取默认车辆
            currentVehicleBindInfo.setValue(defaultBindInfo);
            VehicleManager.getInstance().saveCurrentVehicle(defaultBindInfo);
            return vehicleBindInfoList;
        }

        // If the current VIN is absent from the new list, the loop finds nothing and the previous
        // current vehicle stays as it was.
        String currentVin = currentVehicleBindInfo.getValue().getVehicleBaseInfo().getVin();
        List<VehicleBindInfo> data = vehicleBindInfoList.getData();
        for (int i = 0; i < data.size(); i++) {
            VehicleBindInfo vehicleBindInfo = data.get(i);
            if (vehicleBindInfo.getVehicleBaseInfo().getVin().equals(currentVin)) {//存在
                // Stores the freshly fetched object, so observers get its updated fields even
                // though the VIN is unchanged.
                currentVehicleBindInfo.setValue(vehicleBindInfo);
                VehicleManager.getInstance().saveCurrentVehicle(vehicleBindInfo);
                break;
            }
        }

        return vehicleBindInfoList;
    }

    /**
     * 获取默认车辆
     */
    private VehicleBindInfo getDefaultVehicle(List<VehicleBindInfo> vehicleBindInfoList) {
        if (vehicleBindInfoList == null) {
            return null;
        }

        VehicleBindInfo defaultVehicle = null;
        for (int i = 0; i < vehicleBindInfoList.size(); i++) {
            VehicleBindInfo vehicleBindInfo = vehicleBindInfoList.get(i);
            // Only the first match counts; the break ignores any later vehicle with the same flag.
            if (vehicleBindInfo.getVehicleAccountBindInfo().getDefaultShow() == VehicleConst.VEHICLE_DEFAULT) {
                defaultVehicle = vehicleBindInfo;
                break;
            }
        }
        return defaultVehicle;
    }

    public MutableLiveData<VehicleBindInfo> currentVehicleBindInfo() {
        return currentVehicleBindInfo;
    }

    @Override
    public Observable<BaseResponseBean<List<VehicleBindInfo>>> provideData() {
        return getVehicleApi().vehicleBindList()
                .compose(RxScheduler.io_mains())
                .map(this::updateCurrentVehicleFromList);
    }

    /**
     * 请求设置默认车辆
     *
     * @param vehicleVin 车辆vin
     */
    public Observable<BaseResponseBean<Boolean>> requestSetDefaultVehicle(String vehicleVin) {
        // Returns the server result only. Neither the LiveData nor VehicleManager changes here, so
        // the list has to be refreshed to show the new default.
        return getVehicleApi().setDefaultVehicle(new VehicleVin(vehicleVin))
                .compose(RxScheduler.io_mains());
    }

    /**
     * 通知当前车辆已经更改
     */
    public void setCurrentVehicleBindInfo(VehicleBindInfo vehicleBindInfo) {
        // VehicleManager is updated before setValue, so any observer that reacts to setValue and
        // reads the VIN from VehicleManager sees the new vehicle.
        VehicleManager.getInstance().saveCurrentVehicle(vehicleBindInfo);
        currentVehicleBindInfo.setValue(vehicleBindInfo);
    }
}
