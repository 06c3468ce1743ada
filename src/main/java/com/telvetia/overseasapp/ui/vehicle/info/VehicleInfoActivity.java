/*
 * Shows the name, VIN and getDoptCode value of one bound vehicle, handed over through the shared
 * VehicleViewModel's tag rather than intent extras. initView takes the tag once, clears it, draws
 * the rows and observes the bind-info list. Any later list entry with the same VIN replaces the
 * current info and redraws the rows. Tapping the name row opens VehicleInfoEditActivity with that
 * vehicle's VIN and current name as extras.
 */
package com.telvetia.overseasapp.ui.vehicle.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityVehicleInfoBinding;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import app.vehicle.info.listener.VehicleInfoBackListener;
import app.vehicle.info.listener.SecurityCodeClickListener;

@Route(path = "/vehicle/info")
public class VehicleInfoActivity extends BaseActivityWithLoading<VehicleViewModel> {

    private ActivityVehicleInfoBinding activityBinding;
    /**
     * Starts as the tag value and is replaced by each newer list entry with the same VIN, so the
     * name-row click sends the latest name.
     */
    private VehicleBindInfo currentBindInfo;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public VehicleViewModel onCreateViewModel() {
        // The factory also owns the store the view model is kept in
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        // Because the store belongs to the factory, a tag set by another screen on the same store
        // is visible here.
        return viewModel = new ViewModelProvider(factory.getViewModelStore(), factory)
                .get(VehicleViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = ActivityVehicleInfoBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        activityBinding.toolbar.setNavigationOnClickListener(new VehicleInfoBackListener(this));
        initView();
    }

    private void initView() {
        // If the tag is absent or of another type, for example because it was already taken, the
        // rows stay empty and no click handlers are set.
        if (viewModel.getTag() instanceof VehicleBindInfo) {
            currentBindInfo = (VehicleBindInfo) viewModel.getTag();
            // Clearing the tag makes it a one-time handoff, so no later reader of the same view
            // model picks up this vehicle.
            viewModel.setTag(null);
            viewModel.getVehicleObservables()
                    .observeBindInfoList(this, vehicleBindInfos -> {
                        // This is a linear search by VIN that stops at the first match; if no
                        // entry matches, the rows keep the info they already show.
                        for (int i = 0; i < vehicleBindInfos.size(); i++) {
                            VehicleBindInfo vehicleBindInfo = vehicleBindInfos.get(i);
                            if (vehicleBindInfo.getVehicleBaseInfo().getVin()
                                    .equals(currentBindInfo.getVehicleBaseInfo().getVin())) {
                                currentBindInfo = vehicleBindInfo;
                                refreshView(vehicleBindInfo);
                                break;
                            }
                        }
                    });
            // Drawn at once from the tag, so the rows are filled before the observer delivers any
            // list.
            refreshView(currentBindInfo);
            activityBinding.vehicleLiInfoCarName.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(this, VehicleInfoEditActivity.class);
                // The keys "vin" and "carName" are the ones VehicleInfoEditActivity reads.
                intent.putExtra("vin", currentBindInfo.getVehicleBaseInfo().getVin());
                intent.putExtra("carName", currentBindInfo.getVehicleBaseInfo().getCarName());
                startActivity(intent);
            });
            activityBinding.vehicleLiInfoSecurityCode.setOnClickListener(SecurityCodeClickListener.INSTANCE);
        }
    }

    private void refreshView(VehicleBindInfo bindInfo) {
        // The engine-number row is filled from getDoptCode.
        activityBinding.vehicleLiInfoCarName.setTrailing(bindInfo
                .getVehicleBaseInfo().getCarName());
        activityBinding.vehicleLiInfoVin.setTrailing(bindInfo
                .getVehicleBaseInfo().getVin());
        activityBinding.vehicleLiInfoEngineNumber.setTrailing(bindInfo
                .getVehicleBaseInfo().getDoptCode());
    }
}
