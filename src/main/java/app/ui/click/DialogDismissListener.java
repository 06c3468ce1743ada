/*
 * Click listener holding a CommonBlurDialog, set once in the constructor, and dismissing it on
 * each click regardless of the source view.
 */
package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonBlurDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final CommonBlurDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(CommonBlurDialog dialog) {
        this.dialog = dialog;
    }
}
