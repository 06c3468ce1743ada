/*
 * Supplies the loading dialog for activities built on BaseActivityWithVm: each call to
 * onCreateLoadingDialog builds a new CommonLoadingDialog with no frame, the CommonBlurDialog style
 * and cancelling turned off.
 */
package com.telvetia.overseasapp.core.components;

import android.app.DialogFragment;

import com.telvetia.overseasapp.core.R;
import com.telvetia.overseasapp.framework.base.BaseActivityWithVm;
import com.telvetia.overseasapp.framework.base.BaseDialogFragment;
import com.telvetia.overseasapp.framework.base.BaseViewModel;

/**
 * @Description: activity基类，带viewModel，默认加载dialog
 */
public abstract class BaseActivityWithLoading<V extends BaseViewModel> extends BaseActivityWithVm<V> {

    @Override
    public BaseDialogFragment onCreateLoadingDialog() {
        CommonLoadingDialog dialog = new CommonLoadingDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        dialog.setCancelable(false);
        return dialog;
    }

}
