// Stand-in for the app maker's own library class com.color.app.ColorApplication (not published anywhere).
package com.color.app;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

public class ColorApplication {

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    /** Finishes every activity above the given one, and that one too when includeSelf is set. */
    public static void finishActivity(Activity activity, boolean includeSelf, boolean loadAnim) {
        ActivityUtils.finishToActivity(activity, includeSelf, loadAnim);
    }
}
