package com.telvetia.overseasapp.framework.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.framework.manager.TokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Test
    public void whileLoggedOutOnlyTheLoginPageOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseRouterUtils.init(app);
        ARouter.getInstance().addRouteGroup(routes -> {
            routes.put("/account/login", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/account/login", "account", null, -1, Integer.MIN_VALUE));
            routes.put("/account/profile", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/account/profile", "account", null, -1, Integer.MIN_VALUE));
        });
        TokenManager.getInstance().clear();

        navigate("/account/profile");
        assertEquals(List.of("interrupt /account/profile"), heard);
        assertNull(shadowOf(app).getNextStartedActivity());

        heard.clear();
        navigate("/account/login");
        assertEquals(List.of("arrival /account/login"), heard);
        assertEquals(Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * ARouter runs the interceptors on its own threads and starts the activity on the main looper.
     */
    private void navigate(String path) throws InterruptedException {
        ARouter.getInstance().build(path).navigation(null, new NavCallback() {
            @Override
            public void onInterrupt(Postcard postcard) {
                heard.add("interrupt " + postcard.getPath());
            }

            @Override
            public void onArrival(Postcard postcard) {
                heard.add("arrival " + postcard.getPath());
            }
        });
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
