/*
 * Hosts the climate screen: a pager with a schedule AC page and an instant comfort page, linked to
 * a two-tab strip through TabUtils, plus a toolbar with back and records actions. The view model
 * comes from the factory's store, and the tab streams are subscribed with AutoDispose scoped to
 * that view model. onDestroy tears the tab helper down.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityVehicleClimateBinding;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import app.ui.vehicle.climate.listeners.ClimateBackClickListener;
import app.ui.vehicle.climate.listeners.ClimateRecordNavListener;
import app.ui.vehicle.climate.listeners.ClimateTabInflater;
import app.ui.vehicle.climate.listeners.ClimateTabResetStyler;
import app.ui.vehicle.climate.listeners.SelectedTabStyler;
import app.ui.vehicle.climate.listeners.VehiclePageAdapter;

import autodispose2.AutoDispose;

import java.util.ArrayList;

@Route(path = "/vehicle/climate")
public class VehicleClimateActivity extends BaseActivityWithLoading<VehicleViewModel> {

    private ActivityVehicleClimateBinding binding;

    private TabUtils tabUtilsControlClimate;


    @Override
    public VehicleViewModel onCreateViewModel() {
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        // Also stored in the viewModel field, which initView passes to the page adapter and to the
        // tab subscriptions.
        viewModel = new ViewModelProvider(factory.getViewModelStore(), factory).get(VehicleViewModel.class);
        return viewModel;
    }

    public void initView() {
        binding.toolbarTvRecord.setOnClickListener(new ClimateRecordNavListener(this));
        ArrayList<String> dataList = new ArrayList<>();

        // Titles are added in the same order as the pages below, so tab i names page i.
        dataList.add(getResources().getString(R.string.vehicle_climate_tab_title_schedule_ac));
        dataList.add(getResources().getString(R.string.vehicle_climate_tab_title_instant_confort));
        tabUtilsControlClimate = new TabUtils(binding.vehicleTabClimate);
        tabUtilsControlClimate.create();
        ArrayList<VehiclePageBuilder> pages = new ArrayList<>();
        pages.add(new VehiclePageScheduleAC(this));
        pages.add(new VehiclePageInstantComfort(this));
        VehiclePageAdapter adapter = new VehiclePageAdapter(this, viewModel, pages);
        binding.vehicleVpClimate.setAdapter(adapter);
        // Passing the pager ties the tabs to it, and ClimateTabInflater gets the titles it needs
        // to build each tab view.
        tabUtilsControlClimate.buildTab(dataList.size(), binding.vehicleVpClimate)
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new ClimateTabInflater(this, dataList));
        tabUtilsControlClimate.selected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new SelectedTabStyler(this));
        tabUtilsControlClimate.unSelected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new ClimateTabResetStyler(this));
        // Handed to the tab helper directly, so the first tab takes its selected state at start
        // without a user tap.
        tabUtilsControlClimate.onTabSelected(binding.vehicleTabClimate.getTabAt(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads its toolbar, tab strip and pager.
        binding = ActivityVehicleClimateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new ClimateBackClickListener(this));
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the tab helper that initView created.
        tabUtilsControlClimate.destroy();
    }
}
