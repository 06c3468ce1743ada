/*
 * Click handler for the settings screen's back control that forwards the click to the hosting
 * activity's normal back handling.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.ui.setting.SettingFragment;

public final class SettingBackListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingBackListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }

}
