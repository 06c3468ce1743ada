/*
 * Opens the close-account page from settings. The router is asked for the fragment at the
 * close-account route, and that fragment replaces the container's content through the parent
 * fragment manager.
 */
package app.setting;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingCloseAccountNavListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingCloseAccountNavListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The cast needs this route to resolve to a Fragment. Because the replace is on the back
        // stack, back returns to the settings page.
        Fragment closeAccountFragment = (Fragment) BaseRouterUtils.navigation("/setting/setting_close_account_fragment");
        // Show the close-account page in the container, tagged with its route
        fragment.getParentFragmentManager().beginTransaction().replace(R.id.container, closeAccountFragment).addToBackStack("/setting/setting_close_account_fragment").commit();
    }

}
