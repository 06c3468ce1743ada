package app.ui.vehicle.climate.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Resets a climate tab to its idle look. Pairs with an initializer that stores the tab's binding.
 */
public final class ClimateTabResetStyler implements Consumer {
    public final VehicleClimateActivity activity;

    public ClimateTabResetStyler(VehicleClimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object unselectedTab) {
        // The binding is read back from the tab tag, so the tab must have been initialized first.
        TabLayout.Tab tab = (TabLayout.Tab) unselectedTab;
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.getTag();
        int color = this.activity.getColor(R.color.color_vehicle_text_prompt);
        // A transparent background clears any selected background.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        binding.getRoot().setBackground(drawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
