/*
 * Click listener for an exit control; it does not finish the activity itself but sends the click
 * through the activity's back-press handling.
 */
package app.charge;

import android.view.View;

import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;

public final class ChargeExitClickListener implements View.OnClickListener {
    public final ChargeMainActivity activity;

    public ChargeExitClickListener(ChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
