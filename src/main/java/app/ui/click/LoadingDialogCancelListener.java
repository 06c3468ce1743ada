/*
 * Click listener that dismisses its CommonLoadingDialog only while the dialog reports
 * isCancelable. For a non-cancelable dialog every click is ignored and the dialog stays shown.
 */
package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonLoadingDialog;

public final class LoadingDialogCancelListener implements View.OnClickListener {
    public final CommonLoadingDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.dialog.isCancelable()) {
            this.dialog.dismiss();
        }
    }

    public LoadingDialogCancelListener(CommonLoadingDialog dialog) {
        this.dialog = dialog;
    }
}
