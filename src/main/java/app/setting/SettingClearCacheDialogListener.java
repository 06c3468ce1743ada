/*
 * Button handler for the clear-cache confirmation dialog. The left button has no effect here, and
 * the right button asks the settings fragment's view model to clear the cache.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.ui.setting.SettingFragment;

public class SettingClearCacheDialogListener implements CommonBlurDialog.OnDialogBtnClickListener {

    public final SettingFragment fragment;

    public SettingClearCacheDialogListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickLeft(View v) {
    }

    @Override
    public void onClickRight(View v) {
        fragment.mViewModel.onClearCache();
    }

}
