package com.telvetia.overseasapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.ui.account.LoginActivity;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * One test, so that the router's context is this test's application: ARouter keeps the
     * application it was first started with for the rest of the JVM.
     */
    @Test
    public void theLauncherOpensLoginWhileLoggedOutAndTheVehicleHomeWithASavedToken() throws Exception {
        TokenManager.getInstance().clear();
        assertEquals(LoginActivity.class.getName(), launch());

        TokenManager.getInstance().saveTokenData("abcdefghijk", "abcdefghijk", 1);
        assertEquals(VehicleControlActivity.class.getName(), launch());
    }

    /** Starts the launcher as Android would and answers the first screen it leads to. */
    private static String launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        // The router checks the login on its own threads.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
            Thread.sleep(10);
        }
        return null;
    }
}
