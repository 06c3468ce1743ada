/*
 * Checks the scan page: reaching it by its router path, finishing at once when the host has no
 * camera, releasing the camera when stopped, and having a previewing camera again after a restart.
 * After each test a session helper makes the router drop its application. The page's camera is
 * read by reflection from its private field.
 */
package com.telvetia.overseasapp.ui.scan;

import static com.telvetia.overseasapp.ui.StandInSession.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @After
    public void routerForgetsItsApplication() throws Exception {
        StandInSession.routerForgetsItsApplication();
    }

    @Test
    public void theScanRouteOpensThePageWhichGoesBackOnAHostWithoutACamera() throws Exception {
        StandInSession.login();
        Application app = RuntimeEnvironment.getApplication();
        // Navigating by path only starts an intent, so the test builds the page from that intent.
        BaseRouterUtils.navigation("/scan/main_activity");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // No camera info was added in this test, so the page finishes during setup.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void theCameraIsLetGoWhileThePageIsHiddenAndOpensAgainOnReturn() throws Exception {
        // Registers one camera so that the page can open it.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        TextureView preview = controller.get().findViewById(R.id.ttv_camera);
        // Gives the preview a texture and calls the listener by hand, since nothing else makes the
        // texture available in this test.
        preview.setSurfaceTexture(new SurfaceTexture(0));
        controller.get().onSurfaceTextureAvailable(preview.getSurfaceTexture(), 1, 1);
        Camera first = camera(controller.get());
        assertTrue(shadowOf(first).isPreviewing());

        // Pausing and stopping the page must release the camera it held.
        controller.pause().stop();
        assertTrue(shadowOf(first).isReleased());

        // After restart and resume, the camera read afresh from the field previews and is not
        // released.
        controller.restart().resume();
        assertTrue(shadowOf(camera(controller.get())).isPreviewing());
        assertFalse(shadowOf(camera(controller.get())).isReleased());
    }

    private static Camera camera(ScanActivity scan) throws Exception {
        // Reads the private field by name, so renaming it makes this helper throw
        // NoSuchFieldException.
        Field camera = ScanActivity.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(scan);
    }
}
