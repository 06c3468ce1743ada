package app.ui.vehicle.climate.listeners;

import android.util.TypedValue;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Gives each climate tab a custom view whose title comes from the titles list at the tab's
 * position.
 */
public final class ClimateTabInflater implements Consumer {
    public final VehicleClimateActivity activity;
    public final List titles;

    public ClimateTabInflater(VehicleClimateActivity activity, List titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object tabInfo) {
        TabUtils.TabInfo info = (TabUtils.TabInfo) tabInfo;
        LayoutVehicleClimateTabBinding binding = LayoutVehicleClimateTabBinding.inflate(this.activity.getLayoutInflater());
        // Use the inflated layout as the tab's custom view and keep the binding on the tab
        info.tab.setCustomView(binding.getRoot());
        // Stored binding is what the tab stylers cast the tab tag back to, so it must be set before any
        // styling.
        info.tab.setTag(binding);
        // position must be a valid index into titles, otherwise IndexOutOfBoundsException.
        String title = (String) this.titles.get(info.position);
        binding.vehicleTvClimateTabTitle.setText(title);
        if (LanguageTagUtils.isNbLocal()) {
            // The size is in raw pixels, matching the pixel offset read from the dimension.
            binding.vehicleTvClimateTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.getResources().getDimensionPixelOffset(R.dimen.vehicle_tab_text_short_size));
        }
    }
}
