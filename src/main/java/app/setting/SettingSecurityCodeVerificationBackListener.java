/*
 * Click handler for the security-code verification screen's back control that calls the activity's
 * own back handling, the same path as the system back button.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.ui.setting.SettingSecurityCodeVerificationActivity;

public final class SettingSecurityCodeVerificationBackListener implements View.OnClickListener {

    public final SettingSecurityCodeVerificationActivity activity;

    public SettingSecurityCodeVerificationBackListener(SettingSecurityCodeVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
