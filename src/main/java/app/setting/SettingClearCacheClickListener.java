/*
 * Asks for confirmation before clearing the cache. A click shows a blur dialog with the
 * clear-cache question and cancel and confirm labels, and SettingClearCacheDialogListener acts on
 * the user's choice.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingClearCacheClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingClearCacheClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A new dialog listener is built on each click, always bound to this same fragment.
        DialogUtils.showBlurDialog(
                fragment.getParentFragmentManager(),
                fragment.getString(R.string.confirm_clear_cache),
                fragment.getString(R.string.action_cancel),
                fragment.getString(R.string.action_confirm),
                new SettingClearCacheDialogListener(fragment)
        );
    }

}
