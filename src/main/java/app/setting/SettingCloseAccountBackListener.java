/*
 * Click handler for the close-account page's back control that forwards the click to the hosting
 * activity's normal back handling.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.ui.setting.SettingCloseAccountFragment;

public final class SettingCloseAccountBackListener implements View.OnClickListener {

    public final SettingCloseAccountFragment fragment;

    public SettingCloseAccountBackListener(SettingCloseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }

}
