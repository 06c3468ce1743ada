package com.telvetia.overseasapp.framework.router;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.io.Serializable;


/**
 * Every overload except the requestCode one wraps navigation in a LoginNavigationCallback. A route
 * interrupted while logged out therefore opens login and is replayed after a successful login.
 */
public class BaseRouterUtils {

    public static Object navigation(String router) {
        Object obj = ARouter.getInstance()
                .build(router)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback());
        return obj;
    }

    /**
     * The payload is stored under the key "bean", and the target must read that same key.
     */
    public static Object navigation(String router, Serializable bean) {
        Object obj = ARouter.getInstance()
                .build(router)
                .withSerializable("bean", bean)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback());
        return obj;
    }

    /**
     * Unlike the other callback overloads, this one passes the application as the context.
     */
    public static Object navigation(String router, Bundle bundle) {
        Object obj = ARouter.getInstance()
                .build(router)
                .with(bundle)
                .navigation(Utils.getApp(), new LoginNavigationCallback());
        return obj;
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
        Object obj = ARouter.getInstance()
                .build(router)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback(hostCallback));
        return obj;
    }

    public static Object navigation(String router, int enterAnim, int exitAnim, NavigationCallback hostCallback) {
        Object obj = ARouter.getInstance()
                .build(router)
                .withTransition(enterAnim, exitAnim)
                .navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallback(hostCallback));
        return obj;
    }

    public static Object navigation(String router, int enterAnim, int exitAnim, Activity activity) {
        Object obj = ARouter.getInstance()
                .build(router)
                .withTransition(enterAnim, exitAnim)
                .navigation(activity, new LoginNavigationCallback());
        return obj;
    }
}
