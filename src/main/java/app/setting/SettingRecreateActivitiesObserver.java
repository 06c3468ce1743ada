package app.setting;

import android.app.Activity;

import h.d.a.a.a0;
import h.d.a.a.v;

import java.util.List;

/**
 * Shared stateless instance. It recreates an activity when told that login is needed.
 */
public final class SettingRecreateActivitiesObserver implements v {

    public static final SettingRecreateActivitiesObserver instance =
            new SettingRecreateActivitiesObserver();

    @Override
    public final void a(Object needLogin) {
        // The cast and unboxing sit outside the try, so a null or non-Boolean value throws here.
        if ((Boolean) needLogin) {
            try {
                List<Activity> activities = a0.c();
                // Only the first activity in the list is recreated. An empty list throws and is
                // caught below.
                activities.get(0).recreate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
