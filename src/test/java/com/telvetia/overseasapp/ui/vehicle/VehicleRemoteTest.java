package com.telvetia.overseasapp.ui.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleControlBodyBinding;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.AuthApi;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.VehicleVin;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlRemoteAdapter;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import java.time.Duration;

/**
 * Remote commands behind the security-code gate, the result arriving by MQTT or the poll.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleRemoteTest {
    private static final String VIN = "LTEST000000000001";
    private ActivityController<VehicleControlActivity> controller;
    private VehicleControlActivity activity;
    private LayoutVehicleControlBodyBinding body;

    @Before
    public void home() throws Exception {
        VehicleHost.start(BackendStandIn.start());
    }

    @After
    public void leave() {
        controller.pause().stop().destroy();
    }

    private void open() throws InterruptedException {
        controller = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        activity = controller.get();
        body = activity.activityBinding.vehicleLayoutControl.vehicleFlytControlBody;
        VehicleHost.waitFor(() -> "320".contentEquals(body.vehicleTvControlInfoKmLeft.getText()));
    }

    /** Sets the car's security code at the stand-in, as the security code screen does. */
    private static void setPin(String pin) {
        HttpManager.getInstance().getServiceApi(AuthApi.class).getSmsCode(VehicleHost.PHONE, "+47").blockingFirst();
        VehicleApi api = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        api.verifycode(VehicleHost.PHONE, BackendStandIn.smsCode(VehicleHost.PHONE)).blockingFirst();
        api.modifyPin(VIN, pin).blockingFirst();
    }

    private void tapLockTile() {
        tapTile(0);
    }

    /** Tiles: 0 lock, 1 windows, 2 find car, 3 trunk, 4 one-key cool, 5 one-key warm. */
    private void tapTile(int position) {
        body.vehicleRvControlRemoteIconContainer.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.vehicle_llyt_remote_icon).performClick();
    }

    private String tileStatus(int position) {
        return ((VehicleControlRemoteAdapter) body.vehicleRvControlRemoteIconContainer.getAdapter()).shortCutInfos.get(position).getCurrentStatus();
    }

    private int statusIcons() {
        return activity.activityBinding.vehicleLayoutControlLock.vehicleLnlytControlStatusImageContainer.getChildCount();
    }

    /** Status icons other than the unlocked one. */
    private int otherStatusIcons() {
        VehicleInfoProvider car = activity.viewModel.getVehicleInfoProvider();
        return (car.isWindowOpen() ? 1 : 0) + (car.isTrunkOpen() ? 1 : 0) + (car.isOneKeyCoolOn() ? 1 : 0) + (car.isOneKeyWarmOn() ? 1 : 0);
    }

    @Test
    public void theWindowChoicesCloseWhenTheScreenIsRecreated() throws Exception {
        setPin("123456");
        SPUtils.getInstance().put("pinCheckDate", System.currentTimeMillis());
        open();

        tapTile(1);
        VehicleHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VehicleRemoteChoiceFragment") != null);
        activity = controller.recreate().get();
        VehicleHost.settle(500);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VehicleRemoteChoiceFragment"));
    }

    @Test
    public void unlockAfterThePinIsChecked() throws Exception {
        setPin("123456");
        open();

        String before = tileStatus(0);
        tapLockTile();
        VehicleHost.waitFor(() -> activity.commonBlurSecurityCodeDialog != null);
        EditText code = activity.commonBlurSecurityCodeDialog.getView().findViewById(R.id.edt_input_code);
        for (char digit : "123456".toCharArray()) {
            code.append(String.valueOf(digit));
        }
        // The command's result flips the lock tile (and the cached lock state behind the icons).
        VehicleHost.waitFor(() -> !"-2".equals(tileStatus(0)) && !before.equals(tileStatus(0)));

        assertEquals("0".equals(before) ? "1" : "0", tileStatus(0));
        assertEquals("0".equals(before) ? 1 : 0, statusIcons() - otherStatusIcons());
    }

    @Test
    public void withoutASecurityCodeOnlyTheSetCodeDialogOpens() throws Exception {
        // The second car has no code: make it the default, which the home picks.
        HttpManager.getInstance().getServiceApi(VehicleApi.class).setDefaultVehicle(new VehicleVin("LTEST000000000002")).blockingFirst();
        open();

        tapLockTile();
        VehicleHost.waitFor(() -> activity.commonBlurSecurityCodeDialogLock != null);

        assertNotNull(activity.commonBlurSecurityCodeDialogLock);
        assertNull(activity.commonBlurSecurityCodeDialog);
    }

    @Test
    public void aPinCheckedWithinHalfAnHourIsNotAskedAgain() throws Exception {
        setPin("123456");
        SPUtils.getInstance().put("pinCheckDate", System.currentTimeMillis() - 29 * 60 * 1000);
        open();

        String before = tileStatus(0);
        tapLockTile();
        VehicleHost.waitFor(() -> !"-2".equals(tileStatus(0)) && !before.equals(tileStatus(0)));

        assertEquals("0".equals(before) ? "1" : "0", tileStatus(0));
        assertNull(activity.commonBlurSecurityCodeDialog);
    }

    @Test
    public void aLockedCodeShowsTheLockNotice() throws Exception {
        setPin("123456");
        open();
        VehicleApi api = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        for (int i = 0; i < 5; i++) {
            api.checkPin(VIN, "000000").blockingFirst();
        }

        tapLockTile();
        VehicleHost.waitFor(() -> activity.commonBlurSecurityCodeDialogLock != null);

        assertNotNull(activity.commonBlurSecurityCodeDialogLock);
        assertNull(activity.commonBlurSecurityCodeDialog);
    }

    /**
     * One-key cool is refused while one-key warm is on, and nothing is sent.
     */
    @Test
    public void oneKeyCoolIsRefusedWhileWarmIsOn() throws Exception {
        setPin("123456");
        SPUtils.getInstance().put("pinCheckDate", System.currentTimeMillis());
        // Warm is switched on at the car first (type 2 = warm, flag 1 = on); the car reports it a second later.
        HttpManager.getInstance().getServiceApi(VehicleApi.class).sendVehicleOneKeyConfig(VIN, "2", "1").blockingFirst();
        Thread.sleep(1500);
        open();
        assertEquals("1", tileStatus(5));

        // A sent command would have set the tile waiting ("-2") at once.
        String cool = tileStatus(4);
        tapTile(4);
        assertEquals(cool, tileStatus(4));
    }

    /**
     * A command whose result does not arrive within a minute of being accepted times out: the
     * tile goes back and the timeout is shown.
     */
    @Test
    public void aResultLaterThanAMinuteTimesOut() throws Exception {
        setPin("123456");
        SPUtils.getInstance().put("pinCheckDate", System.currentTimeMillis());
        open();
        String before = tileStatus(0);

        tapLockTile();
        assertEquals("-2", tileStatus(0));
        // The stand-in accepts at once and reports a second later; the clock jumps past the minute
        // in between.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertEquals(before, tileStatus(0));
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.telvetia.overseasapp.core.R.id.toast_dialog_text_view);
        VehicleHost.waitFor(() -> message.getText().length() > 0);
        assertEquals(activity.getString(R.string.vehicle_remote_timeout), message.getText().toString());
    }

    /**
     * A result pushed for another command (another serial number) while one is waiting ends the
     * wait as a failure: the tile goes back and the pushed message is shown.
     */
    @Test
    public void aResultForAnotherCommandFailsTheWaitingOne() throws Exception {
        setPin("123456");
        SPUtils.getInstance().put("pinCheckDate", System.currentTimeMillis());
        open();
        String before = tileStatus(0);

        tapLockTile();
        // the stand-in accepts the command at once and reports it a second later
        VehicleHost.settle(200);
        JsonObject result = new JsonObject();
        result.addProperty("serialNumber", "SN0");
        result.addProperty("vin", VIN);
        result.addProperty("ctrlType", "10");
        result.addProperty("result", "0");
        result.addProperty("resultMsg", "Other command");
        BackendStandIn.publish("47" + VehicleHost.PHONE, result);
        VehicleHost.waitFor(() -> !"-2".equals(tileStatus(0)));

        assertEquals(before, tileStatus(0));
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.telvetia.overseasapp.core.R.id.toast_dialog_text_view);
        assertEquals("Other command", message.getText().toString());
        // the command's own result comes a second after it was sent: here, not in the next test
        VehicleHost.settle(1500);
    }
}
