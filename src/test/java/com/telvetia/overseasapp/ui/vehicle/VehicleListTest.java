package com.telvetia.overseasapp.ui.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.CarNameRequest;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;
import com.telvetia.overseasapp.ui.vehicle.info.VehicleInfoActivity;
import com.telvetia.overseasapp.ui.vehicle.info.VehicleInfoEditActivity;
import com.telvetia.overseasapp.ui.vehicle.list.VehicleListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStandIn;

/**
 * The vehicle list and renaming a car, on the bind list that the vehicle home loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleListTest {
    private ActivityController<VehicleControlActivity> home;

    @Before
    public void homeLoaded() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        home = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        // The list and edit screens read the bind list through their view models, so the home's
        // load is awaited first.
        VehicleHost.waitFor(() -> home.get().viewModel.getVehicleBindInfoList() != null);
    }

    @After
    public void leave() {
        home.pause().stop().destroy();
    }

    private static String name(RecyclerView list, int position) {
        // Needs the row at position to be bound; otherwise findViewHolderForAdapterPosition
        // returns null and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.vehicle_tv_list_item_car_name)).getText().toString();
    }

    @Test
    public void anotherCarSetAsDefaultIsMarkedAndItsRowOpensItsDetails() throws Exception {
        VehicleListActivity activity = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vehicle_rv_list);
        VehicleHost.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Second car", name(list, 1));

        // Taps only the row's select area, which sets the default without opening details.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vehicle_llyt_list_item_select_container).performClick();
        VehicleHost.waitFor(() -> activity.viewModel.getVehicleBindInfoList().get(1).getVehicleAccountBindInfo().getDefaultShow() == 1);
        // Exactly one car is default: once row 1 shows 1, row 0 must have dropped to 0.
        assertEquals(0, (int) activity.viewModel.getVehicleBindInfoList().get(0).getVehicleAccountBindInfo().getDefaultShow());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(VehicleInfoActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row's bind info is left as the view model's tag for the details screen, here
        // the second car's VIN.
        assertEquals("LTEST000000000002", ((com.telvetia.overseasapp.model.bean.VehicleBindInfo) activity.viewModel.getTag()).getVehicleBaseInfo().getVin());
    }

    @Test
    public void renameRefusesAnEmptyOrUsedNameAndSavesANewOne() throws Exception {
        // The edit screen takes the car's VIN and current name from these extras.
        Intent intent = new Intent().putExtra("vin", "LTEST000000000002").putExtra("carName", "Second car");
        ActivityController<VehicleInfoEditActivity> edit = Robolectric.buildActivity(VehicleInfoEditActivity.class, intent).setup();
        VehicleInfoEditActivity activity = edit.get();
        EditText name = activity.activityBinding.vehicleEdtCarName;
        TextView warning = activity.activityBinding.vehicleTvCarNameWarning;

        name.setText("");
        // The warning updates as the text changes, with no tap needed, and Done stays disabled
        // while the field is empty.
        assertEquals(activity.getString(R.string.car_name_no_empty), warning.getText().toString());
        assertFalse(activity.activityBinding.toolbarBtnDone.isEnabled());

        name.setText("My car");
        activity.activityBinding.toolbarBtnDone.performClick();
        // My car is already the first car's name, so saving it is refused with the occupied
        // warning.
        assertEquals(activity.getString(R.string.car_nickname_occupied), warning.getText().toString());

        name.setText("Weekend car");
        activity.activityBinding.toolbarBtnDone.performClick();
        // A successful save finishes the screen, so isFinishing is the signal to stop waiting.
        VehicleHost.waitFor(activity::isFinishing);
        try {
            assertTrue(activity.isFinishing());
            assertEquals("Weekend car", activity.viewModel.getVehicleBindInfoList().get(1).getVehicleBaseInfo().getCarName());
        } finally {
            CarNameRequest back = new CarNameRequest();
            back.setVin("LTEST000000000002");
            back.setCarName("Second car");
            HttpManager.getInstance().getServiceApi(VehicleApi.class).setCarName(back).blockingFirst();
        }
    }
}
