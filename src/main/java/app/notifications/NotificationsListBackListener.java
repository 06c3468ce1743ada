/*
 * Click handler for the notifications list screen's back control that forwards the click to the
 * hosting activity's normal back handling.
 */
package app.notifications;

import android.view.View;

import com.telvetia.overseasapp.ui.notifications.NotificationsListFragment;

public final class NotificationsListBackListener implements View.OnClickListener {

    public final NotificationsListFragment fragment;

    public NotificationsListBackListener(NotificationsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }

}
