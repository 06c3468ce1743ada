package app.ui.vehicle.climate.listeners;

import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;

import i.a.a.e.c;

/**
 * Resets a climate tab to its idle look. Pairs with an initializer that stores the tab's binding.
 */
public final class ClimateTabResetStyler implements c {
    public final VehicleClimateActivity activity;

    public ClimateTabResetStyler(VehicleClimateActivity vehicleClimateActivity) {
        this.activity = vehicleClimateActivity;
    }

    @Override
    public final void a(Object obj) {
        // The binding is read back from tab.a, so the tab must have been initialized first.
        TabLayout.g_2 tab = (TabLayout.g_2) obj;
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.a;
        int color = this.activity.getColor(R.color.color_vehicle_text_prompt);
        // Color int 0 is fully transparent, which clears any selected background.
        ColorDrawable drawable = new ColorDrawable(0);
        binding.getRoot().setBackground(drawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
