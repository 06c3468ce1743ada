/*
 * Lets the user book a timed appointment from a run duration chosen on tabs and a start time
 * chosen on a date picker, then submits it through VehicleViewModel.addAppointmentAir on save. The
 * builder methods run in order: create inflates the layout and builds the TabUtils helper,
 * bindView fills the tabs, the default selection and the picker range, and destroy releases the
 * helper. All the callbacks share currentAirInfo: the constructor sets its vin, tab selection sets
 * its run time and onTimeSelect sets its appointment time. currentDate keeps the picked moment for
 * the checks in onSaveClick.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import androidx.viewbinding.ViewBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.databinding.LayoutVehicleScheduleAcBinding;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import androidx.appcompat.app.AppCompatActivity;
import autodispose2.AutoDispose;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.LogUtils;
import app.ui.vehicle.climate.listeners.ScheduleRecordNavCallback;
import app.ui.vehicle.climate.listeners.UnselectedDurationTabStyler;
import app.ui.vehicle.climate.listeners.DurationTabInitializer;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;

public class VehiclePageScheduleAC implements VehiclePageBuilder, OnTimeSelectListener {
    /**
     * One request object lasts for the page's lifetime. It is filled piece by piece and passed
     * unchanged to every save, so values from earlier selections stay until they are overwritten.
     */
    private final AppointmentAirInfo currentAirInfo = new AppointmentAirInfo();
    private Date currentDate;
    public AppCompatActivity activity;

    /**
     * Assigned in create and dereferenced in bindView and destroy, so create must run before
     * either of them.
     */
    private TabUtils tabUtilAcDuration;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void bindView(Context context, VehicleViewModel viewModel, ViewBinding wholeBinding, int position) {
        LayoutVehicleScheduleAcBinding binding = (LayoutVehicleScheduleAcBinding) wholeBinding;
        String[] durationArray = context.getResources().getStringArray(R.array.vehicle_appointment_ac_time_duration);
        List<String> durationList = new ArrayList<>(Arrays.asList(durationArray));
        // One tab is built per duration string. Each subscription is bound to the view model
        // through AutoDispose, so it is disposed with it.
        tabUtilAcDuration.buildTab(durationList.size())
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new DurationTabInitializer(context, durationList));
        tabUtilAcDuration.selected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(tab -> onDurationSelected(context, durationList, tab));
        tabUtilAcDuration.unSelected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new UnselectedDurationTabStyler(context));

        TabLayout tabLayout = binding.vehicleTabAcDuration;
        // Index 1 is the default duration, so the string array needs at least two entries. The run
        // time is also written directly from the same index.
        tabLayout.selectTab(tabLayout.getTabAt(1), true);
        currentAirInfo.setRunTime(durationList.get(1));

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Seconds are zeroed and the range ends two days later, e.g. binding at 10:15:42 gives a
        // range from 10:15:00 today to 10:15:00 two days on.
        startDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.SECOND, 0);
        endDate.add(Calendar.DAY_OF_MONTH, 2);

        // Only currentDate is seeded here. The appointment time in currentAirInfo is set only in
        // onTimeSelect, so it stays unset until the user picks a time.
        currentDate = startDate.getTime();
        binding.vehicleCdptAcControlDataPicker.setDateRange(startDate, endDate);
        binding.vehicleCdptAcControlDataPicker.setSelectedDate(startDate);

        binding.vehicleCdptAcControlDataPicker.setOnTimeSelectListener(this);
        binding.vehicleBtnAcSave.setOnClickListener(v -> onSaveClick(viewModel, v));
    }

    /**
     * The value read from tab.getPosition() is used as an index into durationList. The tabs must be built in
     * list order, which the buildTab call with durationList.size() does.
     */
    public void onDurationSelected(Context context, List<String> durationList, TabLayout.Tab tab) {
        LogUtils.log(LogUtils.E, "Vehicle", "tabUtilAcDuration.selected():" + tab.getPosition());
        // The tag must be the tab's LayoutVehicleClimateTabBinding, or the cast fails.
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.getTag();
        int color = context.getColor(R.color.color_vehicle_tab_duration_selected);
        Drawable background = ContextCompat.getDrawable(context, R.drawable.vehicle_selector_tab_selected_time_bg);
        binding.getRoot().setBackground(background);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
        int index = tab.getPosition();
        // The tab position indexes the list directly, e.g. the third tab (position 2) stores
        // durationList.get(2).
        currentAirInfo.setRunTime(durationList.get(index));
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onTimeSelect(Date date, View v) {
        currentDate = date;
        DecimalFormat secondsFormat = new DecimalFormat("0");
        secondsFormat.setRoundingMode(RoundingMode.DOWN);
        // Epoch milliseconds are integer-divided to whole seconds and formatted without decimals,
        // e.g. 1234567890 ms becomes "1234567".
        String appointmentTime = secondsFormat.format(currentDate.getTime() / 1000);
        currentAirInfo.setAppointmentTime(appointmentTime);

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtils.log(LogUtils.E, "Vehicle", "vehiclePageScheduleAc:onTimeSelect:" + dateFormat.format(currentDate));
    }

    public void onSaveClick(VehicleViewModel viewModel, View view) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtils.log(LogUtils.E, "Vehicle", "vehiclePageScheduleAc:date:" + dateFormat.format(currentDate));
        LogUtils.log(LogUtils.E, "Vehicle", "vehiclePageScheduleAc:AppointmentAirInfo onClick:" + currentAirInfo.toString());
        // The checks run in order. A time already past shows the too-early message, a time more
        // than 86,400,000 ms (24 h) ahead shows the within-24-hours message, and only otherwise is
        // the request sent. The picker allows up to two days, so at 09:00 a pick of 09:30 the next
        // day (24.5 h ahead) is rejected here.
        if (currentDate.getTime() < System.currentTimeMillis()) {
            CommonToastUtils.INSTANCE.showShort(activity, R.string.vehicle_appointment_time_early);
        } else if (Math.abs(currentDate.getTime() - System.currentTimeMillis()) > 24 * 3600 * 1000) {
            CommonToastUtils.INSTANCE.showShort(activity, R.string.vehicle_appointment_time_in_24);
        } else {
            // This page is handed to the result callback, and activity is passed along with the
            // request.
            viewModel.addAppointmentAir(currentAirInfo, activity, new ScheduleRecordNavCallback(this), true);
        }

    }

    public VehiclePageScheduleAC(AppCompatActivity activity) {
        // The vin is read once, when the page object is built.
        currentAirInfo.setVin(VehicleManager.getInstance().getCurrentVin());
        this.activity = activity;
    }

    @Override
    public ViewBinding create(Context context, ViewGroup parent) {
        LayoutVehicleScheduleAcBinding binding = LayoutVehicleScheduleAcBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tabUtilAcDuration = new TabUtils(binding.vehicleTabAcDuration);
        tabUtilAcDuration.create();

        return binding;
    }

    @Override
    public void destroy() {
        tabUtilAcDuration.destroy();
    }
}
