/*
 * Callback for saving an instant comfort configuration that builds a confirmation toast. It reads
 * which tips the page has enabled, maps each enabled tip to a label by position, and joins the
 * labels into one sentence; when no tip is enabled it shows a plain success text instead.
 */
package app.ui.vehicle.climate.listeners;

import android.content.Context;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.databinding.LayoutVehicleInstantComfortBinding;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.VehiclePageInstantComfort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OneKeyConfigCallback extends VehicleCallback {
    public final VehiclePageInstantComfort page;
    public final LayoutVehicleInstantComfortBinding binding;
    public final Context context;

    public OneKeyConfigCallback(VehiclePageInstantComfort page, LayoutVehicleInstantComfortBinding binding, Context context) {
        this.page = page;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onFinish(Object data) {
        VehicleOneKeyConfig vehicleOneKeyConfig = (VehicleOneKeyConfig) data;
        List<String> enabledLabels = new ArrayList<>();
        // Label order is fixed: air conditioning, main seat heating, then assistant seat heating.
        // The tips map must yield at most three entries in that matching order, or priority.get
        // throws IndexOutOfBoundsException.
        List<String> priority = new ArrayList<>();
        String ac = this.binding.getRoot().getContext().getString(R.string.vehicle_one_key_selected_tips_ac);
        String seatHeatMain = this.binding.getRoot().getContext().getString(R.string.vehicle_one_key_selected_tips_main_seat_heating);
        String seatHeatAssist = this.binding.getRoot().getContext().getString(R.string.vehicle_one_key_selected_tips_assistant_seat_heating);
        priority.add(ac);
        priority.add(seatHeatMain);
        priority.add(seatHeatAssist);
        // Each enabled tip entry picks the label at the same position
        Map.Entry[] tipsArray = (Map.Entry[]) this.page.tipsMap.entrySet().toArray(new Map.Entry[0]);
        // Iteration follows the map's own entry order, so entries true, false, true select the
        // first and third labels.
        for (int index = 0; index < tipsArray.length; index++) {
            if (((Boolean) tipsArray[index].getValue()).booleanValue()) {
                enabledLabels.add(priority.get(index));
            }
        }
        StringBuilder sb = new StringBuilder();
        if (enabledLabels.size() != 0) {
            sb.append(this.context.getString(R.string.vehicle_one_key_selected_tips_you_have_set));
            // A comma follows each label except the last, so two labels give "A,B" and one label
            // gives no comma. The "and" and time strings are then appended with no separator added
            // here.
            for (int i = 0; i < enabledLabels.size(); i++) {
                sb.append(enabledLabels.get(i));
                if (enabledLabels.size() != 1 && i != enabledLabels.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append(this.context.getString(R.string.vehicle_one_key_selected_tips_and));
            sb.append(this.context.getString(R.string.vehicle_one_key_selected_tips_time));
        } else {
            sb.append(this.context.getString(R.string.vehicle_appointment_setting_success));
        }
        CommonToastUtils.INSTANCE.showShort(this.context, sb.toString());
    }

    @Override
    public void onError(VehicleCallback.Result result) {
    }
}
