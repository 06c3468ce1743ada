/*
 * Builds the custom view for one tab. It inflates the tab layout with the fragment's inflater and
 * sets it as the tab's view. It stores the binding as the tab's tag so the two stylers can read it
 * later, and sets the title from the list entry at the tab's position.
 */
package app.vehicle.selector;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.databinding.LayoutVehicleSelectorTabBinding;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class VehicleSelectorTabInflater implements Consumer {
    public VehicleSelectorTabInflater(VehicleSelectorFragment vehicleSelectorFragment, List titles) {
        this.fragment = vehicleSelectorFragment;
        this.items = titles;
    }

    @Override
    public final void accept(Object value) {
        List titles = items;
        TabUtils.TabInfo info = (TabUtils.TabInfo) value;
        LayoutVehicleSelectorTabBinding binding = LayoutVehicleSelectorTabBinding.inflate(this.fragment.getLayoutInflater());

        TabLayout.Tab tab = info.tab;

        tab.setCustomView(binding.getRoot());

        info.tab.setTag(binding);

        // The position must be a valid index into the titles list, and the entry there must be a
        // CharSequence, otherwise the cast fails.
        binding.layoutVehicleSelectorTabTitle.setText((CharSequence) titles.get(info.position));
    }

    public final VehicleSelectorFragment fragment;
    public final List items;
}
