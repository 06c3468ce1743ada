package com.telvetia.overseasapp.framework.utils;

import com.blankj.utilcode.util.AppUtils;


public class EnvironmentUtils {
    public static boolean isProfileMode() {
        AppUtils.isAppDebug();
        return false;
    }

    public static boolean isDebugMode() {
        // Since isProfileMode is false, this reduces to AppUtils.isAppDebug(), the negation of isReleaseMode.
        return !isProfileMode() && !isReleaseMode() || AppUtils.isAppDebug();
    }

    public static boolean isReleaseMode() {
        return !AppUtils.isAppDebug();
    }
}
