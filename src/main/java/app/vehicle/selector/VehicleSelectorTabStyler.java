/*
 * Restyles a tab when it stops being selected, clearing its background to transparent and setting
 * its title to the prompt text color. It undoes what the selected-tab styler applies. It reads the
 * binding the tab inflater stored in the tab's tag, so that inflater must have built the tab
 * first.
 */
package app.vehicle.selector;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleSelectorTabBinding;
import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;

public final class VehicleSelectorTabStyler implements Consumer {
    public VehicleSelectorTabStyler(VehicleSelectorFragment vehicleSelectorFragment) {
        this.fragment = vehicleSelectorFragment;
    }

    @Override
    public final void accept(Object tab) {
        TabLayout.Tab deselectedTab = (TabLayout.Tab) tab;

        Objects.requireNonNull(this.fragment);
        LayoutVehicleSelectorTabBinding binding = (LayoutVehicleSelectorTabBinding) deselectedTab.getTag();

        int color = this.fragment.requireContext().getColor(R.color.color_vehicle_text_prompt);
        // The transparent fill replaces the background drawable that was set when the tab was
        // selected.
        Drawable background = new ColorDrawable(Color.TRANSPARENT);

        // A tab whose tag was never set fails here with a NullPointerException.
        Objects.requireNonNull(binding);
        binding.getRoot().setBackground(background);
        binding.layoutVehicleSelectorTabTitle.setTextColor(color);

    }

    public final VehicleSelectorFragment fragment;
}
