/*
 * Click handler for the about page's back control that forwards the click to the hosting
 * activity's normal back handling.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.ui.setting.SettingAboutFragment;

public final class SettingAboutBackListener implements View.OnClickListener {

    public final SettingAboutFragment fragment;

    public SettingAboutBackListener(SettingAboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }

}
