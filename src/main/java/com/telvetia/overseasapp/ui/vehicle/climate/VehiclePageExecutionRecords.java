/*
 * Builds the execution-record page. create inflates the layout, sets up a vertical list with an
 * adapter and bottom spacing, and observes the view model's execute-appointment list with the
 * given owner. Each emission goes to updateExecutionRecords, which shows either the list or the
 * empty layout. bindView and destroy do nothing, so all of the setup happens in create.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.components.CommonItemOffsetDecorator;
import com.telvetia.overseasapp.databinding.LayoutVehicleRecordsExecutionBinding;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * 暖通 - tab 页面 - 执行记录 - 展示
 */
public class VehiclePageExecutionRecords implements VehiclePageBuilder {

    private final VehicleViewModel viewModel;
    private final LifecycleOwner owner;
    /**
     * Assigned in create. updateExecutionRecords uses it, so the observer must not fire before
     * create.
     */
    private ExecutionRecordsItemAdapter adapter;

    public VehiclePageExecutionRecords(LifecycleOwner owner, VehicleViewModel viewModel) {
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public ViewBinding create(Context context, ViewGroup parent) {
        // attachToParent is false, so the caller attaches the returned root.
        LayoutVehicleRecordsExecutionBinding binding =
                LayoutVehicleRecordsExecutionBinding.inflate(LayoutInflater.from(context), parent, false);

        // The layout manager's default orientation makes the list vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.vehicleRvRecordsExecution.setLayoutManager(linearLayoutManager);
        adapter = new ExecutionRecordsItemAdapter(context);
        // The bottom offset rounds 20 × density. For example, at density 2.75 the value is 55 +
        // 0.5 = 55.5, which truncates to 55 px.
        binding.vehicleRvRecordsExecution.setAdapter(adapter);
        // 底部间距 20dp 转 px
        binding.vehicleRvRecordsExecution.addItemDecoration(new CommonItemOffsetDecorator(
                0, 0, 0, (int) (20.0F * context.getResources().getDisplayMetrics().density + 0.5F)));

        // 车内空调信息
        viewModel.getVehicleObservables().observeExecuteAppointmentList(owner, appointmentAirInfos -> updateExecutionRecords(binding, appointmentAirInfos));

        return binding;
    }

    /**
     * A null or empty list shows the empty layout and hides the list. setList is not called in
     * that case, so the adapter keeps its earlier items while hidden.
     */
    public void updateExecutionRecords(LayoutVehicleRecordsExecutionBinding binding, List executeAppointmentList) {
        LogUtils.log(LogUtils.I, "Vehicle", "VehiclePageReservationRecord appointmentAirInfos.: " + executeAppointmentList);
        if (executeAppointmentList != null && executeAppointmentList.size() != 0) {
            binding.vehicleLlytNoRecordsExecution.setVisibility(View.GONE);
            binding.vehicleRvRecordsExecution.setVisibility(View.VISIBLE);
            adapter.setList(executeAppointmentList);
        } else {
            binding.vehicleLlytNoRecordsExecution.setVisibility(View.VISIBLE);
            binding.vehicleRvRecordsExecution.setVisibility(View.GONE);
        }
    }

    /**
     * Empty; the page is filled by the observer registered in create.
     */
    @Override
    public void bindView(Context context, VehicleViewModel viewModel, ViewBinding holder, int position) {

    }

    /**
     * No-op; the adapter and the observer are not released here.
     */
    @Override
    public void destroy() {

    }

    @Override
    public int getItemViewType() {
        // Fixed value 1 for this page.
        return 1;
    }

}
