/*
 * Calls AccountModel against BackendStandIn over loopback: request an SMS code, log in with it,
 * then fetch the user. The test copies the returned tokens into TokenManager before getUserInfo(),
 * the authorised call. blockingFirst() turns each Rx call into a plain result on the test thread.
 */
package com.telvetia.overseasapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.model.bean.LoginData;
import com.telvetia.overseasapp.model.bean.LoginRequest;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import backend.BackendStandIn;

/**
 * The models against the backend stand-in on loopback, the gateway set through BaseConfigManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelBackendTest {
    private static final String PHONE = "12345678";

    private AccountModel accountModel;

    /**
     * Runs before each test; the AccountModel is created only after the gateway and HTTP client
     * are reset.
     */
    @Before
    public void gatewayOnTheStandIn() throws Exception {
        StandInSession.gatewayOnStandIn();
        accountModel = new AccountModel();
    }

    /**
     * Login type "3" takes the SMS code as the password; country code "47" matches the "+47"
     * passed to getSmsCode.
     */
    private BaseResponseBean<LoginData> login(String code) {
        LoginRequest request = new LoginRequest("p1", "k1").setLoginId(PHONE).setPassword(code).setLoginType("3")
                .setCountryCode("47");
        return accountModel.login(request).blockingFirst();
    }

    @Test
    public void theIssuedSmsCodeLogsInAndItsTokenOpensTheAuthorisedCalls() {
        assertEquals("0", accountModel.getSmsCode(PHONE, "+47").blockingFirst().getStatusCode());
        BaseResponseBean<LoginData> login = login(BackendStandIn.smsCode(PHONE));
        assertEquals("0", login.getStatusCode());
        LoginData data = login.getData();
        TokenManager.getInstance().saveTokenData(data.getAccessToken(), data.getRefreshToken(), data.getUserInfo().getUid());

        BaseResponseBean<UserInfo> user = accountModel.getUserInfo().blockingFirst();

        assertEquals("0", user.getStatusCode());
        assertEquals(PHONE, user.getData().getUserProfile().getMobilePhone());
    }

    @Test
    public void aCodeThatWasNotSentDoesNotLogIn() {
        accountModel.getSmsCode(PHONE, "+47").blockingFirst();
        // Always differs from the issued code: "0001" if the issued code is "0000", otherwise
        // "0000".
        String wrong = BackendStandIn.smsCode(PHONE).equals("0000") ? "0001" : "0000";

        // Only a failure is asserted, not a particular status code.
        assertNotEquals("0", login(wrong).getStatusCode());
    }
}
