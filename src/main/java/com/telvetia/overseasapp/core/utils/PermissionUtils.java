package com.telvetia.overseasapp.core.utils;

import android.content.pm.PackageManager;

/**
 * Reads a permission request's result arrays.
 */
public class PermissionUtils {

    /**
     * True when permission is among the requested permissions and was granted.
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
