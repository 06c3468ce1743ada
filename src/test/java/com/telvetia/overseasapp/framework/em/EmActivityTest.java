/*
 * Exercises EmActivity and EmKit with a logged-in session and UAT's gateway moved to its own URL.
 * On a debuggable build, the kit opens EmActivity, where choosing UAT and leaving saves UAT, logs
 * out and points the default HTTP config at UAT's gateway. On a release build, the screen shows a
 * warning and leaving changes nothing. The log entry shares a logcat.zip whose entries hold the
 * app log.
 */
package com.telvetia.overseasapp.framework.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.telvetia.overseasapp.framework.R;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class EmActivityTest {
    /**
     * This differs from the URL gatewayOnStandIn gives every environment, so seeing it later shows
     * that UAT's family was the one applied.
     */
    private static final String UAT_GATEWAY = "http://127.0.0.1:9/uat/";

    @Before
    public void loggedIn() throws Exception {
        // login() rebuilds every environment's family through gatewayOnStandIn, so UAT's base URL
        // must be overridden after it, or the override would be lost.
        StandInSession.login();
        BaseConfigManager.getInstance().getGatewayFamily().get(BuildEnv.UAT).getProjectGateway().setBaseUrl(UAT_GATEWAY);
    }

    @Test
    public void theDebugKitOpensItAndLeavingWithAnotherEnvironmentSavesItAndLogsOut() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The kit starts EmActivity from the host activity, so the started intent is read from the
        // host's shadow.
        new EmKit(R.string.title_em).onClickWithReturn(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EmActivity.class.getName(), started.getComponent().getClassName());

        EmActivity em = Robolectric.buildActivity(EmActivity.class, started).setup().get();
        // Before any choice, the PERF button is expected to be checked.
        assertTrue(em.binding.rbtnEnvPerf.isChecked());
        em.binding.rbtnEnvUat.performClick();
        // tvEnv shows three lines: UAT's project gateway, the MQTT URL, and UAT's policy URL,
        // which gatewayOnStandIn builds as baseUrl + "uat/policy".
        assertEquals(UAT_GATEWAY + "\n" + BackendStandIn.mqttUrl + "\n" + BackendStandIn.baseUrl + "uat/policy", em.binding.tvEnv.getText().toString());
        // Leaving the screen is what saves the choice, logs out and rebuilds the HTTP config, as
        // the three assertions below check.
        em.onBackPressed();

        assertEquals("UAT", SPUtils.getInstance().getString(BuildEnv.class.getSimpleName()));
        assertFalse(TokenManager.getInstance().isLogin());
        assertEquals(UAT_GATEWAY, HttpManager.getInstance().getDefaultConfig().getBaseUrl());
    }

    @Test
    public void aReleaseBuildOnlyWarnsAndSavesNothing() {
        // The saved value is read first, possibly empty, so the test can show that leaving leaves
        // it untouched.
        String savedEnv = SPUtils.getInstance().getString(BuildEnv.class.getSimpleName());
        // No debuggable flag is set in this test, and Robolectric gives each test a fresh
        // application, so the screen runs as a release build.
        EmActivity em = Robolectric.buildActivity(EmActivity.class).setup().get();
        assertEquals(View.VISIBLE, em.binding.tvReleaseWarning.getVisibility());
        // The choice is put straight into the view model, so leaving has a changed environment to
        // ignore.
        em.viewModel.ldBuildEnv.setValue(BuildEnv.UAT);
        em.onBackPressed();

        assertTrue(em.isFinishing());
        assertEquals(savedEnv, SPUtils.getInstance().getString(BuildEnv.class.getSimpleName()));
        assertTrue(TokenManager.getInstance().isLogin());
    }

    @Test
    public void theLogEntrySharesAZipOfTheAppsLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The log files are looked for in the app's external files directory named "logcat".
        File logs = app.getExternalFilesDir("logcat");
        // The login above told TokenManager's listeners, which the app logs; utilcode writes the file on its own thread.
        StandInSession.waitUntil(() -> read(logs.listFiles()).contains("notifyListeners("));

        new EmKit(R.string.title_log).onClickWithReturn(Robolectric.buildActivity(Activity.class).setup().get());
        // The share intent is wrapped in a chooser, so the actual share intent is taken from
        // EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri zip = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("logcat.zip", zip.getLastPathSegment());
        StringBuilder zipped = new StringBuilder();
        // Every entry in the zip is appended, so the assertion below passes if any logged file
        // holds the text.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(logs, "logcat.zip")))) {
            while (in.getNextEntry() != null) {
                zipped.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(zipped.toString().contains("notifyListeners("));
    }

    private static String read(File[] files) {
        StringBuilder text = new StringBuilder();
        // listFiles returns null when the directory doesn't exist, which is read here as no files
        // yet.
        for (File file : files == null ? new File[0] : files) {
            try {
                // A read that fails is skipped, and waitUntil asks again on its next turn.
                text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // still being written
            }
        }
        return text.toString();
    }
}
