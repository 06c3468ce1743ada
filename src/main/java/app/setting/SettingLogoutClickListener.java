/*
 * Asks for confirmation before logging out. A click shows a blur dialog with the logout question
 * and cancel and logout labels, and SettingLogoutDialogListener acts on the user's choice.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingLogoutClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingLogoutClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A new dialog listener is built on each click, always bound to this same fragment.
        DialogUtils.showBlurDialog(
                fragment.getParentFragmentManager(),
                fragment.getString(R.string.confirm_logout),
                fragment.getString(R.string.action_cancel),
                fragment.getString(R.string.action_logout),
                new SettingLogoutDialogListener(fragment)
        );
    }

}
