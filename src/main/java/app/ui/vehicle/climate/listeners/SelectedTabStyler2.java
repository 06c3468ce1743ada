/*
 * Consumer that styles a record tab as selected by giving its custom view the selected-tab
 * drawable and the selected title color. RecordTabResetStyler reverses both when the tab loses
 * selection.
 */
package app.ui.vehicle.climate.listeners;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.functions.Consumer;

public final class SelectedTabStyler2 implements Consumer {
    public final VehicleClimateRecordActivity activity;

    public SelectedTabStyler2(VehicleClimateRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object selectedTab) {
        TabLayout.Tab tab = (TabLayout.Tab) selectedTab;
        // The tag holds the binding that RecordTabInitializer sets, so this must run only on tabs
        // that initializer has prepared. On any other tab the binding is null.
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.getTag();
        int color = this.activity.getColor(R.color.color_vehicle_tab_title_selected);
        Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.vehicle_selector_tab_selected_bg);
        binding.getRoot().setBackground(drawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
