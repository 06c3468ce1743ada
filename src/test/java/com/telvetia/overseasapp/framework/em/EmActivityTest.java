package com.telvetia.overseasapp.framework.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class EmActivityTest {
    private static final String UAT_GATEWAY = "http://127.0.0.1:9/uat/";

    @Before
    public void loggedIn() throws Exception {
        StandInSession.login();
        BaseConfigManager.getInstance().getGatewayFamily().get(BuildEnv.UAT).getProjectGateway().setBaseUrl(UAT_GATEWAY);
    }

    @Test
    public void theDebugKitOpensItAndLeavingWithAnotherEnvironmentSavesItAndLogsOut() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new EmKit(R.string.title_em).onClickWithReturn(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EmActivity.class.getName(), started.getComponent().getClassName());

        EmActivity em = Robolectric.buildActivity(EmActivity.class, started).setup().get();
        assertTrue(em.binding.rbtnEnvPerf.isChecked());
        em.binding.rbtnEnvUat.performClick();
        assertEquals(UAT_GATEWAY + "\n" + BackendStandIn.mqttUrl + "\n" + BackendStandIn.baseUrl + "uat/policy", em.binding.tvEnv.getText().toString());
        em.onBackPressed();

        assertEquals("UAT", SPUtils.getInstance().getString(BuildEnv.class.getSimpleName()));
        assertFalse(TokenManager.getInstance().isLogin());
        assertEquals(UAT_GATEWAY, HttpManager.getInstance().getDefaultConfig().getBaseUrl());
    }

    @Test
    public void aReleaseBuildOnlyWarnsAndSavesNothing() {
        String savedEnv = SPUtils.getInstance().getString(BuildEnv.class.getSimpleName());
        EmActivity em = Robolectric.buildActivity(EmActivity.class).setup().get();
        assertEquals(View.VISIBLE, em.binding.tvReleaseWarning.getVisibility());
        em.viewModel.ldBuildEnv.setValue(BuildEnv.UAT);
        em.onBackPressed();

        assertTrue(em.isFinishing());
        assertEquals(savedEnv, SPUtils.getInstance().getString(BuildEnv.class.getSimpleName()));
        assertTrue(TokenManager.getInstance().isLogin());
    }
}
