/*
 * Button handler for the close-account confirmation dialog. The left button has no effect here,
 * and the right button calls onCloseAccount on the close-account fragment's view model.
 */
package app.setting;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.ui.setting.SettingCloseAccountFragment;

public class SettingCloseAccountConfirmListener implements CommonBlurDialog.OnDialogBtnClickListener {

    public final SettingCloseAccountFragment fragment;

    public SettingCloseAccountConfirmListener(SettingCloseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickLeft(View v) {
    }

    @Override
    public void onClickRight(View v) {
        fragment.mViewModel.onCloseAccount();
    }

}
