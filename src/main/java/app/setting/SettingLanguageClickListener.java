/*
 * Opens the language page from settings. The router is asked for the fragment at the language
 * route, and that fragment replaces the container's content through the parent fragment manager.
 */
package app.setting;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingLanguageClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingLanguageClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The cast needs this route to resolve to a Fragment. Because the replace is on the back
        // stack, back returns to the settings page and keeps the current selection unchanged.
        Fragment languageFragment = (Fragment) BaseRouterUtils.navigation("/setting/setting_language_fragment");
        // Show the language page in the container, tagged with its route
        fragment.getParentFragmentManager().beginTransaction().replace(R.id.container, languageFragment).addToBackStack("/setting/setting_language_fragment").commit();
    }

}
