/*
 * Lists pending climate appointments as swipeable rows. Each row shows the start time, a today or
 * tomorrow label, the run duration, an on/off switch and an executing marker. A map from position
 * to each row's SwipeRevealLayout lets opening one row close the other registered rows, and
 * closeAll closes them all. Swiping reveals edit and delete actions: edit opens ScheduleACFragment
 * for the appointment, and delete shows a confirm dialog whose listener gets this adapter. The
 * switch sends edit, close or cancel requests through VehicleViewModel, with callbacks that also
 * hold this adapter.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonDialog;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.databinding.LayoutVehicleRecordReservationItemBinding;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import app.ui.vehicle.climate.listeners.DeleteAppointmentDialogListener;
import app.ui.vehicle.climate.listeners.ReservationListCallback;
import app.ui.vehicle.climate.listeners.ReservationRecordCallback;
import app.ui.vehicle.climate.listeners.ReservationSwitchCallback;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReservationRecordItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public final Context context;
    private final FragmentManager fragmentManager;
    public final VehicleViewModel viewModel;
    private List<AppointmentAirInfo> showList;

    /**
     * Holds the latest delete confirmation dialog and is replaced each time delete is tapped.
     */
    public CommonDialog deleteDialog;
    /**
     * Keyed by adapter position. A rebound position replaces its old layout, and setList empties
     * the map so layouts from the old list drop out.
     */
    public HashMap<Integer, SwipeRevealLayout> hashMap = new HashMap<>();

    public ReservationRecordItemAdapter(Context context, FragmentManager manager, VehicleViewModel viewModel) {
        this.context = context;
        this.fragmentManager = manager;
        this.viewModel = viewModel;
    }

    /**
     * The listener is set afresh on each bind. When any row opens, it closes every other layout in
     * the map with animation, so among them only the opened row stays open.
     */
    private void onlyOpenItem(SwipeRevealLayout v, int pos) {
        hashMap.put(pos, v);
        v.setSwipeListener(new SwipeRevealLayout.SimpleSwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout openedLayout) {
                for (Map.Entry<Integer, SwipeRevealLayout> entry : hashMap.entrySet()) {
                    if (entry.getValue() != openedLayout) {
                        entry.getValue().close(true);
                    }
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout swipeLayout) {

            }

            @Override
            public void onSlide(SwipeRevealLayout swipeLayout, float slideOffset) {

            }
        });
    }

    public void closeAll() {
        for (Map.Entry<Integer, SwipeRevealLayout> entry : hashMap.entrySet()) {
            entry.getValue().close(true);
        }
    }

    @Override
    public int getItemCount() {
        if (showList == null) {
            return 0;
        }
        return showList.size();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        LayoutVehicleRecordReservationItemBinding binding = (LayoutVehicleRecordReservationItemBinding) holder.getBinding();
        SwipeRevealLayout swipeLayout = binding.getRoot();
        // A recycled view may still be open from another item, so the row is shut without
        // animation before it is registered.
        swipeLayout.close(false);
        onlyOpenItem(swipeLayout, position);

        AppointmentAirInfo dataInfo = showList.get(position);

        DateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat formatTime = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        // The appointment time must be a numeric millisecond string, or parseLong throws
        // NumberFormatException.
        date.setTime(Long.parseLong(dataInfo.getAppointmentTime()));
        String time = formatTime.format(date);
        String dateText = formatDate.format(date);
        Date currentTime = new Date();
        currentTime.setTime(System.currentTimeMillis());
        String currentDate = formatDate.format(currentTime);
        // Only the calendar day is compared. A start on today's date shows no label, and any other
        // day shows the tomorrow text.
        if (dateText.equals(currentDate)) {
            dateText = "";
        } else {
            dateText = context.getString(R.string.vehicle_appointment_date_tomorrow);
        }
        binding.vehicleTvRecordReservationTime.setText(time);
        binding.vehicleTvRecordReservationDate.setText(dateText);
        String runTime = dataInfo.getRunTime() + " " + context.getString(R.string.minutes);
        // The statuses are compared as strings and must not be null, since equals is called on
        // them. The switch is on when the appointment is executing ("1") or its appointment status
        // is "1".
        if (dataInfo.getExecutedStatus().equals("1") || dataInfo.getAppointmentStatus().equals("1")) {
            binding.vehicleSwRecordReservation.setChecked(true);
        } else {
            binding.vehicleSwRecordReservation.setChecked(false);

        }
        if (dataInfo.getExecutedStatus().equals("1")) {
            binding.vehicleFlytRecordExecuting.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleFlytRecordExecuting.setVisibility(View.INVISIBLE);
        }

        binding.vehicleTvRecordReservationDuration.setText(runTime);
        // Both swipe actions refuse to act while the appointment is executing: they show a toast
        // and close the row.
        binding.vehicleImvRecordReservationItemEdit.setOnClickListener(v -> {
            if (dataInfo.getExecutedStatus().equals("1")) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.vehicle_appointment_executing_no_modify);
                swipeLayout.close(true);
            } else {
                ScheduleACFragment fragment = new ScheduleACFragment(dataInfo);
                fragment.show(fragmentManager, ScheduleACFragment.class.getSimpleName());
            }
        });
        binding.vehicleImvRecordReservationItemDelete.setOnClickListener(v -> {
            if (dataInfo.getExecutedStatus().equals("1")) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.vehicle_appointment_executing_no_delete);
                swipeLayout.close(true);
            } else {
                String confirmStr = context.getString(R.string.action_confirm);
                String cancelStr = context.getString(R.string.action_cancel);
                String msgStr = context.getString(R.string.vehicle_appointment_delete_tips);
                // The listener gets this adapter and the row's data. showNow adds the dialog at
                // once instead of in a later transaction.
                deleteDialog = new CommonDialog(msgStr, confirmStr, cancelStr,
                        new DeleteAppointmentDialogListener(this, dataInfo));
                deleteDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonDialog);
                deleteDialog.showNow(fragmentManager, "CommonDialog");
            }
        });
        binding.vehicleSwRecordReservation.setOnClickListener(v -> {
            // This is read on click, so isChecked already holds the state the user toggled to.
            boolean isChecked = binding.vehicleSwRecordReservation.isChecked();
            LogUtils.log(LogUtils.E, "Vehicle", "ReservationRecordItemAdapter:newChecked:" + isChecked);
            if (isChecked) {
                // switching on keeps the appointment's own time, sent in seconds
                dataInfo.setIsAppointment("1");
                DecimalFormat decimalFormat = new DecimalFormat("0");
                decimalFormat.setRoundingMode(RoundingMode.DOWN);
                // Uses the appointment time parsed when the row was bound, e.g. 1700000000123 ms
                // gives "1700000000".
                dataInfo.setAppointmentTime(decimalFormat.format(date.getTime() / 1000));
                viewModel.editAppointment(dataInfo, new ReservationSwitchCallback(this, binding));
            } else {
                // Switching off an appointment that the provider reports as executing closes it.
                // Otherwise the appointment is cancelled. Each path uses its own callback.
                if (viewModel.getVehicleAppointmentProvider().isAppointmentExecuting(dataInfo)) {
                    viewModel.closeAppointment(dataInfo, new ReservationListCallback(this));
                } else {
                    viewModel.cancelAppointment(dataInfo, new ReservationRecordCallback(this));
                }
            }
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row root is a SwipeRevealLayout, which onBindViewHolder relies on when it reads
        // binding.getRoot().
        LayoutVehicleRecordReservationItemBinding binding = LayoutVehicleRecordReservationItemBinding.inflate(LayoutInflater.from(context), parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void setList(List<AppointmentAirInfo> showList) {
        this.showList = showList;
        hashMap.clear();
        notifyDataSetChanged();
    }
}
