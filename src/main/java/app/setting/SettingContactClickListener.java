/*
 * Opens the contact page from settings. The router is asked for the fragment at the contact route,
 * and that fragment replaces the container's content through the parent fragment manager.
 */
package app.setting;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingContactClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingContactClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The cast needs this route to resolve to a Fragment. Because the replace is on the back
        // stack, back returns to the settings page.
        Fragment contactFragment = (Fragment) BaseRouterUtils.navigation("/setting/setting_contact_fragment");
        // Show the contact page in the container, tagged with its route
        fragment.getParentFragmentManager().beginTransaction().replace(R.id.container, contactFragment).addToBackStack("/setting/setting_contact_fragment").commit();
    }

}
