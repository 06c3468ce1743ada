/*
 * Gives screens read-only access to nine LiveData holders covering the current vehicle, its
 * binding and bound-vehicle list, image, one-key config, appointment lists, remote shortcut icons
 * and modules. The holders come in through the constructor, so whoever created them keeps the
 * ability to set values, and each value set there reaches observers registered through this class.
 * Callers can only subscribe, since nothing here sets or reads a value.
 */
package com.telvetia.overseasapp.ui.vehicle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordInfo;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.model.bean.VehicleImage;
import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.model.bean.VehicleModuleInfo;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;

import java.util.List;

public class VehicleObservables {
    private MutableLiveData<VehicleInfo> currentVehicleInfo;
    private MutableLiveData<VehicleBindInfo> currentBindInfo;
    private MutableLiveData<List<VehicleBindInfo>> currentBindInfoList;
    private MutableLiveData<VehicleImage> currentImage;
    private MutableLiveData<VehicleOneKeyConfig> currentOneKeyConfig;
    private MutableLiveData<List<AppointmentAirInfo>> currentAppointmentList;
    private MutableLiveData<List<AppointmentAirRecordInfo>> currentExecuteAppointmentList;
    private MutableLiveData<List<VehicleShortCutInfo>> currentRemoteIcons;
    private MutableLiveData<List<VehicleModuleInfo>> currentModuleList;

    public VehicleObservables(MutableLiveData<VehicleInfo> currentVehicleInfo, MutableLiveData<VehicleBindInfo> currentBindInfo, MutableLiveData<List<VehicleBindInfo>> currentBindInfoList, MutableLiveData<VehicleImage> currentImage,
                              MutableLiveData<VehicleOneKeyConfig> currentOneKeyConfig, MutableLiveData<List<AppointmentAirInfo>> currentAppointmentList,
                              MutableLiveData<List<AppointmentAirRecordInfo>> currentExecuteAppointmentList,
                              MutableLiveData<List<VehicleShortCutInfo>> currentRemoteIcons, MutableLiveData<List<VehicleModuleInfo>> currentModuleList) {
        // References are stored as given, neither copied nor checked, so a null holder fails only
        // when its observe method is called.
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
     * Each observe method forwards the owner and observer unchanged to one holder's observe call.
     * Registering the same observer twice goes straight through, so that holder decides how
     * duplicates are handled.
     */
    public void observeAppointmentList(LifecycleOwner owner, Observer<List<AppointmentAirInfo>> listObserver) {
        // LiveData.observe must be called on the main thread, and from any other thread it throws
        // IllegalStateException.
        currentAppointmentList.observe(owner, listObserver);
    }

    public void observeBindInfoList(LifecycleOwner owner, Observer<List<VehicleBindInfo>> listObserver) {
        // An owner already in the DESTROYED state is ignored, and LiveData removes the observer by
        // itself when its owner is destroyed.
        currentBindInfoList.observe(owner, listObserver);
    }

    public void observeCurrentBindInfo(LifecycleOwner owner, Observer<VehicleBindInfo> bindInfoObserver) {
        // Once the owner is at least STARTED, a new observer gets the holder's latest value if one
        // was set, then each later change.
        currentBindInfo.observe(owner, bindInfoObserver);
    }

    public void observeCurrentImage(LifecycleOwner owner, Observer<VehicleImage> vehicleImageObserver) {
        // Passing one observer with two different owners makes LiveData throw
        // IllegalArgumentException.
        currentImage.observe(owner, vehicleImageObserver);
    }

    public void observeCurrentModuleInfoList(LifecycleOwner owner, Observer<List<VehicleModuleInfo>> listObserver) {
        // Callbacks run on the main thread, so slow work inside them holds up the UI.
        currentModuleList.observe(owner, listObserver);
    }

    public void observeCurrentOneKeyConfig(LifecycleOwner owner, Observer<VehicleOneKeyConfig> keyConfigObserver) {
        // While the owner is below STARTED no callbacks run, and on its return the observer gets
        // only the latest value, skipping those in between.
        currentOneKeyConfig.observe(owner, keyConfigObserver);
    }

    public void observeCurrentRemoteIcons(LifecycleOwner owner, Observer<List<VehicleShortCutInfo>> listObserver) {
        // LiveData hands every observer the same list object, so an observer that changes the list
        // changes what the others see.
        currentRemoteIcons.observe(owner, listObserver);
    }

    public void observeCurrentVehicleInfo(LifecycleOwner owner, Observer<VehicleInfo> currentVehicleInfoObserver){
        // LiveData passes null through, so this observer receives null whenever the holder is set
        // to null.
        currentVehicleInfo.observe(owner, currentVehicleInfoObserver);
    }

    public void observeExecuteAppointmentList(LifecycleOwner owner, Observer<List<AppointmentAirRecordInfo>> listObserver) {
        // No remove method is offered, so a registration made here ends only when its owner is
        // destroyed or through the holder itself.
        currentExecuteAppointmentList.observe(owner, listObserver);
    }
}
