/*
 * Consumer that restyles a record tab when it loses selection and undoes what SelectedTabStyler2
 * applies. The tab's background becomes transparent and its title takes the prompt text color.
 */
package app.ui.vehicle.climate.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class RecordTabResetStyler implements Consumer {
    public final VehicleClimateRecordActivity activity;

    public RecordTabResetStyler(VehicleClimateRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object unselectedTab) {
        // The argument must be a TabLayout.Tab; any other object fails the cast with a
        // ClassCastException.
        TabLayout.Tab tab = (TabLayout.Tab) unselectedTab;
        // The binding is read back from the tab tag, which RecordTabInitializer sets beforehand.
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) tab.getTag();
        int color = this.activity.getColor(R.color.color_vehicle_text_prompt);
        // A transparent background clears any selected background.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        // A tab whose tag was never set gives a null binding here, and this call then throws.
        binding.getRoot().setBackground(drawable);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }
}
