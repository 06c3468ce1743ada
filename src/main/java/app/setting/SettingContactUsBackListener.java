/*
 * Click handler for the contact-us page's back control that forwards the click to the hosting
 * activity's normal back handling.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.ui.setting.SettingContactUsFragment;

public final class SettingContactUsBackListener implements View.OnClickListener {

    public final SettingContactUsFragment fragment;

    public SettingContactUsBackListener(SettingContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }

}
