package com.telvetia.overseasapp.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.ui.vehicle.VehicleHost;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import backend.BackendStandIn;
import gms.PlayServicesStandIn;

/**
 * The car's range and charge from the stand-in, a search before any location is known, and
 * with the host's location a search at the place-search stand-in whose stations lead to navigation,
 * a second search, and a visit with the permission already held whose search fails when the
 * place search can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesStandIn.ShadowMapView.class, PlayServicesStandIn.ShadowGoogleMap.class,
        PlayServicesStandIn.ShadowCameraUpdateFactory.class, PlayServicesStandIn.ShadowBitmapDescriptorFactory.class,
        PlayServicesStandIn.ShadowFusedLocationProviderClient.class})
public class ChargeMainTest {

    @Test
    public void showsTheCarsChargeAndRefusesASearchWithoutLocation() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        VehicleControlActivity home = Robolectric.buildActivity(VehicleControlActivity.class).setup().get();
        VehicleHost.waitFor(() -> home.viewModel.getVehicleBindInfoList() != null);
        ChargeMainActivity activity = Robolectric.buildActivity(ChargeMainActivity.class).setup().get();
        VehicleHost.waitFor(() -> "320km".contentEquals(activity.binding.chargeTvInfoKmLeft.getText()));

        assertEquals("320km", activity.binding.chargeTvInfoKmLeft.getText().toString());
        assertEquals("76%", activity.binding.chargeTvProgress.getText().toString());

        assertEquals(activity.getString(R.string.get_location_fail), searchMessage(activity, "Charging"));
    }

    @Test
    public void findsStationsNearTheCurrentLocationAndNavigatesToOne() throws Exception {
        Application app = hostAt(59.9139, 10.7522);
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        ChargeMainActivity activity = Robolectric.buildActivity(ChargeMainActivity.class).setup().get();

        // The map asks for the location permission; once granted, the location comes.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        VehicleHost.waitFor(() -> activity.viewModel.getCurLocaion().getValue() != null);

        assertEquals(activity.getString(R.string.search_station_no_data), searchMessage(activity, "Nowhere"));

        RecyclerView list = search(activity, "Charging", "Central Charging");
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("google.navigation:q=59.9111,10.7528", shadowOf(app).getNextStartedActivity().getDataString());

        // A second search on the same sheet lists its own stations.
        list = search(activity, "Harbour", "Harbour Charging");
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("google.navigation:q=59.9075,10.753", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void withThePermissionAlreadyHeldTheScreenGetsTheLocationAndSearches() throws Exception {
        Application app = hostAt(59.9139, 10.7522);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChargeMainActivity activity = Robolectric.buildActivity(ChargeMainActivity.class).setup().get();

        assertNull(shadowOf(activity).getLastRequestedPermission());
        VehicleHost.waitFor(() -> activity.viewModel.getCurLocaion().getValue() != null);
        assertEquals(2, search(activity, "Charging", "Central Charging").getAdapter().getItemCount());

        // With the place search out of reach, a search says that nothing was found.
        int port = URI.create(BackendStandIn.baseUrl).getPort();
        int mqttPort = URI.create(BackendStandIn.mqttUrl).getPort();
        ShadowToast.reset();
        BackendStandIn.stop();
        try {
            assertEquals(activity.getString(R.string.search_station_no_data), searchMessage(activity, "Charging"));
        } finally {
            BackendStandIn.start(port, mqttPort);
        }
    }

    /** Logged in at the stand-in, with the host's GPS at the given place. */
    private static Application hostAt(double latitude, double longitude) throws Exception {
        VehicleHost.start(BackendStandIn.start());
        Application app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        return app;
    }

    /** Types the text in the search field and submits it as the keyboard's search key does. */
    private static void submit(ChargeMainActivity activity, String text) {
        EditText search = activity.binding.locationSearchEdit.chargeEtSearch;
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Searches for the text and returns the message it shows. */
    private static String searchMessage(ChargeMainActivity activity, String text) throws InterruptedException {
        submit(activity, text);
        VehicleHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.telvetia.overseasapp.core.R.id.toast_dialog_text_view);
        return message.getText().toString();
    }

    /** Searches for the text and returns the station list once its first row names the first station expected. */
    private static RecyclerView search(ChargeMainActivity activity, String text, String firstStation) throws InterruptedException {
        submit(activity, text);
        VehicleHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && firstStation.equals(firstStationName(ShadowDialog.getLatestDialog().findViewById(R.id.charge_station_list))));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.charge_station_list);
        assertEquals(firstStation, firstStationName(list));
        return list;
    }

    private static String firstStationName(RecyclerView list) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        return first == null ? null : ((TextView) first.itemView.findViewById(R.id.charge_tv_station_name)).getText().toString();
    }
}
