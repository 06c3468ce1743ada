/*
 * Makes a tap on the call page's back button behave like the system back key on the activity
 * hosting the fragment.
 */
package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlCallFragment;

public final class CallFragmentBackButtonListener implements View.OnClickListener {
    public final VehicleControlCallFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment has been detached when the
        // click arrives.
        this.fragment.requireActivity().onBackPressed();
    }

    public CallFragmentBackButtonListener(VehicleControlCallFragment fragment) {
        this.fragment = fragment;
    }
}
