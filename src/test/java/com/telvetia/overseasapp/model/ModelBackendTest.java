package com.telvetia.overseasapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.bean.LoginData;
import com.telvetia.overseasapp.model.bean.LoginRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.BackendStandIn;

/**
 * The models against the backend stand-in on loopback, the gateway set through BaseConfigManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelBackendTest {
    private static final String PHONE = "12345678";

    private AccountModel accountModel;

    @Before
    public void gatewayOnTheStandIn() throws Exception {
        GatewayFamily family = new GatewayFamily();
        family.getProjectGateway().setBaseUrl(BackendStandIn.start());
        Map<BuildEnv, GatewayFamily> families = new HashMap<>();
        for (BuildEnv env : BuildEnv.values()) {
            families.put(env, family);
        }
        BaseConfigManager.getInstance().setGatewayFamily(families);
        HttpManager.getInstance().clear();
        HttpManager.getInstance().getDefaultConfig()
                .setBaseUrl(BaseConfigManager.getInstance().getCurrentFamily().getProjectGateway().getBaseUrl());
        accountModel = new AccountModel();
    }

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
        String wrong = BackendStandIn.smsCode(PHONE).equals("0000") ? "0001" : "0000";

        assertNotEquals("0", login(wrong).getStatusCode());
    }
}
