/*
 * Closes the station list fragment through its dismiss method when clicked; the finish listener,
 * by contrast, ends the whole host activity.
 */
package app.charge;

import android.view.View;

import com.telvetia.overseasapp.ui.charge.StationListFragment;

public final class StationDismissClickListener implements View.OnClickListener {
    public final StationListFragment fragment;

    public StationDismissClickListener(StationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
