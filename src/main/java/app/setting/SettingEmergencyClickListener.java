/*
 * Opens the emergency screen from the settings page through ARouter, using the settings fragment's
 * context for the navigation.
 */
package app.setting;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingEmergencyClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingEmergencyClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * requireContext throws if the fragment is detached when the click arrives.
     */
    @Override
    public final void onClick(View v) {
        // Route to "/em/em" without interceptors
        ARouter.getInstance().build("/em/em").greenChannel().navigation(fragment.requireContext());
    }

}
