/*
 * Reload hook for the notifications view model. Each reload calls showEmpty with null and then,
 * after that, queries the notification type list again.
 */
package app.notifications;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.notifications.NotificationsViewModel;

public final class NotificationsReloadCallback implements BaseViewModel.FunctionReload {

    public final NotificationsViewModel owner;

    public NotificationsReloadCallback(NotificationsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void reload() {
        owner.showEmpty(null);
        owner.queryNotificationTypeList();
    }

}
