/*
 * Checks which GatewayFamily BaseConfigManager reports as current. Each BuildEnv gets a family
 * tagged with its own env, and UAT is saved in SPUtils under the BuildEnv simple name. A
 * non-debuggable package must get PRO. A debuggable one gets the saved environment, and PERF for
 * the other saved name tried here or when nothing is saved.
 */
package com.telvetia.overseasapp.framework.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseConfigManagerTest {
    /**
     * This is the preference key the saved environment is stored under, the text "BuildEnv".
     */
    private static final String SAVED_ENV = BuildEnv.class.getSimpleName();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void oneFamilyPerEnvironment() {
        // SPUtils.getInstance() needs utilcode initialised with the application first.
        Utils.init(app);
        Map<BuildEnv, GatewayFamily> families = new HashMap<>();
        for (BuildEnv env : BuildEnv.values()) {
            // Tagging each family with its env lets getEnv() on the current family tell which one
            // the manager chose.
            families.put(env, new GatewayFamily().setEnv(env));
        }
        BaseConfigManager.getInstance().setGatewayFamily(families);
        SPUtils.getInstance().put(SAVED_ENV, BuildEnv.UAT.name());
    }

    @Test
    public void releaseBuildIgnoresTheSavedEnvironment() {
        assertEquals(BuildEnv.PRO, BaseConfigManager.getInstance().getCurrentFamily().getEnv());
    }

    @Test
    public void debugBuildUsesTheSavedEnvironmentElsePerf() {
        // The debuggable flag is set on the test application's own package info, so only this test
        // runs as a debug build.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(BuildEnv.UAT, BaseConfigManager.getInstance().getCurrentFamily().getEnv());

        // For this saved name the manager is expected to fall back to PERF, just as it does once
        // the entry is removed below.
        SPUtils.getInstance().put(SAVED_ENV, "STAGING");
        assertEquals(BuildEnv.PERF, BaseConfigManager.getInstance().getCurrentFamily().getEnv());
        SPUtils.getInstance().remove(SAVED_ENV);
        assertEquals(BuildEnv.PERF, BaseConfigManager.getInstance().getCurrentFamily().getEnv());
    }
}
