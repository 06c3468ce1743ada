/*
 * Click listener that expands or collapses the one-key cooling section and swaps its arrow icon to
 * match: up when the section is shown, down when it is hidden.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleInstantComfortBinding;

public final class OneKeyCoolToggleListener implements View.OnClickListener {
    public final LayoutVehicleInstantComfortBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int arrowRes;
        // Any state other than visible, including INVISIBLE, counts as collapsed.
        if (this.binding.vehicleFlytOneKeyCool.getVisibility() != View.VISIBLE) {
            this.binding.vehicleFlytOneKeyCool.setVisibility(View.VISIBLE);
            arrowRes = R.mipmap.ic_up_arrow;
        } else {
            // Collapsing uses GONE, so the hidden section gives up its layout space, and the next
            // click sees it as not visible and expands it again.
            this.binding.vehicleFlytOneKeyCool.setVisibility(View.GONE);
            arrowRes = R.mipmap.ic_down_arrow;
        }
        this.binding.vehicleImvOneKeyCoolSwitch.setImageResource(arrowRes);
    }

    public OneKeyCoolToggleListener(LayoutVehicleInstantComfortBinding binding) {
        this.binding = binding;
    }
}
