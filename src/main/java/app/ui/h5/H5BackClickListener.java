/*
 * Click listener that forwards each click to its CommonH5Activity's onBackPressed, so an on-page
 * back control runs the same path as the system back action.
 */
package app.ui.h5;

import android.view.View;

import com.telvetia.overseasapp.core.h5.CommonH5Activity;

public final class H5BackClickListener implements View.OnClickListener {
    public final CommonH5Activity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public H5BackClickListener(CommonH5Activity activity) {
        this.activity = activity;
    }
}
