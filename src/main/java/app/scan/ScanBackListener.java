/*
 * Click handler for the scan screen's back control that calls the scan activity's own back
 * handling.
 */
package app.scan;

import android.view.View;

import com.telvetia.overseasapp.ui.scan.ScanActivity;

public final class ScanBackListener implements View.OnClickListener {

    public final ScanActivity activity;

    public ScanBackListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
