/*
 * Asks for confirmation before closing the account. A click shows a blur dialog with the
 * close-account question, a cancel label and the short close-account label, and
 * SettingCloseAccountConfirmListener acts on the user's choice.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.ui.setting.SettingCloseAccountFragment;

public final class SettingCloseAccountDialogClickListener implements View.OnClickListener {

    public final SettingCloseAccountFragment fragment;

    public SettingCloseAccountDialogClickListener(SettingCloseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is attached to the parent fragment manager, the same one that hosts this page
        // in the container.
        DialogUtils.showBlurDialog(
                fragment.getParentFragmentManager(),
                fragment.getString(R.string.setting_close_account_confirm),
                fragment.getString(R.string.action_cancel),
                fragment.getString(R.string.action_setting_close_account_short),
                new SettingCloseAccountConfirmListener(fragment)
        );
    }

}
