/*
 * Opens the settings about page. The router is asked for the fragment at the about route, and that
 * fragment replaces the container's content through the parent fragment manager.
 */
package app.setting;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingAboutClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingAboutClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The router's result is cast to Fragment, so this route has to resolve to a Fragment.
        // Putting the replace on the back stack lets back pop it and bring the settings page back.
        Fragment aboutFragment = (Fragment) BaseRouterUtils.navigation("/setting/setting_about_fragment");
        // Show the about page in the container, tagged with its route
        fragment.getParentFragmentManager().beginTransaction().replace(R.id.container, aboutFragment).addToBackStack("/setting/setting_about_fragment").commit();
    }

}
