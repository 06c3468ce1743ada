/*
 * Click handler for the notification details screen's back control that forwards the click to the
 * hosting activity's normal back handling.
 */
package app.notifications;

import android.view.View;

import com.telvetia.overseasapp.ui.notifications.NotificationsDetailsFragment;

public final class NotificationsDetailBackListener implements View.OnClickListener {

    public final NotificationsDetailsFragment fragment;

    public NotificationsDetailBackListener(NotificationsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }

}
