/*
 * Adapts a BaseListFragment to the view model's back callback, so that a back request from the
 * view model runs the host activity's back-press handling.
 */
package app.baselist;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.base.BaseListFragment;

public final class BackPressCallback implements BaseViewModel.FunctionBack {
    public final BaseListFragment fragment;

    public BackPressCallback(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void back() {
        fragment.requireActivity().onBackPressed();
    }
}
