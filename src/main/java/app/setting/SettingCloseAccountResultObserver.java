/*
 * Moves from the close-account page to its result page once the close-account request reports a
 * response. A null value is ignored, and any non-null response switches pages whatever its status.
 */
package app.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.setting.SettingCloseAccountFragment;

public final class SettingCloseAccountResultObserver implements Observer<BaseResponseBean> {

    public final SettingCloseAccountFragment fragment;

    public SettingCloseAccountResultObserver(SettingCloseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BaseResponseBean baseResponseBean) {
        if (baseResponseBean != null) {
            // Put the close-account result page into the container
            Fragment resultFragment = (Fragment) BaseRouterUtils.navigation("/setting/setting_close_account_result_fragment");
            // The same parent fragment manager and container that show the close-account page are
            // used, so the result page takes its place.
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            // Unlike the navigation listeners, this replace is not added to the back stack, so
            // back cannot undo this step.
            transaction.replace(R.id.container, resultFragment);
            transaction.commit();
        }
    }

}
