package app.ui.vehicle.climate.listeners;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import f.h.c.a;

import i.a.a.e.c;

/**
 * Gives a record tab its selected look: the selector background and the selected title color.
 */
public final class SelectedTabStyler2 implements c {
    public final VehicleClimateRecordActivity activity;

    public SelectedTabStyler2(VehicleClimateRecordActivity vehicleClimateRecordActivity) {
        this.activity = vehicleClimateRecordActivity;
    }

    @Override
    public final void a(Object obj) {
        TabLayout.g_2 tab = (TabLayout.g_2) obj;
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.a;
        int color = this.activity.getColor(R.color.color_vehicle_tab_title_selected);
        Object lock = a.a_4;
        // The background comes from a drawable resource, unlike the transparent reset state.
        Drawable drawable = a.c.b(this.activity, R.drawable.vehicle_selector_tab_selected_bg);
        binding.getRoot().setBackground(drawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
