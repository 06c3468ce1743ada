/*
 * Click listener that passes any click on its view to the charge activity's back-press handling,
 * so the button acts like the system back key.
 */
package app.charge;

import android.view.View;

import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;

public final class ChargeBackClickListener implements View.OnClickListener {
    public final ChargeMainActivity activity;

    public ChargeBackClickListener(ChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
