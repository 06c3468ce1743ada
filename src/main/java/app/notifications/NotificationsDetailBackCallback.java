/*
 * Back hook given to a view model. When the view model calls back(), the notifications fragment's
 * activity runs its normal back handling.
 */
package app.notifications;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.notifications.NotificationsFragment;

public final class NotificationsDetailBackCallback implements BaseViewModel.FunctionBack {

    public final NotificationsFragment owner;

    public NotificationsDetailBackCallback(NotificationsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void back() {
        owner.requireActivity().onBackPressed();
    }

}
