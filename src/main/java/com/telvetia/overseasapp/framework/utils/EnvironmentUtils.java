package com.telvetia.overseasapp.framework.utils;

import h.c.a.a;


public class EnvironmentUtils {
    public static boolean isProfileMode() {
        a.t();
        return false;
    }

    public static boolean isDebugMode() {
        // Since isProfileMode is false, this reduces to a.t(), the negation of isReleaseMode.
        return !isProfileMode() && !isReleaseMode() || a.t();
    }

    public static boolean isReleaseMode() {
        return !a.t();
    }
}
