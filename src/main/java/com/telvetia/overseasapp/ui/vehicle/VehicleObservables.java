package com.telvetia.overseasapp.ui.vehicle;

import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordInfo;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.model.bean.VehicleImage;
import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.model.bean.VehicleModuleInfo;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;

import f.o.m_2;
import f.o.r;
import f.o.s;

import java.util.List;

/**
 * Bundles nine observable holders supplied by the caller. The references are stored as given, not
 * copied, and nothing here writes values; whoever created the holders publishes updates.
 */
public class VehicleObservables {
    private r<VehicleInfo> currentVehicleInfo;
    private r<VehicleBindInfo> currentBindInfo;
    private r<List<VehicleBindInfo>> currentBindInfoList;
    private r<VehicleImage> currentImage;
    private r<VehicleOneKeyConfig> currentOneKeyConfig;
    private r<List<AppointmentAirInfo>> currentAppointmentList;
    private r<List<AppointmentAirRecordInfo>> currentExecuteAppointmentList;
    private r<List<VehicleShortCutInfo>> currentRemoteIcons;
    private r<List<VehicleModuleInfo>> currentModuleList;

    public VehicleObservables(r<VehicleInfo> currentVehicleInfo, r<VehicleBindInfo> currentBindInfo, r<List<VehicleBindInfo>> currentBindInfoList, r<VehicleImage> currentImage,
                              r<VehicleOneKeyConfig> currentOneKeyConfig, r<List<AppointmentAirInfo>> currentAppointmentList,
                              r<List<AppointmentAirRecordInfo>> currentExecuteAppointmentList,
                              r<List<VehicleShortCutInfo>> currentRemoteIcons, r<List<VehicleModuleInfo>> currentModuleList) {
        // There are no null checks: a null holder only fails with NullPointerException later, when
        // its observe method is called.
        this.currentVehicleInfo = currentVehicleInfo;
        this.currentBindInfo = currentBindInfo;
        this.currentBindInfoList = currentBindInfoList;
        this.currentImage = currentImage;
        this.currentOneKeyConfig = currentOneKeyConfig;
        this.currentAppointmentList = currentAppointmentList;
        this.currentExecuteAppointmentList = currentExecuteAppointmentList;
        this.currentRemoteIcons = currentRemoteIcons;
        this.currentModuleList = currentModuleList;
    }

    /**
     * Each observe method forwards the owner and observer unchanged to one holder's e call.
     * Registering the same observer twice goes straight through, so that holder decides how
     * duplicates are handled.
     */
    public void observeAppointmentList(m_2 owner, s<List<AppointmentAirInfo>> listObserver) {
        currentAppointmentList.e(owner, listObserver);
    }

    public void observeBindInfoList(m_2 owner, s<List<VehicleBindInfo>> obj) {
        currentBindInfoList.e(owner, obj);
    }

    public void observeCurrentBindInfo(m_2 owner, s<VehicleBindInfo> obj) {
        currentBindInfo.e(owner, obj);
    }

    public void observeCurrentImage(m_2 owner, s<VehicleImage> vehicleImageObserver) {
        currentImage.e(owner, vehicleImageObserver);
    }

    public void observeCurrentModuleInfoList(m_2 owner, s<List<VehicleModuleInfo>> listObserver) {
        currentModuleList.e(owner, listObserver);
    }

    public void observeCurrentOneKeyConfig(m_2 owner, s<VehicleOneKeyConfig> keyConfigObserver) {
        currentOneKeyConfig.e(owner, keyConfigObserver);
    }

    public void observeCurrentRemoteIcons(m_2 owner, s<List<VehicleShortCutInfo>> listObserver) {
        currentRemoteIcons.e(owner, listObserver);
    }

    public void observeCurrentVehicleInfo(m_2 owner, s<VehicleInfo> currentVehicleInfoObserver){
        currentVehicleInfo.e(owner, currentVehicleInfoObserver);
    }

    public void observeExecuteAppointmentList(m_2 owner, s<List<AppointmentAirRecordInfo>> listObserver) {
        currentExecuteAppointmentList.e(owner, listObserver);
    }
}
