package com.telvetia.overseasapp.ui.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordInfo;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateActivity;
import com.telvetia.overseasapp.ui.vehicle.climate.VehicleClimateRecordActivity;
import com.telvetia.overseasapp.ui.vehicle.climate.ScheduleACFragment;
import com.telvetia.overseasapp.ui.vehicle.climate.VehiclePageScheduleAC;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.vehicle.climate.listeners.VehiclePageAdapter;

import backend.BackendStandIn;

import java.util.Date;

/**
 * Scheduling, instant comfort's one-key settings and the appointment records, against
 * the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleClimateTest {
    /**
     * The first car, which VehicleHost.start makes the default, so the screens and the direct API
     * calls refer to the same car.
     */
    private static final String VIN = "LTEST000000000001";
    private ActivityController<VehicleControlActivity> home;
    private VehicleApi api;

    @Before
    public void homeLoaded() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        api = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        home = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        // Each test waits for the home's bind list before opening a climate screen.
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
        // Stored through the API before the screen is built, so the screen loads this
        // configuration as its saved state.
        api.saveVehicleOneKeyConfig(VIN, config).blockingFirst();
        VehicleClimateActivity activity = Robolectric.buildActivity(VehicleClimateActivity.class).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.vehicle_vp_climate);
        // Page 1 is the instant-comfort page; page 0 is the schedule page (see pageBuilders.get(0)
        // below). false skips the scroll animation.
        pages.setCurrentItem(1, false);
        VehicleHost.waitFor(() -> activity.findViewById(R.id.vehicle_btn_ac_control_save) != null);
        // The saved settings arrive and are drawn.
        VehicleHost.settle(2000);

        activity.findViewById(R.id.vehicle_imv_one_key_warm_main_chair).performClick();
        activity.findViewById(R.id.vehicle_imv_one_key_cool_main_chair).performClick();
        activity.findViewById(R.id.vehicle_btn_ac_control_save).performClick();
        VehicleHost.settle(1000);
        assertEquals(0, savedCoolMainChair());

        // With the warm seat selected again, the save goes through and the earlier cooling tap is
        // stored as 1.
        activity.findViewById(R.id.vehicle_imv_one_key_warm_main_chair).performClick();
        activity.findViewById(R.id.vehicle_btn_ac_control_save).performClick();
        VehicleHost.waitFor(() -> savedCoolMainChair() == 1);
        assertEquals(1, savedCoolMainChair());
    }

    /**
     * A scheduled appointment is listed switched on; switching it off cancels it at the
     * stand-in and the reloaded list shows it off.
     */
    @Test
    public void switchingAnAppointmentOffCancelsItAndOnKeepsItsTime() throws Exception {
        addAppointmentInTwoHours();
        VehicleClimateRecordActivity activity = Robolectric.buildActivity(VehicleClimateRecordActivity.class).setup().get();
        // switchOf returns null until the list and its first row exist, so the null check must
        // come first in the poll.
        VehicleHost.waitFor(() -> switchOf(activity) != null && switchOf(activity).isChecked());
        assertTrue(switchOf(activity).isChecked());

        switchOf(activity).performClick();
        VehicleHost.waitFor(() -> switchOf(activity) != null && !switchOf(activity).isChecked()
                && "0".equals(api.appointmentAirList(VIN, 1, 20).blockingFirst().getData().getList().get(0).getAppointmentStatus()));

        assertEquals("0", api.appointmentAirList(VIN, 1, 20).blockingFirst().getData().getList().get(0).getAppointmentStatus());
        assertFalse(switchOf(activity).isChecked());

        // Boxed Long, so the later assertEquals compares objects and fails if either value is null
        // on only one side.
        Long time = api.appointmentAirList(VIN, 1, 20).blockingFirst().getData().getList().get(0).getChargeBeginTime();
        switchOf(activity).performClick();
        VehicleHost.waitFor(() -> "1".equals(api.appointmentAirList(VIN, 1, 20).blockingFirst().getData().getList().get(0).getAppointmentStatus()));
        AppointmentAirRecordInfo switchedOn = api.appointmentAirList(VIN, 1, 20).blockingFirst().getData().getList().get(0);
        assertEquals(time, switchedOn.getChargeBeginTime());
        // Switching back on must keep the original start and the not-executed state, rather than
        // creating a fresh appointment.
        assertEquals("0", switchedOn.getExecutedStatus());
    }

    /**
     * A refused edit leaves the row's time as it was, and the editor comes back when the records
     * screen is recreated.
     */
    @Test
    public void aRefusedEditKeepsTheRowsTimeAndTheEditorSurvivesARecreate() throws Exception {
        addAppointmentInTwoHours();
        ActivityController<VehicleClimateRecordActivity> records = Robolectric.buildActivity(VehicleClimateRecordActivity.class).setup();
        VehicleHost.waitFor(() -> switchOf(records.get()) != null);
        RecyclerView list = records.get().findViewById(R.id.vehicle_rv_record_reservation);
        String shown = rowTime(list);

        // Edit opens the ScheduleACFragment dialog for row 0; the fixed settle gives it time to
        // appear before it is looked up by tag.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vehicle_imv_record_reservation_item_edit).performClick();
        VehicleHost.settle(500);
        ScheduleACFragment editor = (ScheduleACFragment) records.get().getSupportFragmentManager().findFragmentByTag("ScheduleACFragment");
        // Hands the editor a start one hour in the past (now minus 3600000 ms), which the save is
        // expected to refuse.
        editor.onTimeSelect(new Date(System.currentTimeMillis() - 3600 * 1000L), null);
        editor.requireDialog().findViewById(R.id.vehicle_btn_ac_save).performClick();
        // Forces row 0 to rebind from the adapter's data, so a refused edit that had changed the
        // model would show in the row text.
        list.getAdapter().notifyItemChanged(0);
        VehicleHost.settle(500);
        assertEquals(shown, rowTime(list));

        records.recreate();
        VehicleHost.settle(500);
        // After recreate the fragment manager restores the dialog under the same tag, and its save
        // button must still be reachable.
        editor = (ScheduleACFragment) records.get().getSupportFragmentManager().findFragmentByTag("ScheduleACFragment");
        assertNotNull(editor.requireDialog().findViewById(R.id.vehicle_btn_ac_save));
        // This controller is local to the test, so it is torn down here rather than in leave.
        records.pause().stop().destroy();
    }

    /** Adds a 15-minute appointment two hours ahead at the stand-in. */
    private void addAppointmentInTwoHours() {
        AppointmentAirInfo appointment = new AppointmentAirInfo();
        appointment.setVin(VIN);
        appointment.setRunTime("15");
        appointment.setExecutedStatus("0");
        // Epoch seconds, not milliseconds: for example 1700000000 + 7200 sets the start two hours
        // ahead.
        appointment.setAppointmentTime(String.valueOf(System.currentTimeMillis() / 1000 + 2 * 3600));
        api.addAppointmentAir(appointment).blockingFirst();
    }

    private static String rowTime(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vehicle_tv_record_reservation_time)).getText().toString();
    }

    private static CompoundButton switchOf(VehicleClimateRecordActivity activity) {
        RecyclerView list = activity.findViewById(R.id.vehicle_rv_record_reservation);
        // Null-tolerant at each step so the helper can be polled before the list or its first row
        // has been created.
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(R.id.vehicle_sw_record_reservation);
    }

    private int appointments() {
        // Counts only the first page of 20, which is enough for the few appointments these tests
        // add.
        return api.appointmentAirList(VIN, 1, 20).blockingFirst().getData().getList().size();
    }

    /**
     * A start more than 24 hours ahead is refused; one within them is sent as epoch seconds
     * and the records screen opens.
     */
    @Test
    public void scheduleWithinTheNext24HoursOpensTheRecords() throws Exception {
        VehicleClimateActivity activity = Robolectric.buildActivity(VehicleClimateActivity.class).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.vehicle_vp_climate);
        VehicleHost.waitFor(() -> activity.findViewById(R.id.vehicle_btn_ac_save) != null);
        // The schedule page object is taken from the adapter's page builders so its picker
        // callback can be called directly.
        VehiclePageScheduleAC page = (VehiclePageScheduleAC) ((VehiclePageAdapter) pages.getAdapter()).pageBuilders.get(0);
        int before = appointments();
        // Truncates to whole minutes, e.g. 12:34:56.789 becomes 12:34:00.000, so a
        // minute-precision picker keeps the start unchanged and it compares exactly.
        long now = System.currentTimeMillis() / 60000 * 60000;

        // The picker hands its choice over as this call.
        page.onTimeSelect(new Date(now + 25 * 3600 * 1000L), null);
        // 25 * 3600 * 1000 = 90000000 ms ahead is past the 24-hour limit, so the count must stay
        // at before; settle is used since nothing visibly changes.
        activity.findViewById(R.id.vehicle_btn_ac_save).performClick();
        VehicleHost.settle(1000);
        assertEquals(before, appointments());

        // Five hours, 18000000 ms, lies within the limit.
        long start = now + 5 * 3600 * 1000L;
        page.onTimeSelect(new Date(start), null);
        activity.findViewById(R.id.vehicle_btn_ac_save).performClick();
        // peek leaves the intent queued, so the next line's getNextStartedActivity still returns
        // it.
        VehicleHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(VehicleClimateRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppointmentAirRecordInfo added = api.appointmentAirList(VIN, 1, 20).blockingFirst().getData().getList().get(before);
        assertEquals(start, (long) added.getChargeBeginTime());
    }
}
