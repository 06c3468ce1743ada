/*
 * Click listener bound at construction to one LocationBlurDialog, which it dismisses on every
 * click. The clicked view argument plays no part.
 */
package app.ui.click;

import android.view.View;

import com.telvetia.overseasapp.core.components.LocationBlurDialog;

public final class LocationDialogDismissListener implements View.OnClickListener {
    public final LocationBlurDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public LocationDialogDismissListener(LocationBlurDialog dialog) {
        this.dialog = dialog;
    }
}
