package com.telvetia.overseasapp.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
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

import backend.BackendStandIn;
import gms.PlayServicesStandIn;

/**
 * J11: the car's range and charge from the stand-in, a search before any location is known, and
 * with the host's location a search at the place-search stand-in whose stations lead to navigation.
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

        EditText search = activity.binding.locationSearchEdit.chargeEtSearch;
        search.setText("Charging");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        VehicleHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.telvetia.overseasapp.core.R.id.toast_dialog_text_view);
        assertEquals(activity.getString(R.string.get_location_fail), message.getText().toString());
    }

    @Test
    public void findsStationsNearTheCurrentLocationAndNavigatesToOne() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        Application app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(59.9139);
        here.setLongitude(10.7522);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        ChargeMainActivity activity = Robolectric.buildActivity(ChargeMainActivity.class).setup().get();

        // The map asks for the location permission; once granted, the location comes.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        VehicleHost.waitFor(() -> activity.viewModel.getCurLocaion().getValue() != null);

        EditText search = activity.binding.locationSearchEdit.chargeEtSearch;
        search.setText("Nowhere");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        VehicleHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.telvetia.overseasapp.core.R.id.toast_dialog_text_view);
        assertEquals(activity.getString(R.string.search_station_no_data), message.getText().toString());

        search.setText("Charging");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        VehicleHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.charge_station_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Central Charging", ((TextView) first.findViewById(R.id.charge_tv_station_name)).getText().toString());
        first.performClick();
        assertEquals("google.navigation:q=59.9111,10.7528", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
