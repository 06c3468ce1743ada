/*
 * Shows a list of executed climate appointment records, one row per AppointmentAirRecordInfo, with
 * the start time, the date and a success or failure label. setList swaps in the list and redraws
 * all rows. onCreateViewHolder inflates a row binding and stores it on the holder, and
 * onBindViewHolder casts it back before filling it.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleRecordsExecutionItemBinding;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordInfo;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExecutionRecordsItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final Context context;
    private List<AppointmentAirRecordInfo> showList;

    public ExecutionRecordsItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty, so the adapter can be attached before
        // any data arrives.
        if (showList == null) {
            return 0;
        }
        return showList.size();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        LayoutVehicleRecordsExecutionItemBinding binding = (LayoutVehicleRecordsExecutionItemBinding) holder.getBinding();
        AppointmentAirRecordInfo dataInfo = showList.get(position);

        // The date order follows the language check: the same day reads year.month.day for Chinese
        // and day.month.year otherwise. Both formats use the device time zone.
        DateFormat formatDate = new SimpleDateFormat(LanguageTagUtils.isZhLocal() ? "yyyy.MM.dd" : "dd.MM.yyyy");
        DateFormat formatTime = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        // The start time is read as epoch milliseconds, so time and date come from the same
        // instant.
        date.setTime(dataInfo.getChargeBeginTime());
        String time = formatTime.format(date);
        String dateText = formatDate.format(date);

        binding.vehicleTvRecordsExecutionTime.setText(time);
        binding.vehicleTvRecordsExecutionDate.setText(dateText);
        // Status "2" gives the success text and colour, and "3" gives the failure text and colour.
        // Any other value leaves the result view as it was.
        if ("2".equals(dataInfo.getExecutedStatus())) {
            binding.vehicleTvRecordsExecutionResult.setText(R.string.vehicle_appointment_ac_execute_result_success);
            binding.vehicleTvRecordsExecutionResult.setTextColor(context.getColor(R.color.vehicle_appointment_ac_execute_result_success));
        }
        if ("3".equals(dataInfo.getExecutedStatus())) {
            binding.vehicleTvRecordsExecutionResult.setText(R.string.vehicle_appointment_ac_execute_result_failed);
            binding.vehicleTvRecordsExecutionResult.setTextColor(context.getColor(R.color.vehicle_appointment_ac_execute_result_failed));
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutVehicleRecordsExecutionItemBinding binding = LayoutVehicleRecordsExecutionItemBinding.inflate(LayoutInflater.from(context), parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * The list is kept by reference, and every row is rebound.
     */
    public void setList(List<AppointmentAirRecordInfo> showList) {
        this.showList = showList;
        notifyDataSetChanged();
    }
}
