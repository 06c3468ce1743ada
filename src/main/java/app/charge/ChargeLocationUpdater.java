/*
 * Starts fused location updates for the charge activity when the permission check utility asks for
 * them. It reuses the activity's provider client and location callback, so updates land wherever
 * that callback sends them.
 */
package app.charge;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;
import com.telvetia.overseasapp.ui.charge.ChargePermissionCheckUtil;

import androidx.core.content.ContextCompat;

/**
 * Requests location updates only when the activity holds fine or coarse location permission.
 */
public final class ChargeLocationUpdater implements ChargePermissionCheckUtil.OnUpdateLocationMessageListener {
    public final ChargeMainActivity activity;

    public ChargeLocationUpdater(ChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateLocation() {
        // The || short-circuits, so the coarse permission is checked only when fine location is
        // not granted.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // The request keeps LocationRequest defaults, and callbacks run on the main thread's
            // looper.
            activity.mFusedLocationProviderClient.requestLocationUpdates(new LocationRequest(), activity.locationCallback,
                    Looper.getMainLooper());
        }
    }
}
