package com.telvetia.overseasapp.ui.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.core.components.CommonEmptyFragment;
import com.telvetia.overseasapp.databinding.LayoutVehicleControlBodyBinding;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlCallFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStandIn;

/**
 * The vehicle home loads the bound cars and shows the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleHomeTest {
    /**
     * Assigned in every test and destroyed in leave, so a test that never sets it would fail in
     * teardown with a NullPointerException.
     */
    private ActivityController<VehicleControlActivity> controller;

    @After
    public void leave() {
        controller.pause().stop().destroy();
    }

    @Test
    public void theDefaultCarIsShownWithItsStatusAndAddress() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        controller = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        VehicleControlActivity activity = controller.get();
        LayoutVehicleControlBodyBinding body = activity.activityBinding.vehicleLayoutControl.vehicleFlytControlBody;
        // The km-left text is the sign that the car's status has arrived, so the assertions below
        // read loaded values.
        VehicleHost.waitFor(() -> "320".contentEquals(body.vehicleTvControlInfoKmLeft.getText()));

        assertEquals("My car", activity.activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitle.getText().toString());
        assertEquals("320", body.vehicleTvControlInfoKmLeft.getText().toString());
        assertEquals("76%", body.vehicleTvControlInfoPower.getText().toString());
        assertEquals(6, body.vehicleRvControlRemoteIconContainer.getAdapter().getItemCount());
        assertEquals(3, body.vehicleRvControlModuleContainer.getAdapter().getItemCount());
        // The car's position, geocoded by the map services' stand-in: components 3 and 2.
        TextView address = (TextView) body.vehicleRtvControlLocInfo.getCurrentView();
        // Geocoding arrives after the status, so the address text is polled separately until it is
        // non-empty.
        VehicleHost.waitFor(() -> address.getText().length() > 0);
        assertEquals("Norway Oslo", address.getText().toString());
    }

    /**
     * With two cars the title opens the selector; a tapped car becomes the current one.
     */
    @Test
    public void theSelectorSwitchesTheCurrentCar() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        controller = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        VehicleControlActivity activity = controller.get();
        TextView title = activity.activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitle;
        VehicleHost.waitFor(() -> "My car".contentEquals(title.getText()));

        title.performClick();
        // isShow alone can be true before the dialog object exists, so both must hold before its
        // list is looked up.
        VehicleHost.waitFor(() -> activity.vehicleSelector.isShow() && activity.vehicleSelector.getDialog() != null);
        RecyclerView cars = activity.vehicleSelector.getDialog().findViewById(R.id.layout_vehicle_selector_page_recycle_view);
        VehicleHost.waitFor(() -> cars.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is the second bound car; tapping it must close the selector and change title and
        // current VIN.
        cars.findViewHolderForAdapterPosition(1).itemView.performClick();
        VehicleHost.waitFor(() -> "Second car".contentEquals(title.getText()));

        assertEquals("Second car", title.getText().toString());
        assertEquals("LTEST000000000002", VehicleManager.getInstance().getCurrentVin());
        assertFalse(activity.vehicleSelector.isShow());

        // A reload (pull to refresh) keeps the chosen car rather than the default one.
        activity.viewModel.refreshData(activity);
        VehicleHost.settle(1500);
        assertEquals("LTEST000000000002", VehicleManager.getInstance().getCurrentVin());
        assertEquals("Second car", title.getText().toString());
    }

    /**
     * The dealer tile opens the call page; calling asks for the phone permission, then dials.
     */
    @Test
    public void theDealerTileDialsAfterThePhonePermission() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        controller = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        VehicleControlActivity activity = controller.get();
        RecyclerView modules = activity.activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleRvControlModuleContainer;
        VehicleHost.waitFor(() -> modules.getAdapter().getItemCount() == 3);
        // Scrolls so the third module, the dealer tile, is bound and has a view holder to tap.
        modules.scrollToPosition(2);
        VehicleHost.waitFor(() -> modules.findViewHolderForAdapterPosition(2) != null);

        modules.findViewHolderForAdapterPosition(2).itemView.performClick();
        VehicleHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.vehicle_container) instanceof VehicleControlCallFragment);
        View call = activity.getSupportFragmentManager().findFragmentById(R.id.vehicle_container).getView().findViewById(R.id.call_tel_phone_number);
        call.performClick();
        // The first tap only asks for CALL_PHONE, since the permission has not been granted yet.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Only the permission request went out, no call.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        // Once granted, the same button must start an ACTION_CALL whose data is tel: followed by
        // the number shown from the string resource.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.performClick();
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.call_tel_phone_number), dial.getDataString());
    }

    @Test
    public void aFailedLoadShowsTheEmptyPageWithReload() throws Exception {
        // Loopback port 1 is normally not listening, so every gateway call fails and the home
        // falls back to its empty page.
        VehicleHost.start("http://127.0.0.1:1/");
        controller = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        VehicleControlActivity activity = controller.get();
        VehicleHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.vehicle_container) != null);

        // Any fragment in the container ends the wait. The test then requires it to be
        // CommonEmptyFragment with its reload view visible.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.vehicle_container);
        assertTrue(page instanceof CommonEmptyFragment);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.cm_tv_reload).getVisibility());
    }
}
