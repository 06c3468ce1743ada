/*
 * Replaces a list fragment's content with a routed empty-state screen whenever its view model
 * publishes an empty-state entity. For a non-null entity, the observer attaches a back callback
 * tied to the host fragment and puts the entity in a Bundle under "emptyEntity". It then asks the
 * router for the empty fragment and swaps it into R.id.container through the parent fragment
 * manager. A null value is only logged and leaves the screen as it is.
 */
package app.baselist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.base.BaseListFragment;

public final class EmptyStateObserver implements Observer {
    public final BaseListFragment fragment;

    public EmptyStateObserver(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object emptyEntity) {
        BaseViewModel.BaseEmptyEntity entity = (BaseViewModel.BaseEmptyEntity) emptyEntity;
        LogUtils.dTag("BaseListFragment", "onChanged->emptyEntity:" + entity);
        if (entity != null) {
            // The callback is set before the entity goes into the bundle, so the empty screen's
            // back action reaches this fragment's activity.
            entity.setFunctionBack(new BackPressCallback(fragment));
            Bundle bundle = new Bundle();
            bundle.putSerializable("emptyEntity", entity);
            Fragment emptyFragment = (Fragment) BaseRouterUtils.navigation("/common/empty_fragment", bundle);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            // replace removes whatever fragment currently sits in the container, so repeated
            // entities do not pile up screens.
            transaction.replace(R.id.container, emptyFragment);
            transaction.commit();
        }
    }
}
