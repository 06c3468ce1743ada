/*
 * Maps a checked radio button id back to its BuildEnv by scanning buildEnvResIdMap, then publishes
 * that env to the view model's ldBuildEnv.
 */
package app.em.listener;

import android.widget.RadioGroup;

import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.em.EmActivity;

import java.util.Map;

public final class EmEnvCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final EmActivity activity;

    public EmEnvCheckedListener(EmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Publish the build env whose radio button was checked
        for (Map.Entry<BuildEnv, Integer> entry : this.activity.buildEnvResIdMap.entrySet()) {
            // The first matching entry wins. An id with no entry, such as -1 when the group is
            // cleared, matches nothing and leaves ldBuildEnv unchanged.
            if (checkedId == entry.getValue().intValue()) {
                this.activity.viewModel.ldBuildEnv.setValue(entry.getKey());
                break;
            }
        }
    }
}
