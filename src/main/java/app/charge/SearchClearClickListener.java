/*
 * Clears the charge screen's search field when its clear control is clicked. Only the text is
 * emptied; visibility and search results stay as they are.
 */
package app.charge;

import android.view.View;

import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;

public final class SearchClearClickListener implements View.OnClickListener {
    public final ChargeMainActivity activity;

    public SearchClearClickListener(ChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.locationSearchEdit.chargeEtSearch.setText("");
    }
}
