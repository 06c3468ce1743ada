package app.ui.vehicle.climate.listeners;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;

import i.a.a.e.c;

import java.util.Objects;

/**
 * Resets a tab to the unselected look; same result as TabBackgroundStyler.
 */
public final class TabTextStyler implements c {
    public final Context context;

    @Override // i.a.a.e.c
    public final void a(Object obj) {
        Context context = this.context;
        // tab.a must hold the binding stored by the tab inflater, otherwise ClassCastException or
        // NullPointerException.
        LayoutVehicleClimateTabBinding layoutVehicleClimateTabBinding = (LayoutVehicleClimateTabBinding) ((TabLayout.g_2) obj).a;
        int color = context.getColor(R.color.color_vehicle_tab_duration_normal);
        // Color 0 is fully transparent, which clears the selected background.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        Objects.requireNonNull(layoutVehicleClimateTabBinding);
        layoutVehicleClimateTabBinding.getRoot().setBackground(colorDrawable);
        layoutVehicleClimateTabBinding.vehicleTvClimateTabTitle.setTextColor(color);
    }

    public TabTextStyler(Context context) {
        this.context = context;
    }
}
