/*
 * Passes editor actions from the station list's search field unchanged to the fragment's
 * onSearchActionClicked. It returns false so the event is not consumed and default handling still
 * runs.
 */
package app.charge;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telvetia.overseasapp.ui.charge.StationListFragment;

public final class StationSearchEditorListener implements TextView.OnEditorActionListener {
    public final StationListFragment fragment;

    public StationSearchEditorListener(StationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        fragment.onSearchActionClicked(textView, actionId, event);
        return false;
    }
}
