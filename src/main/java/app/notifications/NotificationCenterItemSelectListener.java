/*
 * Adapter click listener for notification center items that keeps the notifications fragment it
 * was created for and declares no methods beyond its constructor.
 */
package app.notifications;

import com.telvetia.overseasapp.ui.notifications.NotificationCenterItemAdapter;
import com.telvetia.overseasapp.ui.notifications.NotificationsFragment;

public final class NotificationCenterItemSelectListener implements NotificationCenterItemAdapter.NotificationCenterItemClickListener {

    public final NotificationsFragment fragment;

    public NotificationCenterItemSelectListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

}
