/*
 * Routes a click on the call page's back control to the host activity's back handling, the same as
 * pressing the system back key.
 */
package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlCallFragment;

public final class CallFragmentBackClickListener implements View.OnClickListener {
    public final VehicleControlCallFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().onBackPressed();
    }

    public CallFragmentBackClickListener(VehicleControlCallFragment fragment) {
        this.fragment = fragment;
    }
}
