/*
 * Edits the nickname of one vehicle whose VIN and current name arrive as intent extras. Every text
 * change goes through initState, which sets the warning, the length counter and the done button
 * from the text length. The done button rejects any name equal to a bound vehicle's name in the
 * shared view model; otherwise it passes the VIN and the new name to setCarName with a
 * VehicleInfoEditCallback. The keyboard is shown at start, and focus is cleared when the keyboard
 * closes. Touches outside the field clear focus and hide the keyboard, but only while the activity
 * is resumed.
 */
package com.telvetia.overseasapp.ui.vehicle.info;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.LayoutVehicleInfoEditBinding;
import com.telvetia.overseasapp.framework.base.BaseActivityWithVm;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import app.vehicle.info.listener.VehicleInfoEditBackListener;
import app.vehicle.info.listener.VehicleInfoEditCallback;

import java.util.List;

@Route(path = "/vehicle/info_edit")
public class VehicleInfoEditActivity extends
        BaseActivityWithLoading<VehicleViewModel> implements
        TextWatcher, KeyboardUtils.OnSoftInputChangedListener, BaseActivityWithVm.BaseActivityOnTouchListener {

    /**
     * Used only by the counter, for example "7/15", and to disable the counter once the length
     * reaches it; nothing in this class trims the text to it.
     */
    private static final int MAX_LENGTH = 15;
    public LayoutVehicleInfoEditBinding activityBinding;

    @Override
    public VehicleViewModel onCreateViewModel() {
        // The factory also owns the store the view model is kept in
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        return viewModel = new ViewModelProvider(factory.getViewModelStore(), factory)
                .get(VehicleViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = LayoutVehicleInfoEditBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());



        String carName = getIntent().getStringExtra("carName");
        // The text is set before the watcher is attached, so this does not reach initState; the
        // explicit initState call further down covers the prefilled name.
        activityBinding.vehicleEdtCarName.setText(carName);

        // The focus request is posted 100 ms ahead on the main thread, so it runs after onCreate
        // has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activityBinding.vehicleEdtCarName.requestFocus();
            }
        }, 100);//延迟100ms执行

        KeyboardUtils.showSoftInput(
                activityBinding.vehicleEdtCarName
        );


        activityBinding.toolbar.setNavigationOnClickListener(new VehicleInfoEditBackListener(this));

        activityBinding.toolbarBtnDone.setOnClickListener(v -> {
            boolean available = true;
            List<VehicleBindInfo> bindInfos = viewModel.getVehicleBindInfoList();
            // A null or empty list skips the check, and the name goes straight to setCarName.
            if (bindInfos != null && !bindInfos.isEmpty()) {
                for (VehicleBindInfo vehicleBindInfo : bindInfos) {
                    // The match is exact and case-sensitive, so "Car" and "car" are different
                    // names; an unchanged name matches the vehicle's own entry whenever that
                    // vehicle is in the list.
                    if (vehicleBindInfo != null
                            && vehicleBindInfo.getVehicleBaseInfo() != null
                            && vehicleBindInfo.getVehicleBaseInfo().getCarName()
                            .equals(activityBinding.vehicleEdtCarName.getText() + "")) {
                        available = false;
                        break;
                    }
                }
            }
            if (!available) {
                activityBinding.vehicleTvCarNameWarning
                        .setText(R.string.car_nickname_occupied);
            } else {
                String vin = getIntent().getStringExtra("vin");
                Log.e("setCarName==vin==", vin);
                // The callback is built with this activity, so the result of the rename is handled
                // against this screen.
                viewModel.setCarName(vin, activityBinding.vehicleEdtCarName.getText().toString()
                        , new VehicleInfoEditCallback(this));
            }
        });
        activityBinding.vehicleEdtCarName.addTextChangedListener(this);
        // Sets the first state for the prefilled name; for example, "My car" gives "6/15", an
        // empty warning and an enabled done button.
        initState(activityBinding.vehicleEdtCarName.getText() == null ? 0 :
                activityBinding.vehicleEdtCarName.getText().length());
        // Registered against this activity, and removed through its window in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the watcher stops late text events from calling initState after the activity is
        // destroyed.
        activityBinding.vehicleEdtCarName.removeTextChangedListener(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with removal in onPause, so outside touches are handled only
        // while the activity is resumed.
        registerOnTouchListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterOnTouchListener(this);
    }

    /**
     * For length 0 this shows the empty-name warning, disables done and shows "0/15". For 1 to 14
     * the warning is cleared and done is enabled. At 15 or more the counter, for example "15/15",
     * is disabled.
     */
    private void initState(int length) {
        if (length == 0) {
            activityBinding.vehicleTvCarNameWarning.setText(R.string.car_name_no_empty);
        } else {
            activityBinding.vehicleTvCarNameWarning.setText("");
        }
        activityBinding.toolbarBtnDone.setEnabled(length > 0);
        activityBinding.vehicleTvCarNameLength.setText(String.format("%s/%s",
                length, MAX_LENGTH));
        activityBinding.vehicleTvCarNameLength.setEnabled(length < MAX_LENGTH);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field's own text is read, which holds the same characters as s.
        initState(activityBinding.vehicleEdtCarName.getText() == null ? 0 :
                activityBinding.vehicleEdtCarName.getText().length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSoftInputChanged(int softInputHeight) {
        LogUtils.d("onSoftInputChanged(" + softInputHeight + ")");
        // A height of zero or less means the keyboard has closed, so the field loses focus along
        // with it.
        if (softInputHeight <= 0) {
            activityBinding.vehicleEdtCarName.clearFocus();
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // The field's bounds are taken in window coordinates and compared with the event's x and
        // y.
        int[] location = new int[]{0, 0};
        activityBinding.vehicleEdtCarName.getLocationInWindow(location);
        int left = location[0], top = location[1], bottom = top +
                activityBinding.vehicleEdtCarName.getHeight(), right = left +
                activityBinding.vehicleEdtCarName.getWidth();
        int x = (int) event.getX(), y = (int) event.getY(); // 获取触摸事件的坐标
        // The comparisons are strict, so a touch exactly on an edge pixel counts as outside.
        if (x > left && x < right // 判断触摸是否落在指定view内
                && y > top && y < bottom) {
            // A touch inside the field returns false and leaves focus and keyboard as they are; an
            // outside touch clears focus, hides the keyboard and returns true.
            return false;
        } else {
            activityBinding.vehicleEdtCarName.clearFocus();
            KeyboardUtils.hideSoftInput(
                    activityBinding.vehicleEdtCarName
            );
            return true;
        }
    }
}
