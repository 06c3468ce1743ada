/*
 * Consumer that, when given true, recreates the first activity in the utility library's activity
 * list. When given false it does nothing.
 */
package app.setting;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public final class SettingRecreateActivitiesObserver implements Utils.Consumer<Boolean> {

    public static final SettingRecreateActivitiesObserver instance =
            new SettingRecreateActivitiesObserver();

    @Override
    public final void accept(Boolean needLogin) {
        // The unboxing sits outside the try, so a null value throws here.
        if (needLogin) {
            // Any exception from reading the list or recreating is printed and swallowed,
            // including the one get(0) throws on an empty list.
            try {
                List<Activity> activities = ActivityUtils.getActivityList();
                activities.get(0).recreate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
