/*
 * Click handler for the security-code submit screen's back control that calls the activity's own
 * back handling.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.ui.setting.SettingSecurityCodeSubmitActivity;

public final class SettingSecurityCodeSubmitBackListener implements View.OnClickListener {

    public final SettingSecurityCodeSubmitActivity activity;

    public SettingSecurityCodeSubmitBackListener(SettingSecurityCodeSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
