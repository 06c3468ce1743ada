/*
 * Ends the activity hosting the station list fragment when clicked; this relies on the fragment
 * still being attached, since getActivity() is null after detach.
 */
package app.charge;

import android.view.View;

import com.telvetia.overseasapp.ui.charge.StationListFragment;

public final class StationFinishClickListener implements View.OnClickListener {
    public final StationListFragment fragment;

    public StationFinishClickListener(StationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivity().finish();
    }
}
