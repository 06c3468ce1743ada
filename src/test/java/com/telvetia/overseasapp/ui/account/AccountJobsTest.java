/*
 * Drives LoginActivity, MyActivity and ProfileActivity under Robolectric against BackendStandIn.
 * Results are read back from the screens, TokenManager, AccountManager and a fresh getUserInfo()
 * call. Each test starts logged out, with the gateway on BackendStandIn and the router set up
 * again for this test's Application. @After resets the router's static state once more. Replies
 * come back on other threads, so the helpers poll in bounded loops: sleep 10 ms, idle the main
 * looper, check again. Tests that need a user call loggedIn(), which logs in through AccountModel
 * directly rather than through the screens.
 */
package com.telvetia.overseasapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.bean.LoginHistory;
import com.telvetia.overseasapp.core.components.CommonDateTimePicker;
import com.telvetia.overseasapp.core.components.CommonWheelView;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.AccountModel;
import com.telvetia.overseasapp.model.bean.LoginData;
import com.telvetia.overseasapp.model.bean.LoginRequest;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.list.VehicleListActivity;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import media.MediaStandIn;

/**
 * Logging in, the account centre and the profile with its avatar, through their screens against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    static final String PHONE = "12345678";

    private Application app;

    @Before
    public void loggedOutWithTheGatewayOnTheStandIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInSession.gatewayOnStandIn();
        // Login saves the area code through VehicleManager, which reaches the map services here.
        SPUtils.getInstance().put(VehicleManager.GOOGLE_MAP_URL_KEY, BackendStandIn.baseUrl);
        // Called here as well as in @After, so the first test does not inherit router state from
        // an earlier test class.
        routerForgetsItsApplication();
        // The top activity the router starts from is looked up among this application's activities.
        Utils.init(app);
        BaseRouterUtils.init(app);
        // Starting logged out is what lets the first test's navigation be held for login.
        TokenManager.getInstance().clear();
    }

    @After
    public void routerForgetsItsApplication() throws Exception {
        StandInSession.routerForgetsItsApplication();
    }

    /**
     * Up to 1000 rounds of 10 ms, about 10 s, twice the bound of the other loops; the final
     * assertTrue fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the view and returns the text of the toast it shows. */
    static String toastOf(View tapped) throws InterruptedException {
        // Reset first, so a toast from an earlier tap cannot satisfy the wait.
        ShadowToast.reset();
        tapped.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The text is found by id inside the toast's own view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.telvetia.overseasapp.core.R.id.toast_dialog_text_view))
                .getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeLoginPicksACountryLogsInSavesTheUserAndReplaysTheHeldRoute() throws Exception {
        // The gate holds the account centre and opens the login screen.
        BaseRouterUtils.navigation("/account/my_activity");
        // Polls the application for the intent started by the held navigation, up to 500 rounds of
        // 10 ms.
        Intent login = null;
        for (int i = 0; i < 500 && login == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Built from the captured intent, so the screen receives whatever the router put into it.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, login).setup();
        View root = controller.get().findViewById(R.id.container);

        root.findViewById(R.id.lg_tv_select_country).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.getWindow().getDecorView(), R.id.country_et_search, "Swe");
        RecyclerView list = sheet.findViewById(R.id.country_rv_list);
        // The sheet's list is not laid out by a window here, so it is measured and laid out by
        // hand at 1080×1920; without this, findViewHolderForAdapterPosition has no view holder to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Searching for "Swe" leaves one row; tapping it sets the field to "+46".
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.country_item_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+46", ((TextView) root.findViewById(R.id.lg_tv_select_country)).getText().toString());

        type(root, R.id.lg_edt_username, PHONE);
        root.findViewById(R.id.lg_chkbx_policy).performClick();
        root.findViewById(R.id.lg_tv_get_code).performClick();
        // Waits until the code has been issued and the get-code button has disabled itself.
        waitFor(() -> BackendStandIn.smsCode(PHONE) != null && !root.findViewById(R.id.lg_tv_get_code).isEnabled());
        type(root, R.id.lg_edt_password, BackendStandIn.smsCode(PHONE));
        root.findViewById(R.id.lg_cslyt_login).performClick();

        waitFor(() -> controller.get().isFinishing());
        assertTrue(TokenManager.getInstance().isLogin());
        LoginHistory history = AccountManager.getInstance().getLoginHistory();
        assertEquals(PHONE, history.getLoginId());
        // SMS login keeps the login id and country code but stores an empty password; the password
        // login test below expects the password to be kept.
        assertEquals("", history.getPassword());
        // Stored without the plus sign, although the screen showed "+46".
        assertEquals("46", history.getCountryCode());
        assertEquals(PHONE, AccountManager.getInstance().getUserInfo().getUserProfile().getMobilePhone());
        // After login the held route is replayed, so the next activity started is MyActivity.
        Intent replayed = null;
        for (int i = 0; i < 500 && replayed == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            replayed = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MyActivity.class.getName(), replayed.getComponent().getClassName());
    }

    @Test
    public void eachSmsCodeCheckToastsAndSendsNothing() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.findViewById(R.id.container);
        // Emptied explicitly, so the empty-phone check is the first one hit.
        type(root, R.id.lg_edt_username, "");

        // Each tap stops at the first failing check: empty phone, then unchecked policy, then
        // missing code; each step fixes only the check just reported.
        assertEquals(activity.getString(R.string.login_check_phone_empty), toastOf(root.findViewById(R.id.lg_cslyt_login)));
        type(root, R.id.lg_edt_username, PHONE);
        assertEquals(activity.getString(R.string.login_check_policy_first), toastOf(root.findViewById(R.id.lg_tv_get_code)));
        root.findViewById(R.id.lg_chkbx_policy).performClick();
        assertEquals(activity.getString(R.string.login_enter_code_check), toastOf(root.findViewById(R.id.lg_cslyt_login)));

        // The get-code button is still enabled and no login result exists, so none of the failed
        // taps sent anything.
        assertTrue(root.findViewById(R.id.lg_tv_get_code).isEnabled());
        assertNull(activity.viewModel.getLoginResult().getValue());
    }

    @Test
    public void passwordLoginChecksItsFieldsThenLogsInAndKeepsThePassword() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Switches the form to password mode; the idle lets the switch take effect before the
        // fields are filled.
        controller.get().findViewById(R.id.lg_tv_login_2_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = controller.get().findViewById(R.id.container);
        type(root, R.id.lg_edt_username, "");
        type(root, R.id.lg_edt_password, "");

        assertEquals(controller.get().getString(R.string.login_check_username_empty), toastOf(root.findViewById(R.id.lg_cslyt_login)));
        type(root, R.id.lg_edt_username, PHONE);
        // In password mode the policy check is reached from the login button.
        assertEquals(controller.get().getString(R.string.login_check_policy_first), toastOf(root.findViewById(R.id.lg_cslyt_login)));
        root.findViewById(R.id.lg_chkbx_policy).performClick();
        assertEquals(controller.get().getString(R.string.login_check_password_empty), toastOf(root.findViewById(R.id.lg_cslyt_login)));
        type(root, R.id.lg_edt_password, "secret1");
        root.findViewById(R.id.lg_cslyt_login).performClick();

        waitFor(() -> controller.get().isFinishing());
        assertTrue(TokenManager.getInstance().isLogin());
        assertEquals("secret1", AccountManager.getInstance().getLoginHistory().getPassword());
        // Password login records type "1", where SMS login used "3".
        assertEquals("1", AccountManager.getInstance().getLoginHistory().getLoginType());
    }

    @Test
    public void theCountryListIsSortedAndFiltersByNameAndChineseName() {
        LoginViewModel viewModel = new LoginViewModel(new AccountModel());
        // Loads the country list from the application; the assertions pin its sort order and its
        // search.
        viewModel.initCountryData(app);

        assertEquals("China", viewModel.getCountries().getValue().get(0).en_name);
        // Matching ignores case and works on parts of names: "WAY" finds only Norway, with code
        // 47.
        assertEquals("47", viewModel.filterContacts("WAY").get(0).code);
        assertEquals(1, viewModel.filterContacts("WAY").size());
        // Chinese names match as well, and "germ" finds an entry whose fisrtSpell is "G".
        assertEquals("Norway", viewModel.filterContacts("挪威").get(0).en_name);
        assertEquals("G", viewModel.filterContacts("germ").get(0).fisrtSpell);
        // No match gives an empty list.
        assertEquals(0, viewModel.filterContacts("xyz").size());
    }

    @Test
    public void theLoginFormIsSignedWithTheSha256OfItsFieldsAndTheProjectKey() throws Exception {
        Map<String, String> form = new LoginRequest("p1", "k1").setLoginId(PHONE).setPassword("1234").setLoginType("3").toMap();

        // The signed text joins login id, password, login type, deviceId, "0", ts and the project
        // key "k1" in this order; deviceId and ts are read back from the form because the form
        // fills them in itself.
        String signed = PHONE + "1234" + "3" + form.get("deviceId") + "0" + form.get("ts") + "k1";
        StringBuilder hex = new StringBuilder();
        // Each of the 32 digest bytes becomes two lowercase hex digits, so sign must be exactly
        // this 64-character string.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(signed.getBytes())) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), form.get("sign"));
    }

    /** Logs in against the stand-in the way the login screen does and keeps the user. */
    private static void loggedIn() {
        AccountModel model = new AccountModel();
        model.getSmsCode(PHONE, "+47").blockingFirst();
        LoginData data = model.login(new LoginRequest("p1", "k1").setLoginId(PHONE).setPassword(BackendStandIn.smsCode(PHONE))
                .setLoginType("3").setCountryCode("47")).blockingFirst().getData();
        TokenManager.getInstance().saveTokenData(data.getAccessToken(), data.getRefreshToken(), data.getUserInfo().getUid());
        // The user is also saved in AccountManager, so screens opened afterwards find a current
        // user.
        AccountManager.getInstance().saveUserInfo(model.getUserInfo().blockingFirst().getData());
    }

    private String nextStarted() throws InterruptedException {
        Intent started = null;
        // Returns the class name of the first activity started from the application within about 5
        // s.
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started.getComponent().getClassName();
    }

    private static String trailing(View tile) {
        return ((TextView) tile.findViewById(com.telvetia.overseasapp.core.R.id.cm_tv_trailing)).getText().toString();
    }

    @Test
    public void theAccountCentreShowsNameAndPhoneAndOpensItsEntries() throws Exception {
        loggedIn();
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();

        // The expected nickname comes from UserInfoExtension, so the test follows its display rule
        // instead of a fixed string.
        String nickname = new UserInfoExtension(AccountManager.getInstance().getUserInfo()).getNickname();
        assertEquals(nickname, ((TextView) activity.findViewById(R.id.ps_tv_nickname)).getText().toString());
        // The phone is shown as "+47 " followed by the number, from the country code used at
        // login.
        assertEquals("+47 " + PHONE, ((TextView) activity.findViewById(R.id.ps_tv_username)).getText().toString());
        activity.findViewById(R.id.ps_tv_username).performClick();
        assertEquals(ProfileActivity.class.getName(), nextStarted());
        activity.findViewById(R.id.ps_li_mycar).performClick();
        assertEquals(VehicleListActivity.class.getName(), nextStarted());
    }

    @Test
    public void theProfileFiltersAndSavesTheNicknameTheBirthdayAndTheGenderAndShowsThemAgain() throws Exception {
        loggedIn();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        activity.findViewById(R.id.pr_li_nickname).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = activity.findViewById(R.id.pr_edt_nickname);
        // The field filters as the user types: "ab_c!" keeps "abc" and shows the warning.
        name.setText("ab_c!");
        assertEquals("abc", name.getText().toString());
        assertEquals(activity.getString(R.string.prompt_profile_nickname_error), ((TextView) activity.findViewById(R.id.pr_tv_nickname_warning)).getText().toString());
        name.setText("");
        // An empty nickname disables Done.
        assertFalse(activity.findViewById(R.id.toolbar_btn_done).isEnabled());
        name.setText("Nick2");
        activity.findViewById(R.id.toolbar_btn_done).performClick();
        // The nickname editor leaving the view tree marks that the save finished.
        waitFor(() -> activity.findViewById(R.id.pr_edt_nickname) == null);
        assertEquals("Nick2", trailing(activity.findViewById(R.id.pr_li_nickname)));

        activity.findViewById(R.id.pr_li_birth_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDateTimePicker picker = activity.findViewById(R.id.pr_cdpt_picker);
        Calendar birthday = Calendar.getInstance();
        birthday.set(2001, Calendar.FEBRUARY, 3);
        // The date is set on the picker directly rather than by scrolling; the saved value is
        // later checked in year-month-day form.
        picker.setSelectedDate(birthday);
        picker.findViewById(com.telvetia.overseasapp.core.R.id.cm_tv_done).performClick();
        waitFor(() -> activity.findViewById(R.id.pr_cdpt_picker) == null);
        assertEquals(new UserInfoExtension.UserBirthDate(birthday.getTime()).display(), trailing(activity.findViewById(R.id.pr_li_birth_date)));

        activity.findViewById(R.id.pr_li_gender).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonWheelView genders = activity.findViewById(R.id.pr_cwv_picker);
        // a long drag downwards turns the wheel to its first row, female
        genders.wvPicker().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A 10000-pixel drag reaches past all the rows, so the wheel ends at the top whichever row
        // it showed before.
        genders.wvPicker().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 10000, 0));
        genders.wvPicker().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 10000, 0));
        genders.tvDone().performClick();
        waitFor(() -> activity.findViewById(R.id.pr_cwv_picker) == null);
        assertEquals(activity.getString(R.string.picker_option_female), trailing(activity.findViewById(R.id.pr_li_gender)));

        // Read back from the backend, not from the screen, so this proves all three edits were
        // saved.
        UserInfoExtension saved = new UserInfoExtension(new AccountModel().getUserInfo().blockingFirst().getData());
        assertEquals(UserInfoExtension.UserGender.FEMALE, saved.getGender());
        assertEquals("Nick2", saved.getNickname());
        assertEquals("2001-02-03", saved.getUserBirthDate().format());
    }

    /** Opens the avatar editor, taps the gallery or the camera and hands back what that app gives. */
    private String pickAvatar(ProfileActivity activity, boolean camera) throws Exception {
        activity.findViewById(R.id.pr_civ_avatar).performClick();
        // the picker takes no second tap within 600 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(camera ? R.id.pr_cslyt_camera : R.id.pr_cslyt_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera case hands this request intent to MediaStandIn.takePhoto; the gallery case
        // returns a Uri in the result data.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        if (camera) {
            MediaStandIn.takePhoto(request);
        } else {
            result.setData(MediaStandIn.galleryPhoto());
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        // The album row leaving the view tree marks that the upload and save finished.
        waitFor(() -> activity.findViewById(R.id.pr_cslyt_album) == null);
        return new UserInfoExtension(AccountManager.getInstance().getUserInfo()).getAvatar();
    }

    @Test
    public void theAvatarFromTheGalleryAndFromTheCameraIsUploadedAndKept() throws Exception {
        loggedIn();
        MediaStandIn.install();
        // as the user granted them on the app's and the picker's requests
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        String fromGallery = pickAvatar(activity, false);
        // The uploaded avatar lives under files/avatars/ at the file upload URL set in
        // StandInSession.
        assertTrue(fromGallery.startsWith(BackendStandIn.baseUrl + "files/avatars/"));
        String fromCamera = pickAvatar(activity, true);
        // Two uploads give different URLs, and the backend keeps the second.
        assertNotEquals(fromGallery, fromCamera);
        assertEquals(fromCamera, new UserInfoExtension(new AccountModel().getUserInfo().blockingFirst().getData()).getAvatar());
    }
}
