/*
 * RxJava consumer that restyles a tab as unselected, with a transparent background on its custom
 * view and the normal tab title color. The color is looked up from the context given at
 * construction.
 */
package app.ui.vehicle.climate.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleClimateTabBinding;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class TabBackgroundStyler implements Consumer {
    public final Context context;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object unselectedTab) {
        // the tab tag must hold the binding stored by the tab inflater, otherwise ClassCastException or
        // NullPointerException.
        LayoutVehicleClimateTabBinding binding = (LayoutVehicleClimateTabBinding) ((TabLayout.Tab) unselectedTab).getTag();
        // A transparent background clears the selected background.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        Objects.requireNonNull(binding);
        binding.getRoot().setBackground(colorDrawable);
        // The color comes from the stored context, so this styler needs no fragment, only a
        // context that stays usable while tabs change.
        int color = this.context.getColor(R.color.color_vehicle_tab_duration_normal);
        binding.vehicleTvClimateTabTitle.setTextColor(color);
    }

    public TabBackgroundStyler(Context context) {
        this.context = context;
    }
}
