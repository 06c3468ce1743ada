package app.ui.vehicle.climate.listeners;

import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import i.a.a.e.c;

/**
 * Resets a record tab to its idle look after it loses selection.
 */
public final class RecordTabResetStyler implements c {
    public final VehicleClimateRecordActivity activity;

    public RecordTabResetStyler(VehicleClimateRecordActivity vehicleClimateRecordActivity) {
        this.activity = vehicleClimateRecordActivity;
    }

    @Override
    public final void a(Object obj) {
        TabLayout.g_2 tab = (TabLayout.g_2) obj;
        // The binding is read back from tab.a, which RecordTabInitializer sets beforehand.
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.a;
        int color = this.activity.getColor(R.color.color_vehicle_text_prompt);
        // Color int 0 is fully transparent, which clears any selected background.
        ColorDrawable drawable = new ColorDrawable(0);
        binding.getRoot().setBackground(drawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
