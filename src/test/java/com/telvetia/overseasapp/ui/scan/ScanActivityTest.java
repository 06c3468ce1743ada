package com.telvetia.overseasapp.ui.scan;

import static com.telvetia.overseasapp.ui.StandInSession.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void theScanRouteOpensThePageWhichGoesBackOnAHostWithoutACamera() throws Exception {
        StandInSession.login();
        Application app = RuntimeEnvironment.getApplication();
        BaseRouterUtils.navigation("/scan/main_activity");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(scan.isFinishing());
    }
}
