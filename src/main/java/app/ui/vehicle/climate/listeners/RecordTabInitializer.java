package app.ui.vehicle.climate.listeners;

import android.util.TypedValue;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Builds each record tab's custom view. Every element of titles must be a String.
 */
public final class RecordTabInitializer implements Consumer {
    public final VehicleClimateRecordActivity activity;
    public final List titles;

    public RecordTabInitializer(VehicleClimateRecordActivity activity, List titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public final void accept(Object tabInfo) {
        TabUtils.TabInfo info = (TabUtils.TabInfo) tabInfo;
        LayoutVehicleClimateTabBinding binding = LayoutVehicleClimateTabBinding.inflate(this.activity.getLayoutInflater());
        // Attach the inflated layout as the tab's custom view and keep its binding on the tab
        info.tab.setCustomView(binding.getRoot());
        // The reset and selected stylers cast the tab tag back to this binding, so it must be set here.
        info.tab.setTag(binding);
        String title = (String) this.titles.get(info.position);
        binding.vehicleTvClimateTabTitle.setText(title);
        if (LanguageTagUtils.isNbLocal()) {
            // The size is in raw pixels (COMPLEX_UNIT_PX) so it is not scaled again. Other locales
            // keep the layout's size.
            binding.vehicleTvClimateTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    this.activity.getResources().getDimensionPixelOffset(R.dimen.vehicle_tab_text_short_size));
        }
    }
}
