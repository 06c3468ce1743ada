/*
 * Shows a full-screen dialog for editing one climate appointment: a date-time picker limited to
 * two days from the appointment time, and duration tabs loaded from a string array. The
 * appointment comes in through the constructor, or from its JSON copy in the arguments when the
 * system recreates the fragment. onCreate prepares the appointment, view model and durations
 * before onCreateDialog builds the view. The tab streams and picker callbacks keep currentDate and
 * currentRuntime updated. Saving checks that the chosen time lies within the next 24 hours and
 * then sends the edited appointment through VehicleViewModel.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.databinding.FragmentVehicleScheduleAcBinding;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import app.ui.vehicle.climate.listeners.ScheduleCancelListener;
import app.ui.vehicle.climate.listeners.ScheduleDismissListener;
import app.ui.vehicle.climate.listeners.ScheduleModifyCallback;
import app.ui.vehicle.climate.listeners.ScheduleTabStyler;

import autodispose2.AutoDispose;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class ScheduleACFragment extends DialogFragment implements OnTimeSelectListener {

    private AppointmentAirInfo appointmentAirInfo;
    private VehicleViewModel viewModel;
    /**
     * The picked start in milliseconds. It begins at the appointment time and is replaced by each
     * picker selection.
     */
    private Date currentDate;

    private FragmentVehicleScheduleAcBinding binding;

    private ArrayList<String> tabTimeList;
    /**
     * The duration string of the selected tab, taken from tabTimeList.
     */
    private String currentRuntime;
    /**
     * Created in initView and destroyed in onDestroy.
     */
    private TabUtils utils;

    /**
     * Used when the system recreates the dialog; onCreate then restores the appointment from the
     * arguments.
     */
    public ScheduleACFragment() {
    }

    /**
     * The appointment time must be a numeric millisecond string, or construction throws
     * NumberFormatException. A copy of the appointment is kept in the arguments, so a dialog that
     * the system recreates edits the same appointment.
     */
    public ScheduleACFragment(AppointmentAirInfo info) {
        this.appointmentAirInfo = info;
        Date appointmentDate = new Date();
        appointmentDate.setTime(Long.parseLong(appointmentAirInfo.getAppointmentTime()));
        this.currentDate = appointmentDate;
        Bundle arguments = new Bundle();
        arguments.putString("appointment", GsonUtils.toJson(info));
        setArguments(arguments);
    }

    @SuppressLint("SimpleDateFormat")
    private void initView() {
        // Creates one duration tab per entry of tabTimeList. Its subscriptions end when onDestroy
        // completes the tab events.
        utils = new TabUtils(binding.vehicleCstlytScheduleAc.vehicleTabAcDuration);
        utils.create();
        utils.buildTab(tabTimeList.size())
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(this::bindTabView);
        utils.selected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(this::onTabSelected);
        utils.unSelected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new ScheduleTabStyler(this));
        binding.vehicleCstlytScheduleAc.vehicleBtnAcSave.setOnClickListener(this::onSaveClick);

        // Selecting tab 1 goes through the selected-tab handler, which styles it and sets
        // currentRuntime. refreshView then selects the tab for the appointment's own duration.
        binding.vehicleCstlytScheduleAc.vehicleTabAcDuration.getTabAt(1).select();
        refreshView();
    }

    private void refreshView() {
        // The run time must equal one of the duration strings. Otherwise indexOf gives -1 and
        // tabTimeList.get throws.
        int runTimeIndex = tabTimeList.indexOf(appointmentAirInfo.getRunTime());

        TabLayout.Tab runTimeTab = binding.vehicleCstlytScheduleAc.vehicleTabAcDuration.getTabAt(runTimeIndex);
        currentRuntime = tabTimeList.get(runTimeIndex);
        runTimeTab.select();
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(Long.parseLong(appointmentAirInfo.getAppointmentTime()));
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(Long.parseLong(appointmentAirInfo.getAppointmentTime()));
        // Seconds are zeroed at both ends. For example, an appointment at 08:15:42 gives a range
        // from 08:15:00 to 08:15:00 two days later, and 08:15:00 is also the picker's first
        // selection.
        startDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.SECOND, 0);
        endDate.add(Calendar.DATE, 2);
        binding.vehicleCstlytScheduleAc.vehicleCdptAcControlDataPicker.setDateRange(startDate, endDate);
        binding.vehicleCstlytScheduleAc.vehicleCdptAcControlDataPicker.setSelectedDate(startDate);
        binding.vehicleCstlytScheduleAc.vehicleCdptAcControlDataPicker.setOnTimeSelectListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onCreate has already run by this point, so tabTimeList and viewModel are set when
        // initView uses them.
        Dialog dialog = new Dialog(getContext(), R.style.vehicle_selector_theme);
        binding = FragmentVehicleScheduleAcBinding.inflate(LayoutInflater.from(getContext()));
        if (dialog.getWindow() != null) {
            // The window fills the screen, with no dimming, no decor padding and a transparent
            // background.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(wlp);
        }

        // The view tree is built and wired before it becomes the window content.
        initView();

        dialog.getWindow().setContentView(binding.getRoot());
        binding.vehicleCstlytScheduleAc.getRoot().setBackgroundColor(0);
        binding.vehicleCstlytScheduleAc.vehicleLlytAcDatePickerContainer.setBackgroundResource(R.drawable.vehicle_ac_date_picker_dialog_bg);
        binding.vehicleCstlytScheduleAc.vehicleLlytAcDuration.setBackgroundResource(R.drawable.vehicle_ac_date_picker_dialog_bg);
        binding.vehicleCstlytScheduleAc.vehicleBtnAcSave.setText(R.string.vehicle_appointment_change_save);

        // Tapping the outside area and the close button go to separate listeners, and both are
        // given this fragment.
        binding.vehicleScheduleAcOutside.setOnClickListener(new ScheduleDismissListener(this));
        binding.vehicleScheduleAcClose.setOnClickListener(new ScheduleCancelListener(this));
        return dialog;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onTimeSelect(Date date, View v) {
        // Only the picked date is stored; the range checks happen on save.
        currentDate = date;

    }

    /**
     * Runs once per tab emitted by buildTab. The tab gets a custom view whose binding is stored as
     * the tab's tag for onTabSelected. Its title is the duration string followed by the minute
     * abbreviation, shown in the normal colour.
     */
    public void bindTabView(TabUtils.TabInfo info) {
        LayoutVehicleClimateTabBinding tabBinding = LayoutVehicleClimateTabBinding.inflate(LayoutInflater.from(getContext()));
        info.tab.setCustomView(tabBinding.getRoot());
        info.tab.setTag(tabBinding);
        String timeText = tabTimeList.get(info.position) + getString(R.string.minute_abbr);
        tabBinding.vehicleTvClimateTabTitle.setText(timeText);
        int textColor = getContext().getColor(R.color.color_vehicle_tab_duration_normal);
        tabBinding.vehicleTvClimateTabTitle.setTextColor(textColor);
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // Reads back the tag set in bindTabView; a tab without that tag would give null here.
        LayoutVehicleClimateTabBinding tabBinding = (LayoutVehicleClimateTabBinding) tab.getTag();
        int textColor = requireContext().getColor(R.color.color_vehicle_tab_duration_selected);
        Drawable selectedBackground = ContextCompat
                .getDrawable(requireContext(), R.drawable.vehicle_selector_tab_selected_time_bg);
        tabBinding.getRoot().setBackground(selectedBackground);
        tabBinding.vehicleTvClimateTabTitle.setTextColor(textColor);
        int position = tab.getPosition();

        // The tab position indexes tabTimeList, which matches the order in which the tabs were
        // built.
        currentRuntime = tabTimeList.get(position);
    }

    /**
     * The appointment object, which the records list shows, is updated only once the checks below
     * pass.
     */
    public void onSaveClick(View view) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // Whole seconds, rounded down; for example, 1700000059999 ms gives "1700000059".
        String timestamp = decimalFormat.format(currentDate.getTime() / 1000);
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtils.log(LogUtils.E, "Vehicle", "ScheduleACFragment:date:" + dateTimeFormat.format(currentDate));
        LogUtils.log(LogUtils.E, "Vehicle", "ScheduleACFragment:save onClick:" + appointmentAirInfo.toString());
        // the appointment has to lie in the future and within the next 24 hours
        if (currentDate.getTime() < System.currentTimeMillis()) {
            CommonToastUtils.INSTANCE.showShort(getActivity(),R.string.vehicle_appointment_time_early);
        } else if (Math.abs(currentDate.getTime()-System.currentTimeMillis()) > 24 * 60 * 60 * 1000L) {
            CommonToastUtils.INSTANCE.showShort(getActivity(),R.string.vehicle_appointment_time_in_24);

        } else {
            appointmentAirInfo.setAppointmentTime(timestamp);
            appointmentAirInfo.setRunTime(currentRuntime);
            // The run time is sent as the selected duration string, and the callback gets this
            // fragment.
            viewModel.editAppointment(appointmentAirInfo, new ScheduleModifyCallback(this));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null only when the no-arg constructor was used. The JSON copy must hold a
        // numeric millisecond time, or parseLong throws.
        if (appointmentAirInfo == null) {
            appointmentAirInfo = GsonUtils.fromJson(requireArguments().getString("appointment"), AppointmentAirInfo.class);
            currentDate = new Date(Long.parseLong(appointmentAirInfo.getAppointmentTime()));
        }
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        // Uses the factory's view model store, the same lookup VehicleClimateActivity makes, so
        // both get one VehicleViewModel whenever the factory returns one store.
        viewModel = new ViewModelProvider(factory.getViewModelStore(), factory).get(VehicleViewModel.class);
        String[] durations = requireContext().getResources().getStringArray(R.array.vehicle_appointment_ac_time_duration);
        // Copied into a mutable list; its order sets both the tab order and the tab indexes.
        tabTimeList = new ArrayList<>(Arrays.asList(durations));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // utils is assigned by initView during onCreateDialog, so this step relies on the dialog
        // having been built.
        utils.destroy();
    }
}
