/*
 * Each emission builds a new empty page through the router and adds it with its own fragment
 * transaction. Because add is used rather than replace, every emission places one more fragment in
 * the container.
 */
package app.vehicle.control.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

/**
 * Connects the observed entity's back function to this activity's back press and shows the empty
 * page with it over the vehicle screen.
 */
public final class BackPressObserver implements Observer<BaseViewModel.BaseEmptyEntity> {
    public final VehicleControlActivity activity;

    public BackPressObserver(VehicleControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BaseViewModel.BaseEmptyEntity entity) {
        // The back function is attached before the entity goes into the bundle, so the page gets
        // the entity with the activity's back action already set.
        entity.setFunctionBack(this.activity::onBackPressed);
        Bundle bundle = new Bundle();
        bundle.putSerializable("emptyEntity", entity);
        Fragment emptyFragment = (Fragment) BaseRouterUtils.navigation("/common/empty_fragment", bundle);
        // add keeps the existing vehicle content in the container under the new page.
        this.activity.getSupportFragmentManager().beginTransaction().add(R.id.vehicle_container, emptyFragment).commit();
    }
}
