package gms;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.Collections;

/**
 * Stands in for Google Play services' map and fused location, which need the Play services app
 * this host lacks: Robolectric shadows, wired in with {@code @Config(shadows = ...)}.
 * The map is a plain stand-in that draws nothing: getMapAsync hands back (posted) a map that takes every
 * call and shows nothing. Fused location reports the GPS location that the host's
 * LocationManager (Robolectric's ShadowLocationManager) last knew, once per request.
 */
public final class PlayServicesStandIn {

    /** GoogleMap: built without a Play services delegate; drawing calls do nothing. */
    @Implements(GoogleMap.class)
    public static class ShadowGoogleMap {
        @Implementation
        protected void __constructor__(IGoogleMapDelegate delegate) {
        }

        @Implementation
        protected boolean setMapStyle(MapStyleOptions style) {
            return true;
        }

        @Implementation
        protected void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        }

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            return null;
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
        }
    }

    /** CameraUpdateFactory: the stand-in map takes no camera updates, so there are none to make. */
    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {
        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
            return null;
        }
    }

    /** BitmapDescriptorFactory: the stand-in map draws no icons. */
    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowBitmapDescriptorFactory {
        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            return null;
        }
    }

    /** MapView: the map is ready at once. */
    @Implements(MapView.class)
    public static class ShadowMapView extends ShadowViewGroup {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // As on a device, the map comes later, on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(null)));
        }
    }

    /** FusedLocationProviderClient: the host's last known GPS location, delivered on the given looper. */
    @Implements(FusedLocationProviderClient.class)
    public static class ShadowFusedLocationProviderClient {
        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(
                    location == null ? Collections.emptyList() : Collections.singletonList(location))));
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }

    private PlayServicesStandIn() {
    }
}
