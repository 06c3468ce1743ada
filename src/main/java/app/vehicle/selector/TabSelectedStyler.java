/*
 * Restyles a tab when it becomes selected, giving its custom view the selected background drawable
 * and the selected title color. It runs as an RxJava consumer that is passed a TabLayout tab. It
 * reads the binding the tab inflater stored in the tab's tag, so that inflater must have built the
 * tab first.
 */
package app.vehicle.selector;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleSelectorTabBinding;
import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.core.content.ContextCompat;

public final class TabSelectedStyler implements Consumer {
    public TabSelectedStyler(VehicleSelectorFragment vehicleSelectorFragment) {
        this.fragment = vehicleSelectorFragment;
    }

    @Override
    public final void accept(Object tab) {
        TabLayout.Tab selectedTab = (TabLayout.Tab) tab;

        Objects.requireNonNull(this.fragment);
        // The tag must hold the tab binding that was set when the tab's custom view was inflated.
        LayoutVehicleSelectorTabBinding binding = (LayoutVehicleSelectorTabBinding) selectedTab.getTag();

        int color = this.fragment.requireContext().getColor(R.color.color_vehicle_tab_title_selected);
        Drawable background = ContextCompat.getDrawable(this.fragment.requireActivity(), R.drawable.vehicle_climate_tab_selected_bg);

        // A tab whose tag was never set fails here with a NullPointerException, before any styling
        // is applied.
        Objects.requireNonNull(binding);
        binding.getRoot().setBackground(background);
        binding.layoutVehicleSelectorTabTitle.setTextColor(color);

    }

    public final VehicleSelectorFragment fragment;
}
