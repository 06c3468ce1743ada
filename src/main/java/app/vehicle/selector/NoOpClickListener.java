/*
 * Click handler, kept as one shared instance with no fields, whose tap has no visible effect on
 * the screen.
 */
package app.vehicle.selector;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int position = VehicleSelectorFragment.DEFAULT_POSITION;
    }
}
