/*
 * Runs a client built by HttpManager against MockWebServer to check the token refresh path. Setup
 * maps every BuildEnv to a gateway on the mock server and rebuilds the client. It then logs in
 * with uid 7 and moves the Robolectric clock 6 s forward, one second past the 5 s after which
 * isNeedRefresh() turns true. Replies are queued in the order the client will ask for them, and
 * takeRequest() reads the requests back in that same order. Each test's list of queued replies is
 * therefore the request sequence it expects.
 */
package com.telvetia.overseasapp.framework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.token.RefreshTokenExpiredException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * TokenManager is instrumented so that its clock is Robolectric's: isNeedRefresh() turns true once
 * the clock is moved 5 s past the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telvetia.overseasapp.framework.manager")
public class HttpManagerTokenTest {
    private static final String OLD_ACCESS = "old-access-token";
    private static final String OLD_REFRESH = "old-refresh-token";
    private static final String NEW_ACCESS = "new-access-token";

    /**
     * A minimal endpoint on the project gateway; its path differs from /auth/token, so the
     * recorded requests can be told apart.
     */
    interface PingApi {
        @GET("/vehicle/ping")
        Call<BaseResponseBean<Object>> ping();
    }

    /**
     * As a JUnit rule, the server is started before each test and shut down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void gatewayOnTheLocalServerAndLoggedIn() {
        GatewayFamily family = new GatewayFamily();
        family.getProjectGateway().setBaseUrl(server.url("/").toString());
        Map<BuildEnv, GatewayFamily> families = new HashMap<>();
        // Every BuildEnv gets an entry, so whichever environment is current resolves to the mock
        // server's base URL.
        for (BuildEnv env : BuildEnv.values()) {
            families.put(env, family.setEnv(env));
        }
        BaseConfigManager.getInstance().setGatewayFamily(families);
        // What the environment switch does: drop the client and take the current gateway.
        HttpManager.getInstance().clear();
        // Read from the current family after clear() has dropped the old client, so the rebuilt
        // client points at the mock server.
        HttpManager.getInstance().getDefaultConfig()
                .setBaseUrl(BaseConfigManager.getInstance().getCurrentFamily().getProjectGateway().getBaseUrl());
        TokenManager.getInstance().saveTokenData(OLD_ACCESS, OLD_REFRESH, 7);
        // Six seconds makes isNeedRefresh() true before any call is made.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
    }

    private void reply(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedOnceAndTheCallSentAgainWithTheNewOne() throws Exception {
        // Three replies for three requests: a first answer whose status code makes the client call
        // /auth/token, the refresh body with the new pair, then the answer to the resent ping.
        reply("{\"statusCode\":\"11005302\",\"statusMessage\":\"expired\"}");
        reply("{\"statusCode\":\"0\",\"data\":{\"access-token\":\"" + NEW_ACCESS + "\",\"refresh-token\":\"new-refresh-token\"}}");
        reply("{\"statusCode\":\"0\",\"statusMessage\":\"ok\"}");

        // execute() is synchronous, so by the time the body returns, the refresh and the retry
        // have both happened.
        BaseResponseBean<Object> body = HttpManager.getInstance().getServiceApi(PingApi.class).ping().execute().body();

        assertEquals("0", body.getStatusCode());
        RecordedRequest first = server.takeRequest();
        assertEquals(OLD_ACCESS, first.getHeader("access-token"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/auth/token", refresh.getPath());
        assertEquals(OLD_REFRESH, refresh.getHeader("refresh-token"));
        RecordedRequest retried = server.takeRequest();
        assertEquals("/vehicle/ping", retried.getPath());
        assertEquals(NEW_ACCESS, retried.getHeader("access-token"));
        assertEquals(3, server.getRequestCount());
        assertEquals(NEW_ACCESS, TokenManager.getInstance().getAccessToken());
        // The uid saved in setup survives the refresh, which replaces only the tokens.
        assertEquals(7, TokenManager.getInstance().getUid());
    }

    @Test
    public void aRefusedRefreshEndsInRefreshTokenExpiredExceptionWithoutRetrying() {
        // Only two replies are queued, matching the two requests expected: the ping and the
        // refused refresh.
        reply("{\"statusCode\":\"11005312\",\"statusMessage\":\"expired\"}");
        reply("{\"statusCode\":\"11005322\",\"statusMessage\":\"refresh expired\"}");

        RefreshTokenExpiredException e = assertThrows(RefreshTokenExpiredException.class,
                () -> HttpManager.getInstance().getServiceApi(PingApi.class).ping().execute());

        // The exception carries the refresh reply's parsed body, so its status code is the second
        // reply's, not the first's.
        assertEquals("11005322", e.busiResp().getStatusCode());
        assertEquals(2, server.getRequestCount());
        // When the refresh is refused, the stored access token is left unchanged.
        assertEquals(OLD_ACCESS, TokenManager.getInstance().getAccessToken());
    }
}
