package com.telvetia.overseasapp.ui.vehicle;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendStandIn;

/**
 * J09: instant comfort's one-key settings, loaded from and saved to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleClimateTest {
    private static final String VIN = "LTEST000000000001";
    private ActivityController<VehicleControlActivity> home;
    private VehicleApi api;

    @Before
    public void homeLoaded() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        api = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        home = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        VehicleHost.waitFor(() -> home.get().viewModel.getVehicleBindInfoList() != null);
    }

    @After
    public void leave() {
        home.pause().stop().destroy();
    }

    private int savedCoolMainChair() {
        return api.getVehicleOneKeyConfig(VIN).blockingFirst().getData().getRemoteInstrcutConfigVo().getCoolMainChair();
    }

    @Test
    public void instantComfortRefusesAnEmptyWarmChoiceAndSavesTheSeats() throws Exception {
        // Warm: only the driver's seat, so one tap leaves nothing selected.
        VehicleOneKeyConfig config = new VehicleOneKeyConfig();
        config.setWarmConditioner("0");
        config.setWarmMainChair("1");
        api.saveVehicleOneKeyConfig(VIN, config).blockingFirst();
        VehicleClimateActivity activity = Robolectric.buildActivity(VehicleClimateActivity.class).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.vehicle_vp_climate);
        pages.setCurrentItem(1, false);
        VehicleHost.waitFor(() -> activity.findViewById(R.id.vehicle_btn_ac_control_save) != null);
        // The saved settings arrive and are drawn.
        VehicleHost.settle(2000);

        activity.findViewById(R.id.vehicle_imv_one_key_warm_main_chair).performClick();
        activity.findViewById(R.id.vehicle_imv_one_key_cool_main_chair).performClick();
        activity.findViewById(R.id.vehicle_btn_ac_control_save).performClick();
        VehicleHost.settle(1000);
        assertEquals(0, savedCoolMainChair());

        activity.findViewById(R.id.vehicle_imv_one_key_warm_main_chair).performClick();
        activity.findViewById(R.id.vehicle_btn_ac_control_save).performClick();
        VehicleHost.waitFor(() -> savedCoolMainChair() == 1);
        assertEquals(1, savedCoolMainChair());
    }
}
