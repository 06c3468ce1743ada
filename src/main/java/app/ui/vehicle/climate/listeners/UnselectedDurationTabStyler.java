/*
 * Consumer that returns a duration tab to its normal look when it loses selection. It logs the
 * tab's position, clears the background to transparent and resets the title to the normal duration
 * color.
 */
package app.ui.vehicle.climate.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;

import io.reactivex.rxjava3.functions.Consumer;
import com.blankj.utilcode.util.LogUtils;

public final class UnselectedDurationTabStyler implements Consumer {
    public final Context context;

    public UnselectedDurationTabStyler(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object unselectedTab) {
        TabLayout.Tab tab = (TabLayout.Tab) unselectedTab;
        LogUtils.log(LogUtils.E, "Vehicle", "tabUtilAcDuration.unSelected():" + tab.getPosition());
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.getTag();
        // A transparent background removes the selected background.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        binding.getRoot().setBackground(drawable);
        int color = this.context.getColor(R.color.color_vehicle_tab_duration_normal);
        // DurationTabInitializer gives the title this same color, so an unselected tab matches its
        // first, freshly built state.
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
