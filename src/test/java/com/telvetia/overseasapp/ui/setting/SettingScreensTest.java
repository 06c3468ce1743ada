package com.telvetia.overseasapp.ui.setting;

import static com.telvetia.overseasapp.ui.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.core.manager.SettingManager;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.model.AccountModel;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Built fresh for every test in openSettings; used to drive lifecycle steps such as
     * pause/resume and recreate.
     */
    private ActivityController<SettingActivity> controller;
    private SettingActivity activity;

    @Before
    public void openSettings() throws Exception {
        StandInSession.login();
        // Writes 512 * 1024 zero bytes into the cache directory before the activity exists, so its
        // first size reading is exactly half a megabyte and shows as 0.50M.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached"))) {
            out.write(new byte[512 * 1024]);
        }
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        activity = controller.get();
        // Tests only start once the view model's settings LiveData holds a value, since the about
        // and contact texts and the tiles come from it.
        waitUntil(() -> activity.viewModel.ldSettingInfo.getValue() != null);
    }

    /**
     * The last fragment in the manager's list is taken as the page on top. This needs at least one
     * fragment, and requireView throws if that fragment has no view yet.
     */
    private View top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Records the back stack depth before the tap and waits for exactly one more entry. A tap that
     * opens nothing therefore leaves the wait to give up rather than pass.
     */
    private void open(int entry) throws InterruptedException {
        int depth = activity.getSupportFragmentManager().getBackStackEntryCount();
        activity.findViewById(entry).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == depth + 1);
    }

    private void confirm() throws InterruptedException {
        // Waits for the dialog by its tag before pressing its positive button; calling
        // findFragmentByTag earlier could return null.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonBlurDialog") != null);
        ((CommonBlurDialog) activity.getSupportFragmentManager().findFragmentByTag("CommonBlurDialog")).getPositiveButton().performClick();
    }

    @Test
    public void aboutAndContactShowTheServerTextsAndTheNotificationStateIsReadBack() throws Exception {
        open(R.id.se_li_about);
        assertEquals("Your car in your pocket.", text(top(), R.id.se_tv_introduce));
        activity.onBackPressed();
        // Returning to depth 0 confirms the about page was popped before the contact entry is
        // tapped, so top() then finds the contact page.
        waitUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
        open(R.id.se_li_contact);
        assertEquals("(c) 2026", text(top(), R.id.se_tv_license));
        activity.onBackPressed();
        waitUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);

        Switch notifications = activity.findViewById(R.id.se_sw_notification);
        notifications.performClick();
        // Tapping the switch does not toggle anything in-app; it must start the system app-details
        // settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Turns notifications off in the shadow NotificationManager. The pause/resume cycle makes
        // the screen read the state again, and the switch must follow it to unchecked.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        controller.pause().resume();
        assertFalse(notifications.isChecked());
    }

    @Test
    public void clearingTheCacheAfterTheConfirmShowsTheNewSize() throws Exception {
        View tile = activity.findViewById(R.id.se_li_clear_cache);
        // Shows the 512 KiB file written in openSettings: 524288 bytes / 1048576 = 0.50M.
        assertEquals("0.50M", text(tile, com.telvetia.overseasapp.core.R.id.cm_tv_trailing));

        tile.performClick();
        confirm();
        // Polled because the clearing and re-measuring finish asynchronously after the confirm.
        waitUntil(() -> "0.00M".equals(text(tile, com.telvetia.overseasapp.core.R.id.cm_tv_trailing)));

        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "grown"))) {
            // Writes 3 * 512 * 1024 = 1572864 bytes. The earlier file is gone after the clear, so
            // a new screen must report 1572864 / 1048576 = 1.50M.
            out.write(new byte[3 * 512 * 1024]);
        }
        // A second SettingActivity is built because the current one measured its cache before this
        // file existed.
        View grown = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.se_li_clear_cache);
        assertEquals("1.50M", text(grown, com.telvetia.overseasapp.core.R.id.cm_tv_trailing));
    }

    @Test
    public void theLoadingDialogClosesAfterTheScreenIsRecreatedWhileLoading() {
        // Idling the main looper lets the loading dialog actually be shown before the activity is
        // recreated.
        activity.viewModel.showLoading(true);
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        // Hides loading on the recreated activity's view model. The assert then checks that no
        // fragment tagged SettingActivity, the loading dialog's tag, is left on its fragment
        // manager.
        controller.get().viewModel.showLoading(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("SettingActivity"));
    }

    @Test
    public void aChosenLanguageIsAppliedAndSentWithItsTag() throws Exception {
        open(R.id.se_li_language);
        RecyclerView languages = top().findViewById(R.id.se_rcv_languages);
        // Robolectric gives the list no size of its own. Measuring and laying it out into 1000 by
        // 2000 creates enough rows for getChildAt(2) to exist.
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 2000);

        languages.getChildAt(2).performClick();
        waitUntil(() -> "nb".equals(new AccountModel().getSettingInfo().blockingFirst().getData().getLanguage()));
        assertEquals("nb", LanguageTagUtils.getAppliedLanguage().getLanguage());
        languages.getChildAt(0).performClick();
        waitUntil(() -> "zh-Hans".equals(new AccountModel().getSettingInfo().blockingFirst().getData().getLanguage()));
        // toLanguageTag is used here because the script subtag in zh-Hans is lost by getLanguage,
        // which would give only zh.
        assertEquals("zh-Hans", LanguageTagUtils.getAppliedLanguage().toLanguageTag());
    }

    @Test
    public void loggingOutTellsTheServerAndClearsTheTokenAndTheUser() throws Exception {
        String token = TokenManager.getInstance().getAccessToken();
        // Saves a user so the later check proves the logout removed it from SPUtils, under the key
        // UserInfo's simple name.
        AccountManager.getInstance().saveUserInfo(new UserInfo());
        activity.findViewById(R.id.se_cslyt_logout).performClick();
        confirm();
        waitUntil(() -> !TokenManager.getInstance().isLogin());
        assertFalse(SPUtils.getInstance().contains(UserInfo.class.getSimpleName()));
        assertNull(SettingManager.getInstance().getSettingInfo().getCopyRight());

        HttpURLConnection connection = (HttpURLConnection) new URL(BackendStandIn.baseUrl + "user/setting/info").openConnection();
        connection.setRequestProperty("access-token", token);
        assertTrue(new String(connection.getInputStream().readAllBytes()).contains("11005301"));
    }

    @Test
    public void closingTheAccountAfterTheConfirmShowsTheResult() throws Exception {
        open(R.id.se_li_close_acount);
        top().findViewById(R.id.se_cslyt_close_account).performClick();
        confirm();
        // The result view only exists once the close-account call has answered, so its presence is
        // the signal to stop waiting.
        waitUntil(() -> top().findViewById(R.id.se_tv_result) != null);
        assertEquals(activity.getString(R.string.setting_close_account_done), text(top(), R.id.se_tv_result));
        assertFalse(TokenManager.getInstance().isLogin());
    }
}
