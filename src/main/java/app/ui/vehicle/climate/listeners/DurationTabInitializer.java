package app.ui.vehicle.climate.listeners;

import android.content.Context;
import android.view.LayoutInflater;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Builds each duration tab's custom view. Every element of durations must be a String.
 */
public final class DurationTabInitializer implements Consumer {
    public final Context context;
    public final List durations;

    public DurationTabInitializer(Context context, List durations) {
        this.context = context;
        this.durations = durations;
    }

    @Override
    public final void accept(Object tabInfo) {
        TabUtils.TabInfo info = (TabUtils.TabInfo) tabInfo;
        LayoutVehicleClimateTabBinding binding = LayoutVehicleClimateTabBinding.inflate(LayoutInflater.from(this.context));
        // Attach the inflated layout as the tab's custom view and keep its binding on the tab
        // The stylers cast the tab tag back to this binding, so the binding must be stored here before
        // they run.
        info.tab.setCustomView(binding.getRoot());
        info.tab.setTag(binding);
        // For example, the entry "10" gives "10 " followed by the minute_abbr string. Position
        // must be within durations.
        String title = (String) this.durations.get(info.position) + " " + this.context.getString(R.string.minute_abbr);
        int color = this.context.getColor(R.color.color_vehicle_tab_duration_normal);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
        binding.vehicleTvClimateTabTitle.setText(title);
    }
}
