/*
 * Runs a nearby place search with the charge screen's search text when the keyboard's search
 * action fires.
 */
package app.charge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ChargeMainActivity activity;

    public SearchEditorActionListener(ChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other IME actions and an empty field are ignored; for example, pressing search on a
        // blank field does nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                && !TextUtils.isEmpty(activity.binding.locationSearchEdit.chargeEtSearch.getText()) && view != null) {
            // Concatenating with an empty string turns the Editable into the String the view model
            // expects.
            activity.viewModel.getNearbyPOI("" + activity.binding.locationSearchEdit.chargeEtSearch.getText());
        }
        // Returning false marks the action as not consumed, so the default editor handling still
        // runs.
        return false;
    }
}
