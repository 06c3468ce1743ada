package app.ui.vehicle.climate.listeners;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;

import f.h.c.a;

import i.a.a.e.c;

import java.util.Objects;

/**
 * Applies the selected look to a tab: selector background and selected title color.
 */
public final class SelectedTabStyler implements c {
    public final VehicleClimateActivity activity;

    public SelectedTabStyler(VehicleClimateActivity vehicleClimateActivity) {
        this.activity = vehicleClimateActivity;
    }

    @Override // i.a.a.e.c
    public final void a(Object obj) {
        VehicleClimateActivity vehicleClimateActivity = this.activity;
        TabLayout.g_2 tab = (TabLayout.g_2) obj;
        Objects.requireNonNull(vehicleClimateActivity);
        // tab.a must hold the binding stored by ClimateTabInflater; a tab without it fails
        // requireNonNull.
        LayoutVehicleClimateTabBinding layoutVehicleClimateTabBinding = (LayoutVehicleClimateTabBinding) tab.a;
        int color = vehicleClimateActivity.getColor(R.color.color_vehicle_tab_title_selected);
        Object compatState = a.a_4;
        Drawable drawable = a.c.b(vehicleClimateActivity, R.drawable.vehicle_selector_tab_selected_bg);
        Objects.requireNonNull(layoutVehicleClimateTabBinding);
        // Background and text color are set together so the tab never shows a mixed state.
        layoutVehicleClimateTabBinding.getRoot().setBackground(drawable);
        layoutVehicleClimateTabBinding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
