/*
 * Builds the three tiles of the vehicle page (climate, charge and dealer) locally, with no network
 * call, from a Context and the two providers. provideData wraps the list in a response with code
 * "0" and an empty message and emits it once. The climate tile carries parallel icon and color
 * lists. Appointment and climate state then choose indices into those lists, and later checks
 * override earlier ones.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import android.content.Context;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.VehicleModuleInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleAppointmentProvider;
import com.telvetia.overseasapp.ui.vehicle.VehicleInfoProvider;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel4;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块列表
 */
public class VehicleModuleViewModel
        extends VehicleSubViewModel4<List<VehicleModuleInfo>, Context, VehicleInfoProvider, VehicleAppointmentProvider> {
    @Override
    public Observable<BaseResponseBean<List<VehicleModuleInfo>>> provideData(Context context, VehicleInfoProvider vehicleInfoProvider, VehicleAppointmentProvider vehicleAppointmentProvider) {
        // The list is built right away, when provideData is called, not when the Observable is
        // subscribed.
        List<VehicleModuleInfo> vehicleModuleInfoList = getVehicleModuleInfoList(context, vehicleInfoProvider, vehicleAppointmentProvider);

         BaseResponseBean restData = new BaseResponseBean<List<VehicleModuleInfo>>("0","",vehicleModuleInfoList);
         return Observable.just(restData);
    }


    /**
     * 构建模块列表
     */
    public List<VehicleModuleInfo> getVehicleModuleInfoList(Context context, VehicleInfoProvider vehicleInfoProvider, VehicleAppointmentProvider vehicleAppointmentProvider) {
        // These three colors fill the color lists below.
        int valueColor = context.getColor(R.color.white_80);
        int lightValueColor = context.getColor(R.color.color_vehicle_selector_border_line);
        int lightOrangeValueColor = context.getColor(R.color.color_vehicle_reservation_record_item_edit);

        List<VehicleModuleInfo> vehicleModuleInfoList = new ArrayList<>();

        VehicleModuleInfo vehicleModuleInfo_climate = new VehicleModuleInfo();
        vehicleModuleInfo_climate.setKey(context.getString(R.string.vehicle_module_title_climate));
        vehicleModuleInfo_climate.setValue(vehicleInfoProvider.getCarTemperature());
        // Icon indices 0 to 4 are, in order: temp, temp selected, temp, warm chair, warm chair
        // open. setIconIndex values below refer to these positions.
        vehicleModuleInfo_climate.addIcon(R.mipmap.ic_vehicle_control_temp);
        vehicleModuleInfo_climate.addIcon(R.mipmap.ic_vehicle_control_temp_selected);
        vehicleModuleInfo_climate.addIcon(R.mipmap.ic_vehicle_control_temp);
        vehicleModuleInfo_climate.addIcon(R.mipmap.ic_vehicle_control_one_key_warm_chair);
        vehicleModuleInfo_climate.addIcon(R.mipmap.ic_vehicle_control_one_key_warm_chair_open);

        // Color indices pair with the icon slots: 0 normal, 1 and 2 light, 3 normal, 4 light
        // orange. Adding or reordering entries shifts what each index below selects.
        vehicleModuleInfo_climate.addValueColor(valueColor);
        vehicleModuleInfo_climate.addValueColor(lightValueColor);
        vehicleModuleInfo_climate.addValueColor(lightValueColor);
        vehicleModuleInfo_climate.addValueColor(valueColor);
        vehicleModuleInfo_climate.addValueColor(lightOrangeValueColor);
        vehicleModuleInfo_climate.setPath("/vehicle/climate");
        // Both indices start at 0 and keep that value unless one of the state checks below changes
        // them.
        vehicleModuleInfo_climate.setIconIndex(0);
        vehicleModuleInfo_climate.setValueColorIndex(0);


        VehicleModuleInfo vehicleModuleInfo_charge = new VehicleModuleInfo();
        vehicleModuleInfo_charge.setKey(context.getString(R.string.vehicle_module_title_charge));
        vehicleModuleInfo_charge.setValue("");
        vehicleModuleInfo_charge.addIcon(R.mipmap.ic_vehicle_control_recharge_station);
        vehicleModuleInfo_charge.addValueColor(valueColor);
        // The charge tile routes by this path; the dealer tile gets no path here.
        vehicleModuleInfo_charge.setPath("/charge/main");

        VehicleModuleInfo vehicleModuleInfo_dealer = new VehicleModuleInfo();
        vehicleModuleInfo_dealer.setKey(context.getString(R.string.vehicle_module_title_my_dealer));
        vehicleModuleInfo_dealer.setValue("");
        vehicleModuleInfo_dealer.addIcon(R.mipmap.ic_vehicle_customer_service);
        vehicleModuleInfo_dealer.addValueColor(valueColor);

        // The list order is climate, charge, dealer.
        vehicleModuleInfoList.add(vehicleModuleInfo_climate);
        vehicleModuleInfoList.add(vehicleModuleInfo_charge);
        vehicleModuleInfoList.add(vehicleModuleInfo_dealer);

        // A null appointment provider skips every state-based change, including the climate and
        // charging checks. vehicleInfoProvider must still be non-null, since the temperature was
        // already read from it.
        if (vehicleAppointmentProvider == null)
            return vehicleModuleInfoList;

        // The point flag marks an enabled appointment that has not run yet.
        if (vehicleAppointmentProvider.existedAppointmentToExecute()) {
            vehicleModuleInfo_climate.setPoint(true);
        } else {
            vehicleModuleInfo_climate.setPoint(false);
        }

        if (vehicleAppointmentProvider.existedAppointmentExecuting()){
            vehicleModuleInfo_climate.setIconIndex(1);
            vehicleModuleInfo_climate.setValueColorIndex(1);
        }

        // isOneKeyWarmOn is true only when data is loaded, so the seat getters, which lack their
        // own null check, are safe to call here. Example: warm on with the main seat "1" gives
        // icon 4 and color 4; warm on with both seats "0" gives icon 0 and color 4.
        if (vehicleInfoProvider.isOneKeyWarmOn()){
            vehicleModuleInfo_climate.setValueColorIndex(4);
            if (vehicleInfoProvider.getOneKeyWarmMainSeatStatus().equals("0")
                        && vehicleInfoProvider.getOneKeyWarmViceSeatStatus().equals("0")){
                vehicleModuleInfo_climate.setIconIndex(0);
            } else {
                vehicleModuleInfo_climate.setIconIndex(4);
            }
        }

        // Checked last, so cooling overrides the appointment and warm choices. Example: an
        // executing appointment plus one-key cool on ends with icon 2 and color 2.
        if (vehicleInfoProvider.isOneKeyCoolOn()){
            vehicleModuleInfo_climate.setIconIndex(2);
            vehicleModuleInfo_climate.setValueColorIndex(2);
        }

        // While charging, the charge tile switches to the charging title and shows the remaining
        // power.
        if (vehicleInfoProvider.isCharging()) {
            vehicleModuleInfo_charge.setKey(context.getString(R.string.vehicle_module_title_charging));
            vehicleModuleInfo_charge.setValue(vehicleInfoProvider.getRemainPower());
        }
        return vehicleModuleInfoList;
    }
}
