package com.telvetia.overseasapp.framework.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;


/**
 * Every overload except the requestCode one wraps navigation in a LoginNavigationCallback. A route
 * interrupted while logged out therefore opens login and is replayed after a successful login.
 */
public class BaseRouterUtils {

    /**
     * Starts ARouter. ARouter finds the generated route tables by scanning the app's dex files; on a
     * JVM (Robolectric) there are none, so the tables found on the class path are put into ARouter's
     * router-map cache, which it reads instead of scanning when it is not in debug mode and the app
     * version is unchanged.
     */
    public static void init(Application application) {
        Set<String> tables = new HashSet<>();
        try {
            for (URL dir : Collections.list(application.getClassLoader().getResources(Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/')))) {
                for (String file : new File(dir.toURI()).list()) {
                    tables.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + file.replace(".class", ""));
                }
            }
        } catch (Exception e) {
            // Packed classes (dex, jar): ARouter scans them itself.
        }
        if (!tables.isEmpty()) {
            if (PackageUtils.isNewVersion(application)) {
                PackageUtils.updateVersion(application);
            }
            application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables).apply();
        }
        ARouter.init(application);
    }

    public static Object navigation(String router) {
        return ARouter.getInstance()
                .build(router)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback());
    }

    /**
     * The payload is stored under the key "bean", and the target must read that same key.
     */
    public static Object navigation(String router, Serializable bean) {
        return ARouter.getInstance()
                .build(router)
                .withSerializable("bean", bean)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback());
    }

    /**
     * Unlike the other callback overloads, this one passes the application as the context.
     */
    public static Object navigation(String router, Bundle bundle) {
        return ARouter.getInstance()
                .build(router)
                .with(bundle)
                .navigation(Utils.getApp(), new LoginNavigationCallback());
    }

    /**
     * This overload has no callback, so an interrupted route is dropped, not redirected to login.
     * The result returns to currentActivity under requestCode.
     */
    public static void navigation(String router, int requestCode, Activity currentActivity, Serializable bean) {
        ARouter.getInstance()
                .build(router)
                .withSerializable("bean", bean)
                .navigation(currentActivity, requestCode);
    }

    public static Object navigation(String router, NavigationCallback hostCallback) {
        return ARouter.getInstance()
                .build(router)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback(hostCallback));
    }

    public static Object navigation(String router, int enterAnim, int exitAnim, NavigationCallback hostCallback) {
        return ARouter.getInstance()
                .build(router)
                .withTransition(enterAnim, exitAnim)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback(hostCallback));
    }

    public static Object navigation(String router, int enterAnim, int exitAnim, Activity activity) {
        return ARouter.getInstance()
                .build(router)
                .withTransition(enterAnim, exitAnim)
                .navigation(activity, new LoginNavigationCallback());
    }
}
