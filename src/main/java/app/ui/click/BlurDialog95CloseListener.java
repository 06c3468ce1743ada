/*
 * Click listener bound at construction to one CommonBlurDialog95, which it dismisses on every
 * click no matter which view fired it.
 */
package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.CommonBlurDialog95;

public final class BlurDialog95CloseListener implements View.OnClickListener {
    public final CommonBlurDialog95 dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public BlurDialog95CloseListener(CommonBlurDialog95 dialog) {
        this.dialog = dialog;
    }
}
