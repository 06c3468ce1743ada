package app.ui.vehicle.climate.listeners;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;

import i.a.a.e.c;

/**
 * Styles a duration tab when it loses selection, bringing it back to its initial look.
 */
public final class UnselectedDurationTabStyler implements c {
    public final Context context;

    public UnselectedDurationTabStyler(Context context) {
        this.context = context;
    }

    @Override
    public final void a(Object obj) {
        TabLayout.g_2 tab = (TabLayout.g_2) obj;
        h.d.a.a.l_2.g(6, "Vehicle", "tabUtilAcDuration.unSelected():" + tab.e);
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.a;
        // Color int 0 is fully transparent, which removes the selected background.
        ColorDrawable drawable = new ColorDrawable(0);
        binding.getRoot().setBackground(drawable);
        // This is the same color DurationTabInitializer sets, so an unselected tab matches a new
        // one.
        int color = this.context.getColor(R.color.color_vehicle_tab_duration_normal);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
