/*
 * Shows a screen with a reservation-record tab and an execution-record tab over a pager, and keeps
 * both lists refreshed. onCreate inflates the binding and then runs initView. initView builds the
 * tab titles and two page builders that share one view model, and it subscribes the tab
 * observables with AutoDispose scoped to that view model. Refreshes are posted with a 500 ms delay
 * on a main-thread handler when the screen starts, when reload is tapped and when a tab is
 * selected. onDestroy tears down the tab helper and drops any pending refresh.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityVehicleRecordBinding;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import autodispose2.AutoDispose;

import app.ui.vehicle.climate.listeners.AppointmentAirInfoRefresher;
import app.ui.vehicle.climate.listeners.AppointmentAndExecuteRefresher;
import app.ui.vehicle.climate.listeners.BackClickListener;
import app.ui.vehicle.climate.listeners.ExecuteAirInfoRefresher;
import app.ui.vehicle.climate.listeners.RecordTabInitializer;
import app.ui.vehicle.climate.listeners.RecordTabResetStyler;
import app.ui.vehicle.climate.listeners.SelectedTabStyler2;
import app.ui.vehicle.climate.listeners.VehiclePageAdapter;

import java.util.ArrayList;

/**
 * 暖通预约与执行记录页面
 */
public class VehicleClimateRecordActivity extends BaseActivityWithLoading<VehicleViewModel> {
    /**
     * Set in onCreate before initView runs, because initView and the page setup read its views.
     */
    public ActivityVehicleRecordBinding binding;
    public Context context = this;

    /**
     * Bound to the main looper, so the delayed refreshers run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created in initView; onDestroy calls destroy on it without a null check, so it relies on
     * initView having run.
     */
    private TabUtils tabUtilsClimateRecord;


    /**
     * Tab titles and page builders are added in the same order, so index 0 is reservations and
     * index 1 is executions in both lists. tabs.size() (2) tells buildTab how many tabs to create.
     */
    public void initView() {
        // #region 初始化Tab
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getResources().getString(R.string.vehicle_records_tab_title_reservation_record));
        tabs.add(getResources().getString(R.string.vehicle_records_tab_title_execution_records));

        tabUtilsClimateRecord = new TabUtils(binding.vehicleTabRecord);
        tabUtilsClimateRecord.create();

        // Each builder gets this activity as its lifecycle owner and the same view model, so both
        // pages observe one shared state.
        ArrayList<VehiclePageBuilder> pageBuilders = new ArrayList<>();
        pageBuilders.add(new VehiclePageReservationRecord(this, this.viewModel));
        pageBuilders.add(new VehiclePageExecutionRecords(this, this.viewModel));
        VehiclePageAdapter adapter = new VehiclePageAdapter(this, this.viewModel, pageBuilders);
        binding.vehicleVpRecord.setAdapter(adapter);

        // 监听tab页面内容改变
        tabUtilsClimateRecord.buildTab(tabs.size(), binding.vehicleVpRecord)
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new RecordTabInitializer(this, tabs));
        // 监听tab选择事件: 【选中】
        tabUtilsClimateRecord.selected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new SelectedTabStyler2(this));
        // 监听tab选择事件: 【未选中】
        tabUtilsClimateRecord.unSelected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new RecordTabResetStyler(this));

        // 默认选中首个Tab
        tabUtilsClimateRecord.onTabSelected(binding.vehicleTabRecord.getTabAt(0));
        // #endregion

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 refreshes reservations and position 1 refreshes executions. Any other
                // position triggers nothing.
                int position = tab.getPosition();
                if (position == 0) {
                    loadingAppointmentData();
                }
                if (position == 1) {
                    loadingExecuteData();
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again does not refresh
            // it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // 添加tab选择监听（避免重复添加）
        binding.vehicleTabRecord.addOnTabSelectedListener(onTabSelectedListener);
    }


    /**
     * The view model comes from the factory's own ViewModelStore rather than this activity's. The
     * call also assigns it to the viewModel field before returning it.
     */
    @Override
    public VehicleViewModel onCreateViewModel() {
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        return viewModel = new ViewModelProvider(factory.getViewModelStore(), factory)
                .get(VehicleViewModel.class);
    }

    /**
     * Each call posts a new runnable 500 ms later. Quick tab switching can therefore queue several
     * refreshes.
     */
    private void loadingAppointmentData() {
        handler.postDelayed(new AppointmentAirInfoRefresher(this), 500);
    }

    private void loadingExecuteData() {
        handler.postDelayed(new ExecuteAirInfoRefresher(this), 500);
    }

    //加载数据
    private void loadingData() {
        // Used at startup and on reload to refresh both lists with one delayed runnable.
        handler.postDelayed(new AppointmentAndExecuteRefresher(this), 500);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, which reads vehicleTabRecord and vehicleVpRecord
        // from it.
        binding = ActivityVehicleRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // 初始化页面
        initView();

        // 加载数据
        loadingData();

        // Reload runs the same combined refresh as startup.
        binding.cmTvReload.setOnClickListener(v -> {
            loadingData();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabUtilsClimateRecord.destroy();
        // A null token removes every pending refresher, so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
