/*
 * Builds and binds the instant-comfort page of the vehicle screen, item view type 1, where warm
 * and cool one-key options are toggled, a duration is picked in each of two tab rows, and the
 * result is saved through the view model. create inflates the layout and prepares both TabUtils,
 * and it must run before bindView, which subscribes to the tab streams, wires the click listeners,
 * asks the view model to refresh the remote config and observes the current config. Every toggle,
 * tab selection and refresh edits the one shared currentOneKeyConfig. refreshView replaces that
 * object each time the observer fires, and the save button sends whatever it holds at that moment.
 * The warm icon setters also record each warm option's on/off state in tipsMap.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.databinding.LayoutVehicleInstantComfortBinding;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import autodispose2.AutoDispose;

import app.ui.vehicle.climate.listeners.NoOpClickListener;
import app.ui.vehicle.climate.listeners.OneKeyConfigCallback;
import app.ui.vehicle.climate.listeners.OneKeyCoolToggleListener;
import app.ui.vehicle.climate.listeners.OneKeyWarmToggleListener;
import app.ui.vehicle.climate.listeners.TabBackgroundStyler;
import app.ui.vehicle.climate.listeners.TabTextStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * @description: 车主页：即时舒适  viewType =1
 */
public class VehiclePageInstantComfort implements VehiclePageBuilder {
    /**
     * Helper for the cool duration tab row. Selecting a tab in this row writes the cool date. It
     * is created in create and released in destroy.
     */
    private TabUtils tabUtilIcDuration;
    /**
     * Helper for the warm duration tab row. Selecting a tab in this row writes the warm date.
     */
    private TabUtils tabUtilIhDuration;
    /**
     * Keys into tipsMap for the warm air conditioner, main seat and passenger seat. create seeds
     * all three keys with false.
     */
    private static final int TIPS_INDEX_AC = 0;
    private static final int TIPS_INDEX_MAIN_SEAT = 1;
    private static final int TIPS_INDEX_VICE_SEAT = 2;

    /**
     * Holds whether each warm option is currently on. The warm icon setters overwrite an entry on
     * every refresh or toggle, and destroy clears the map.
     */
    public HashMap<Integer, Boolean> tipsMap;

    private LifecycleOwner lifecycleOwner;
    /**
     * Working config that the toggles and tab selections edit and that the save button sends.
     * refreshView replaces it and substitutes a new empty config when given null.
     */
    private VehicleOneKeyConfig currentOneKeyConfig;
    /**
     * Duration strings shared by both tab rows. Tab position i displays and stores element i, so
     * each row is built with exactly this list's size.
     */
    private final ArrayList<String> tabTimeList;

    public VehiclePageInstantComfort(AppCompatActivity activity) {
        lifecycleOwner = activity;

        // The array is copied into an ArrayList so that get and indexOf can map between a tab
        // position and its duration string.
        final String[] durationList = activity.getResources().getStringArray(R.array.vehicle_appointment_ac_time_duration);
        tabTimeList = new ArrayList<String>(Arrays.asList(durationList));

        String acOpenTips = activity.getString(R.string.vehicle_one_key_selected_tips_ac);
        String openMainSeatHeatingTips = activity.getString(R.string.vehicle_one_key_selected_tips_main_seat_heating);
        String openAssistantSeatHeatingTips = activity.getString(R.string.vehicle_one_key_selected_tips_assistant_seat_heating);
    }

    @Override
    public void bindView(Context context, VehicleViewModel vm, ViewBinding viewBinding, int viewType) {
        // Class.cast throws ClassCastException if the binding passed in is not the
        // LayoutVehicleInstantComfortBinding that create inflated.
        LayoutVehicleInstantComfortBinding binding = LayoutVehicleInstantComfortBinding.class.cast(viewBinding);
        //刷新远程联动一键配置信息
        vm.refreshRemoteOneKeyConfig(new VehicleCallback<VehicleOneKeyConfig>() {
            @Override
            public void onFinish(VehicleOneKeyConfig oneKeyConfig) {
            }

            @Override
            public void onError(Result result) {
                // On failure the result message is shown as a short toast, and currentOneKeyConfig
                // is left as it is.
                CommonToastUtils.INSTANCE.showShort(context, result.getResultMessage());
            }
        });

        // 初始化Tab UI
        tabUtilIcDuration
                .buildTab(tabTimeList.size())
                .to(AutoDispose.autoDisposable(vm))
                .subscribe(tabInfo -> bindIcTab(context, tabInfo));
        // Each tab emitted by buildTab gets its custom view. Selecting a tab restyles it as active
        // and writes the cool date, and unselected tabs go to TabBackgroundStyler. Every
        // subscription is tied to the view model through AutoDispose.
        tabUtilIcDuration
                .selected()
                .to(AutoDispose.autoDisposable(vm))
                .subscribe(tab -> onIcTabSelected(context, tab));
        tabUtilIcDuration
                .unSelected()
                .to(AutoDispose.autoDisposable(vm))
                .subscribe(new TabBackgroundStyler(context));

        // Same wiring for the warm row: selecting a tab writes the warm date, and unselected tabs
        // are handled by TabTextStyler.
        tabUtilIhDuration
                .buildTab(tabTimeList.size())
                .to(AutoDispose.autoDisposable(vm))
                .subscribe(tabInfo -> bindIhTab(context, tabInfo));
        tabUtilIhDuration
                .selected()
                .to(AutoDispose.autoDisposable(vm))
                .subscribe(tab -> onIhTabSelected(context, tab));
        tabUtilIhDuration
                .unSelected()
                .to(AutoDispose.autoDisposable(vm))
                .subscribe(new TabTextStyler(context));
        //空调
        binding.vehicleImvOneKeyWarmAc.setOnClickListener(NoOpClickListener.INSTANCE);


        // The warm air conditioner has a no-op listener, so only the two warm seats can be toggled
        // here. Each click flips the field and redraws its icon from the new value. It relies on
        // refreshView below having made currentOneKeyConfig non-null.
        binding.vehicleImvOneKeyWarmMainChair.setOnClickListener(v -> {
            String isSelected = currentOneKeyConfig.getWarmMainChair();
            // Only exactly "1" becomes "0"; "0" or any other value, including an empty string,
            // becomes "1".
            isSelected = isSelected.equals("1") ? "0" : "1";
            currentOneKeyConfig.setWarmMainChair(isSelected);
            setVehicleOneKeyWarmMainChairIcon(binding, currentOneKeyConfig.getWarmMainChair());
        });
        binding.vehicleImvOneKeyWarmViceChair.setOnClickListener(v -> {
            String isSelected = currentOneKeyConfig.getWarmViceChair();
            isSelected = isSelected.equals("1")
                    ? "0" : "1";
            currentOneKeyConfig.setWarmViceChair(isSelected);
            setVehicleOneKeyWarmViceChairIcon(binding, currentOneKeyConfig.getWarmViceChair());
        });

        //制冷
        binding.vehicleImvOneKeyCoolAc.setOnClickListener(v -> {
            // The cool options follow the same flip rule. Each setter is passed the stored value,
            // so the icon always matches the config.
            String isSelected = currentOneKeyConfig.getCoolConditioner();
            isSelected = isSelected.equals("1") ? "0" : "1";
            currentOneKeyConfig.setCoolConditioner(isSelected);
            setVehicleOneKeyCoolACIcon(binding, currentOneKeyConfig.getCoolConditioner());
        });
        binding.vehicleImvOneKeyCoolMainChair.setOnClickListener(v -> {
            String isSelected = currentOneKeyConfig.getCoolMainChair();
            isSelected = isSelected.equals("1") ? "0" : "1";
            currentOneKeyConfig.setCoolMainChair(isSelected);
            setVehicleOneKeyCoolMainChairIcon(binding, currentOneKeyConfig.getCoolMainChair());
        });
        binding.vehicleImvOneKeyCoolViceChair.setOnClickListener(v -> {
            String isSelected = currentOneKeyConfig.getCoolViceChair();
            isSelected = isSelected.equals("1") ? "0" : "1";
            currentOneKeyConfig.setCoolViceChair(isSelected);
            setVehicleOneKeyCoolViceChairIcon(binding, currentOneKeyConfig.getCoolViceChair());
        });

        // Draws the page at once. If currentOneKeyConfig is still null, this installs a fresh
        // empty config, so later click handlers have an object to edit.
        refreshView(binding, currentOneKeyConfig);

        // Each config published for this owner replaces currentOneKeyConfig through refreshView.
        // Toggles and tab choices that were not saved are lost when that happens.
        vm.getVehicleObservables()
                .observeCurrentOneKeyConfig(lifecycleOwner,
                        vehicleOneKeyConfig -> refreshView(binding, vehicleOneKeyConfig));

        //保存
        binding.vehicleBtnAcControlSave.setOnClickListener(v -> {
            // Only the three warm fields decide validity. For example, warm conditioner "0", main
            // seat "0" and passenger seat "0" give a toast and send nothing, even if a cool option
            // is "1". Any other combination sends the whole config, including the cool fields and
            // both dates.
            String openConditioner = currentOneKeyConfig.getWarmConditioner();
            String openMainSeatHeating = currentOneKeyConfig.getWarmMainChair();
            String openAssistantSeatHeating = currentOneKeyConfig.getWarmViceChair();
            if (openConditioner.equals("0") && openMainSeatHeating.equals("0") && openAssistantSeatHeating.equals("0")) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.vehicle_one_key_no_selected_tips);
            } else {
                vm.saveRemoteOneKeyConfig(currentOneKeyConfig, new OneKeyConfigCallback(this, binding, context));
            }
        });
        //制冷开关
        binding.vehicleImvOneKeyCoolSwitch.setOnClickListener(new OneKeyCoolToggleListener(binding));
        //制热开关
        binding.vehicleImvOneKeyWarmSwitch.setOnClickListener(new OneKeyWarmToggleListener(binding));

    }


    @Override
    public int getItemViewType() {
        // Returns 1, which separates this page from the reservation record page, which returns 0.
        return 1;
    }

    @Override
    public ViewBinding create(Context context, ViewGroup parent) {
        // tipsMap is rebuilt with all three warm options off on every create. The warm icon
        // setters overwrite these entries during refreshView.
        tipsMap = new HashMap<>();
        tipsMap.put(TIPS_INDEX_AC, false);
        tipsMap.put(TIPS_INDEX_MAIN_SEAT, false);
        tipsMap.put(TIPS_INDEX_VICE_SEAT, false);
        // attachToRoot is false: parent supplies layout params only, and adding the root view is
        // left to the caller.
        LayoutVehicleInstantComfortBinding binding =
                LayoutVehicleInstantComfortBinding.inflate(
                        LayoutInflater.from(context), parent, false);
        // 时长选择区
        tabUtilIcDuration = new TabUtils(binding.vehicleTabIcDuration);
        // Each TabUtils gets create here, before bindView subscribes to its buildTab, selected and
        // unSelected streams.
        tabUtilIcDuration.create();
        tabUtilIhDuration = new TabUtils(binding.vehicleTabIhDuration);
        tabUtilIhDuration.create();
        return binding;
    }

    @Override
    public void destroy() {
        // Releases both tab helpers, drops the owner and empties tipsMap. create must run again
        // before this page can be bound.
        tabUtilIcDuration.destroy();
        tabUtilIhDuration.destroy();
        lifecycleOwner = null;
        tipsMap.clear();
    }

    /**
     * Gives a cool tab its custom view and stores that binding as the tab tag, which
     * onIcTabSelected later reads back. The label is the duration plus the minute abbreviation;
     * for example, an entry "15" is shown as "15 " followed by that abbreviation. Every tab starts
     * in the normal colour.
     */
    public void bindIcTab(Context cxt, TabUtils.TabInfo info) {
        // 组装自定义图形
        LayoutVehicleClimateTabBinding tabBinding =
                LayoutVehicleClimateTabBinding.inflate(LayoutInflater.from(cxt));
        // The custom view is installed before the tab tag is set.
        info.tab.setCustomView(tabBinding.getRoot());
        // the tab tag must hold this binding, because onIcTabSelected casts it back to
        // LayoutVehicleClimateTabBinding.
        info.tab.setTag(tabBinding);
        // info.position must be below tabTimeList.size(), the tab count that buildTab was given,
        // or get throws.
        String duration = tabTimeList.get(info.position);
        String title = duration + " " + cxt.getString(R.string.minute_abbr);
        tabBinding.vehicleTvClimateTabTitle.setText(title);
        tabBinding.vehicleTvClimateTabTitle.setTextColor(cxt.getColor(R.color.color_vehicle_tab_duration_normal));
    }

    /**
     * Marks the tab active with the selected background and text colour. It then stores the
     * duration at the tab's position as the cool date, so the tag must hold a
     * LayoutVehicleClimateTabBinding.
     */
    public void onIcTabSelected(Context cxt, TabLayout.Tab tab) {
        // Relies on bindIcTab having stored a LayoutVehicleClimateTabBinding in the tab tag.
        LayoutVehicleClimateTabBinding tabBinding = LayoutVehicleClimateTabBinding.class.cast(tab.getTag());
        int colorActive = cxt.getColor(R.color.color_vehicle_tab_duration_selected);
        Drawable selectedBg = ContextCompat.getDrawable(cxt, R.drawable.vehicle_selector_tab_selected_time_bg);
        tabBinding.getRoot().setBackground(selectedBg);
        tabBinding.vehicleTvClimateTabTitle.setTextColor(colorActive);
        //设置tab点击时的逻辑
        currentOneKeyConfig.setCoolDate(tabTimeList.get(tab.getPosition()));
    }

    /**
     * Warm-row counterpart of bindIcTab, using the same tag contract, label format and starting
     * colour.
     */
    public void bindIhTab(Context cxt, TabUtils.TabInfo info) {
        // 组装自定义图形
        LayoutVehicleClimateTabBinding tabBinding =
                LayoutVehicleClimateTabBinding.inflate(LayoutInflater.from(cxt));
        info.tab.setCustomView(tabBinding.getRoot());
        // Same contract as bindIcTab: onIhTabSelected casts the tab tag back to this binding type.
        info.tab.setTag(tabBinding);
        String duration = tabTimeList.get(info.position);
        String title = duration + " " + cxt.getString(R.string.minute_abbr);
        tabBinding.vehicleTvClimateTabTitle.setText(title);
        tabBinding.vehicleTvClimateTabTitle.setTextColor(cxt.getColor(R.color.color_vehicle_tab_duration_normal));

    }

    /**
     * Warm-row counterpart of onIcTabSelected. The selected duration becomes the warm date instead
     * of the cool date.
     */
    public void onIhTabSelected(Context cxt, TabLayout.Tab tab) {
        LayoutVehicleClimateTabBinding tabBinding = LayoutVehicleClimateTabBinding.class.cast(tab.getTag());
        int colorActive = cxt.getColor(R.color.color_vehicle_tab_duration_selected);
        Drawable selectedBg = ContextCompat.getDrawable(cxt, R.drawable.vehicle_selector_tab_selected_time_bg);
        tabBinding.getRoot().setBackground(selectedBg);
        tabBinding.vehicleTvClimateTabTitle.setTextColor(colorActive);

        //设置tab点击时的逻辑
        currentOneKeyConfig.setWarmDate(tabTimeList.get(tab.getPosition()));
    }


    /**
     * 更新界面内容
     *
     * @param binding           即时舒适界面 binding
     * @param oneKeyConfig: 当前配置
     */
    private void refreshView(LayoutVehicleInstantComfortBinding binding, VehicleOneKeyConfig oneKeyConfig) {
        // A null config is replaced by a new VehicleOneKeyConfig, so the getters below are called
        // on an object. The default field values come from that class.
        currentOneKeyConfig = oneKeyConfig;
        if (currentOneKeyConfig == null) {
            currentOneKeyConfig = new VehicleOneKeyConfig();
        }

        // A date of "0" is replaced by the second duration, index 1, so the duration array needs
        // at least two entries.
        if (currentOneKeyConfig.getWarmDate().equals("0")) {
            currentOneKeyConfig.setWarmDate(tabTimeList.get(1));
        }
        if (currentOneKeyConfig.getCoolDate().equals("0")) {
            currentOneKeyConfig.setCoolDate(tabTimeList.get(1));

        }
        // Maps each stored date back to a tab position. A date not found in the list falls back to
        // position 1. For example, with durations "10", "20", "30", a cool date of "25" gives
        // indexOf -1, so the second tab is selected.
        int tabPositionCool = tabTimeList.indexOf(
                currentOneKeyConfig.getCoolDate());
        int tabPositionWarm = tabTimeList.indexOf(
                currentOneKeyConfig.getWarmDate());
        if (tabPositionCool == -1) {
            tabPositionCool = 1;
        }
        if (tabPositionWarm == -1) {
            tabPositionWarm = 1;
        }
        // The warm row is selected before the cool row. getTabAt returns null when the position is
        // at or beyond the row's current tab count.
        binding.vehicleTabIhDuration.selectTab(binding.vehicleTabIhDuration.getTabAt(tabPositionWarm), true);
        binding.vehicleTabIcDuration.selectTab(binding.vehicleTabIcDuration.getTabAt(tabPositionCool), true);

        //制热空调
        setVehicleOneKeyWarmACIcon(binding, currentOneKeyConfig.getWarmConditioner());
        //制热主座椅
        setVehicleOneKeyWarmMainChairIcon(binding, currentOneKeyConfig.getWarmMainChair());
        //制热副座椅
        setVehicleOneKeyWarmViceChairIcon(binding, currentOneKeyConfig.getWarmViceChair());

        //制冷空调
        setVehicleOneKeyCoolACIcon(binding, currentOneKeyConfig.getCoolConditioner());
        //制冷主座椅
        setVehicleOneKeyCoolMainChairIcon(binding, currentOneKeyConfig.getCoolMainChair());
        //制冷副座椅
        setVehicleOneKeyCoolViceChairIcon(binding, currentOneKeyConfig.getCoolViceChair());

    }

    /**
     * 设置制冷空调图标
     *
     * @param binding  即时舒适界面 binding
     * @param isChecked: 是否勾选
     */
    private void setVehicleOneKeyCoolACIcon(LayoutVehicleInstantComfortBinding binding, String isChecked) {
        // Only exactly "1" selects the open image; every other value shows the other image. A null
        // flag throws NullPointerException.
        Integer imgId = (isChecked.equals("1")) ?
                R.mipmap.ic_vehicle_control_one_key_cold_ac_open :
                R.mipmap.ic_vehicle_control_one_key_warm_ac;
        binding.vehicleImvOneKeyCoolAc.setImageResource(imgId);
    }

    /**
     * 设置制冷主座椅图标
     *
     * @param binding  即时舒适界面 binding
     * @param isChecked: 是否勾选
     */
    private void setVehicleOneKeyCoolMainChairIcon(LayoutVehicleInstantComfortBinding binding, String isChecked) {
        // Same rule as the cool air-conditioner icon, applied to the main seat.
        Integer imgId = (isChecked.equals("1")) ?
                R.mipmap.ic_vehicle_control_one_key_cold_chair_open : R.mipmap.ic_vehicle_control_one_key_warm_chair;
        binding.vehicleImvOneKeyCoolMainChair.setImageResource(imgId);
    }

    /**
     * 设置制冷副座椅图标
     *
     * @param binding  即时舒适界面 binding
     * @param isChecked: 是否勾选
     */
    private void setVehicleOneKeyCoolViceChairIcon(LayoutVehicleInstantComfortBinding binding, String isChecked) {
        // Same rule again, for the passenger seat, using the same pair of images as the main seat.
        Integer imgId = (isChecked.equals("1")) ?
                R.mipmap.ic_vehicle_control_one_key_cold_chair_open : R.mipmap.ic_vehicle_control_one_key_warm_chair;
        binding.vehicleImvOneKeyCoolViceChair.setImageResource(imgId);
    }

    /**
     * 设置制热空调图标
     *
     * @param binding  即时舒适界面 binding
     * @param isChecked: 是否勾选
     */
    private void setVehicleOneKeyWarmACIcon(LayoutVehicleInstantComfortBinding binding, String isChecked) {

        // Besides swapping the icon, this shows the wind overlay only while the option is on. It
        // records the state under TIPS_INDEX_AC, which needs the tipsMap that create builds.
        if (isChecked.equals("1")) {
            binding.vehicleImvOneKeyWarmAc.setImageResource(R.mipmap.ic_vehicle_control_one_key_warm_ac_open);
            binding.vehicleImvOneKeyWarmAcWind.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleImvOneKeyWarmAc.setImageResource(R.mipmap.ic_vehicle_control_one_key_warm_ac);
            binding.vehicleImvOneKeyWarmAcWind.setVisibility(View.GONE);
        }
        tipsMap.put(TIPS_INDEX_AC, isChecked.equals("1"));
    }

    /**
     * 设置制热主座椅图标
     *
     * @param binding  即时舒适界面 binding
     * @param isChecked: 是否勾选
     */
    private void setVehicleOneKeyWarmMainChairIcon(LayoutVehicleInstantComfortBinding binding, String isChecked) {

        // Shows the seat highlight background only while the option is on, and records the state
        // under TIPS_INDEX_MAIN_SEAT.
        if (isChecked.equals("1")) {
            binding.vehicleImvOneKeyWarmMainChair.setImageResource(R.mipmap.ic_vehicle_control_one_key_warm_chair_open);
            binding.vehicleImvOneKeyWarmMainChairBg.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleImvOneKeyWarmMainChair.setImageResource(R.mipmap.ic_vehicle_control_one_key_warm_chair);
            binding.vehicleImvOneKeyWarmMainChairBg.setVisibility(View.GONE);
        }
        tipsMap.put(TIPS_INDEX_MAIN_SEAT, isChecked.equals("1"));
    }

    /**
     * 设置制热副座椅图标
     *
     * @param binding  即时舒适界面 binding
     * @param isChecked: 是否勾选
     */
    private void setVehicleOneKeyWarmViceChairIcon(LayoutVehicleInstantComfortBinding binding, String isChecked) {

        // Passenger-seat version of the main-seat setter; it records the state under
        // TIPS_INDEX_VICE_SEAT.
        if (isChecked.equals("1")) {
            binding.vehicleImvOneKeyWarmViceChair.setImageResource(R.mipmap.ic_vehicle_control_one_key_warm_chair_open);
            binding.vehicleImvOneKeyWarmViceChairBg.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleImvOneKeyWarmViceChair.setImageResource(R.mipmap.ic_vehicle_control_one_key_warm_chair);
            binding.vehicleImvOneKeyWarmViceChairBg.setVisibility(View.GONE);
        }
        tipsMap.put(TIPS_INDEX_VICE_SEAT, isChecked.equals("1"));
    }
}
