/*
 * Switches the charge screen into search mode. It hides the main controls and the search button,
 * shows the search edit box, focuses it, flattens the map container's corner radius and raises the
 * soft keyboard.
 */
package app.charge;

import android.view.View;

import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;

import com.blankj.utilcode.util.KeyboardUtils;

public final class SearchOpenClickListener implements View.OnClickListener {
    public final ChargeMainActivity activity;

    public SearchOpenClickListener(ChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.chargeCstlytControlMain.setVisibility(View.GONE);
        activity.binding.locationSearchButton.locationSearchButtonContainer.setVisibility(View.GONE);
        activity.binding.locationSearchEdit.locationSearchEditContainer.setVisibility(View.VISIBLE);
        // Focus is requested first because the soft keyboard attaches to the focused view.
        activity.binding.locationSearchEdit.chargeEtSearch.requestFocus();
        activity.binding.mapContainer.setRadius(0.0F);
        KeyboardUtils.showSoftInput(activity.binding.locationSearchEdit.chargeEtSearch);
    }
}
