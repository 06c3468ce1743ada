/*
 * Click handler for the notifications screen's back control that forwards the click to the hosting
 * activity's normal back handling.
 */
package app.notifications;

import android.view.View;

import com.telvetia.overseasapp.ui.notifications.NotificationsFragment;

public final class NotificationsBackListener implements View.OnClickListener {

    public final NotificationsFragment fragment;

    public NotificationsBackListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }
}
