/*
 * RxJava consumer that restyles a tab as unselected. It sets the tab's background to transparent
 * and its title to the normal tab color, reading the color through the schedule AC fragment's
 * context.
 */
package app.ui.vehicle.climate.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.ScheduleACFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ScheduleTabStyler implements Consumer {
    public final ScheduleACFragment fragment;

    public ScheduleTabStyler(ScheduleACFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object unselectedTab) {
        TabLayout.Tab tab = (TabLayout.Tab) unselectedTab;
        // Throws NullPointerException before any work if the styler holds a null fragment.
        Objects.requireNonNull(this.fragment);
        // the tab tag must hold the binding stored by the tab inflater; a tab without it fails
        // requireNonNull.
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.getTag();
        // requireContext throws IllegalStateException if the fragment is not attached when a tab
        // event arrives, so styling only works while the fragment is attached.
        int color = this.fragment.requireContext().getColor(R.color.color_vehicle_tab_duration_normal);
        // A transparent background clears any selected background.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        Objects.requireNonNull(binding);
        binding.getRoot().setBackground(colorDrawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
