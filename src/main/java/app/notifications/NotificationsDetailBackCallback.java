package app.notifications;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.notifications.NotificationsFragment;

/**
 * Back callback handed to the view model. It closes the page through the fragment's activity.
 */
public final class NotificationsDetailBackCallback implements BaseViewModel.FunctionBack {

    /**
     * The handler is held so that its enclosing fragment can be reached.
     */
    public final NotificationsFragment.NotificationsBackHandler owner;

    public NotificationsDetailBackCallback(NotificationsFragment.NotificationsBackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void back() {
        // this$0 is the enclosing NotificationsFragment of the handler
        owner.this$0.requireActivity().onBackPressed();
    }

}
