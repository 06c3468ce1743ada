/*
 * Click listener that runs a back press on the activity that hosts the language settings fragment.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.ui.setting.SettingLanguageFragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final SettingLanguageFragment fragment;

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        this.fragment.requireActivity().onBackPressed();
    }

    public BackPressClickListener(SettingLanguageFragment settingLanguageFragment) {
        this.fragment = settingLanguageFragment;
    }
}
