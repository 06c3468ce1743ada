/*
 * Click listener that closes the schedule AC fragment by calling its dismiss and does nothing else
 * on the click.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.climate.ScheduleACFragment;

public final class ScheduleCancelListener implements View.OnClickListener {
    public final ScheduleACFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public ScheduleCancelListener(ScheduleACFragment fragment) {
        this.fragment = fragment;
    }
}
