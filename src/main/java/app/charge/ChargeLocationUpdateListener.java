/*
 * Called by the charge permission check utility when the location should be refreshed. It starts
 * fused location updates for the charge activity, and the results go to the activity's own
 * location callback.
 */
package app.charge;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;
import com.telvetia.overseasapp.ui.charge.ChargePermissionCheckUtil;

import androidx.core.content.ContextCompat;

public final class ChargeLocationUpdateListener implements ChargePermissionCheckUtil.OnUpdateLocationMessageListener {
    public final ChargeMainActivity outerActivity;

    public ChargeLocationUpdateListener(ChargeMainActivity activity) {
        outerActivity = activity;
    }

    @Override
    public final void updateLocation() {
        // Either fine or coarse permission is enough. Without either, nothing is requested.
        if (ContextCompat.checkSelfPermission(outerActivity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(outerActivity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // A default LocationRequest is built on each call and results are posted on the main
            // looper. Calling again with the same callback replaces the earlier request rather
            // than adding a second one.
            outerActivity.mFusedLocationProviderClient.requestLocationUpdates(new LocationRequest(), outerActivity.locationCallback,
                    Looper.getMainLooper());
        }
    }
}
