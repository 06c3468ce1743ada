/*
 * RxJava consumer that styles a tab as selected. It gives the tab's custom view the selected
 * background drawable and its title the selected text color, both resolved from the climate
 * activity.
 */
package app.ui.vehicle.climate.listeners;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class SelectedTabStyler implements Consumer {
    public final VehicleClimateActivity activity;

    public SelectedTabStyler(VehicleClimateActivity activity) {
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object selectedTab) {
        TabLayout.Tab tab = (TabLayout.Tab) selectedTab;
        // Throws NullPointerException right away if the styler holds a null activity.
        Objects.requireNonNull(this.activity);
        // the tab tag must hold the binding stored by ClimateTabInflater; a tab without it fails
        // requireNonNull.
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.getTag();
        int color = this.activity.getColor(R.color.color_vehicle_tab_title_selected);
        Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.vehicle_selector_tab_selected_bg);
        Objects.requireNonNull(binding);
        // The background is set on the tab's root view, replacing any earlier background, such as
        // the transparent one the unselected stylers apply.
        binding.getRoot().setBackground(drawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
