/*
 * Opens CommonH5Activity with a url extra and checks that its WebView loads that URL. It also
 * checks that a request intercepted while no network is active shows the error layer, which reload
 * hides only once a network is back. Before each test, ARouter's generated root and provider
 * classes are registered by reflection and ARouter is initialised, all before open() builds the
 * activity.
 */
package com.telvetia.overseasapp.core.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class CommonH5ActivityTest {
    private static final String URL = "http://127.0.0.1/help.html";

    @Before
    public void initRouter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // ARouter finds its own routes by scanning the dex, which a JVM has not: register them as its build plugin would.
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        // register is private and static, so it is opened up by reflection and invoked with a null
        // receiver.
        register.setAccessible(true);
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        // init comes after registration, so the route tables registered above are already in place
        // when ARouter starts.
        ARouter.init(app);
    }

    private CommonH5Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonH5Activity.class).putExtra("url", URL);
        // setup() takes the activity through create, start and resume, so the page load has
        // already been issued when this returns.
        return Robolectric.buildActivity(CommonH5Activity.class, intent).setup().get();
    }


    @Test
    public void loadsTheUrlItWasHanded() {
        WebView webView = open().findViewById(R.id.webview);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void offlineShowsTheErrorLayerAndReloadLoadsAgainOnceOnline() {
        CommonH5Activity activity = open();
        WebView webView = activity.findViewById(R.id.webview);
        View error = activity.findViewById(R.id.cm_fmlyt_error);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later in the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network info, the device looks offline to anything that asks
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The proxy answers every WebResourceRequest method with the parsed URL, so only getUrl
        // gives a usable value. A call to a method with another return type would throw
        // ClassCastException.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(URL));
        // The client is called directly, as the WebView would call it when fetching a resource.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request);
        assertEquals(View.VISIBLE, error.getVisibility());

        activity.findViewById(R.id.cm_tv_reload).performClick();
        // Still offline, so reload must leave the error layer showing.
        assertEquals(View.VISIBLE, error.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Loading about:blank changes the last loaded URL, so the final assertion can only pass if
        // reload loaded URL again.
        webView.loadUrl("about:blank");
        activity.findViewById(R.id.cm_tv_reload).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }
}
