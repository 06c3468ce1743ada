/*
 * Checks TokenManager's login rule and its clear path on the shared singleton. Each test starts
 * from clear(), so tokens one test saved, in the singleton or in SPUtils, cannot leak into the
 * next. The listener test removes its listener in a finally block so it does not outlive the test.
 */
package com.telvetia.overseasapp.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.telvetia.overseasapp.framework.bean.TokenData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TokenManagerTest {
    /**
     * Eleven characters, one over the limit; TEN sits exactly on the boundary that isLogin()
     * rejects.
     */
    private static final String ELEVEN = "abcdefghijk";
    private static final String TEN = "abcdefghij";

    private final TokenManager tokens = TokenManager.getInstance();

    @Before
    public void loggedOut() {
        tokens.clear();
    }

    @Test
    public void loggedInOnlyWithBothTokensOverTenCharactersAndAPositiveUid() {
        // Both tokens at 11 characters and uid 7 pass; each of the next three saves breaks exactly
        // one of these conditions.
        tokens.saveTokenData(ELEVEN, ELEVEN, 7);
        assertTrue(tokens.isLogin());

        tokens.saveTokenData(TEN, ELEVEN, 7);
        assertFalse(tokens.isLogin());
        tokens.saveTokenData(ELEVEN, TEN, 7);
        assertFalse(tokens.isLogin());
        // The TokenData overload is covered too, with uid 0, which is not positive.
        tokens.saveTokenData(new TokenData(ELEVEN, ELEVEN, 0));
        assertFalse(tokens.isLogin());
    }

    @Test
    public void clearLogsOutTellsTheListenersAndBlanksTheStoredTokens() {
        List<String> heard = new ArrayList<>();
        TokenManager.OnTokenChangedListener listener = new TokenManager.OnTokenChangedListener() {
            public void onLoginUserChanged() { heard.add("changed"); }
            public void onLogin() { heard.add("login"); }
            public void onLogout() { heard.add("logout"); }
        };
        tokens.addTokenChangedListener(listener);
        try {
            tokens.saveTokenData(ELEVEN, ELEVEN, 7);
            // A second save with a different uid (8 after 7) while logged in fires "changed"
            // rather than a second "login".
            tokens.saveTokenData(ELEVEN, ELEVEN, 8);
            tokens.clear();
        } finally {
            tokens.removeTokenChangedListener(listener);
        }

        assertEquals(List.of("login", "changed", "logout"), heard);
        assertFalse(tokens.isLogin());
        assertEquals("", tokens.getAccessToken());
        assertEquals(0, tokens.getUid());
        // After clear the stored "TokenData" entry is an empty string, not absent, since the null
        // default is not what comes back.
        assertEquals("", SPUtils.getInstance().getString("TokenData", null));
        // A cleared manager reports that a refresh is needed.
        assertTrue(tokens.isNeedRefresh());
    }
}
