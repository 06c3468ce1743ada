/*
 * Adapter click listener for notification type items that keeps the notifications list fragment it
 * was created for and declares no methods beyond its constructor.
 */
package app.notifications;

import com.telvetia.overseasapp.ui.notifications.NotificationTypeItemAdapter;
import com.telvetia.overseasapp.ui.notifications.NotificationsListFragment;

public final class NotificationTypeSelectListener implements NotificationTypeItemAdapter.NotificationTypeItemClickListener {

    public final NotificationsListFragment fragment;

    public NotificationTypeSelectListener(NotificationsListFragment fragment) {
        this.fragment = fragment;
    }

}
