/*
 * Builds the reservation record page, item view type 0: a vertical RecyclerView of appointments,
 * an empty-state view and a touch overlay. create inflates the layout, attaches a
 * ReservationRecordItemAdapter and subscribes to the view model's appointment list. Each emission
 * goes through updateRecordList, which switches between the empty state and the list. bindView
 * does nothing, so all wiring happens in create, using the fragment manager, view model and owner
 * captured by the constructor.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.core.components.CommonItemOffsetDecorator;
import com.telvetia.overseasapp.databinding.LayoutVehicleRecordReservationBinding;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * @description: 车主页：预约记录 viewType = 0
 */
public class VehiclePageReservationRecord implements VehiclePageBuilder {
    /**
     * Captured once in the constructor and passed to each adapter that create builds.
     */
    private final FragmentManager fragmentManager;
    private LifecycleOwner owner;
    private final VehicleViewModel viewModel;
    /**
     * Replaced on every create. The overlay click and updateRecordList always use the most recent
     * adapter.
     */
    private ReservationRecordItemAdapter adapter;

    public VehiclePageReservationRecord(AppCompatActivity activity, VehicleViewModel vm) {
        fragmentManager = activity.getSupportFragmentManager();
        viewModel = vm;
        owner = activity;
    }

    @Override
    public void bindView(Context context, VehicleViewModel vm, ViewBinding viewBinding, int viewType) {

    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public ViewBinding create(Context context, ViewGroup parent) {
        LayoutVehicleRecordReservationBinding binding = LayoutVehicleRecordReservationBinding.
                inflate(LayoutInflater.from(context), parent, false);
        RecyclerView recyclerView = binding.vehicleRvRecordReservation;
        // 创建线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // 创建 Adapter
        adapter = new ReservationRecordItemAdapter(context, fragmentManager, viewModel);
        recyclerView.setAdapter(adapter);
        //设置 item 的间隔（20dp 转为像素）
        int bottomOffset = (int) (20.0F * context.getResources().getDisplayMetrics().density + 0.5F);
        // Only the bottom offset is non-zero, so the gap appears below each item.
        recyclerView.addItemDecoration(new CommonItemOffsetDecorator(0, 0, 0, bottomOffset));
        // The observer is bound to the owner's lifecycle, and each new list redraws this binding.
        viewModel.getVehicleObservables().observeAppointmentList(owner, appointmentList -> {
            updateRecordList(binding, appointmentList);
        });
        //片区触摸
        binding.vehicleOutsideTouchView.setOnClickListener(v -> {
            this.adapter.closeAll();
        });
        return binding;
    }

    @Override
    public void destroy() {
        // Drops only the owner reference. The observer registered in create keeps the owner it was
        // given.
        owner = null;
    }

    /**
     * 更新数据
     *
     * @param binding             预约记录界面 binding
     * @param appointmentAirInfos 预约列表
     */
    public void updateRecordList(LayoutVehicleRecordReservationBinding binding, List appointmentAirInfos) {
        LogUtils.log(Log.INFO, "Vehicle", "VehiclePageReservationRecord appointmentAirInfos.: " + appointmentAirInfos);
        // Null and empty lists show the empty-state view and hide both the list and the overlay,
        // and the adapter keeps its previous items. A non-empty list reverses those visibilities
        // and is handed to adapter.setList.
        if (null == appointmentAirInfos || appointmentAirInfos.isEmpty()) {
            LogUtils.log(Log.ERROR, "Vehicle", "VehiclePageReservationRecord null");
            // 展示无数据气泡
            binding.vehicleLlytNoRecordReservation.setVisibility(View.VISIBLE);
            // 取消 列表 的显示
            binding.vehicleRvRecordReservation.setVisibility(View.GONE);
            //遮罩界面
            binding.vehicleOutsideTouchView.setVisibility(View.GONE);
            return;
        }
        // 取消空界面显示
        binding.vehicleLlytNoRecordReservation.setVisibility(View.GONE);
        // 展示列表
        binding.vehicleRvRecordReservation.setVisibility(View.VISIBLE);
        //遮罩界面
        binding.vehicleOutsideTouchView.setVisibility(View.VISIBLE);
        // 更新列表内容
        adapter.setList(appointmentAirInfos);
    }
}
