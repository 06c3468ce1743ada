package app.vehicle.selector;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleSelectorTabBinding;
import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

import java.util.Objects;

/**
 * Gives the selected tab its highlighted background and title colour; VehicleSelectorTabStyler
 * undoes both when the tab loses selection.
 */
public final class TabSelectedStyler implements i.a.a.e.c {
    public TabSelectedStyler(VehicleSelectorFragment vehicleSelectorFragment) {
        this.fragment = vehicleSelectorFragment;
    }

    @Override
    public final void a(Object tab) {
        Fragment hostFragment = fragment;
        TabLayout.g_2 selectedTab = (TabLayout.g_2) tab;

        Objects.requireNonNull(hostFragment);
        // Expects the binding stored by VehicleSelectorTabInflater; the null check below throws
        // for any other tab.
        LayoutVehicleSelectorTabBinding binding = (LayoutVehicleSelectorTabBinding) selectedTab.a;

        int color = hostFragment.requireContext().getColor(R.color.color_vehicle_tab_title_selected);
        // requireActivity and requireContext throw once the fragment is detached.
        Drawable background = f.h.c.a.c.b(hostFragment.requireActivity(), R.drawable.vehicle_climate_tab_selected_bg);

        Objects.requireNonNull(binding);
        binding.getRoot().setBackground(background);
        binding.layoutVehicleSelectorTabTitle.setTextColor(color);

    }

    public final VehicleSelectorFragment fragment;
}
