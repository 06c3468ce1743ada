package com.telvetia.overseasapp.ui.charge;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.ui.vehicle.VehicleHost;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/**
 * J11, as far as this host runs it: the car's range and charge from the stand-in, and a search
 * before any location is known.
 */
@RunWith(RobolectricTestRunner.class)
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
}
