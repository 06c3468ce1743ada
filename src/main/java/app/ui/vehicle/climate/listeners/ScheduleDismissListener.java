/*
 * Click listener whose only action is to dismiss the schedule AC fragment it was built with.
 */
package app.ui.vehicle.climate.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.climate.ScheduleACFragment;

public final class ScheduleDismissListener implements View.OnClickListener {
    public final ScheduleACFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public ScheduleDismissListener(ScheduleACFragment fragment) {
        this.fragment = fragment;
    }
}
