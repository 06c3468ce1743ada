package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

/**
 * Stateless, so one shared INSTANCE serves every view; the navigation result is unused. It opens
 * the same /account/profile_activity route as the entry and centre listeners.
 */
public final class ProfileActivityClickListener implements View.OnClickListener {
    public static final ProfileActivityClickListener INSTANCE = new ProfileActivityClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/account/profile_activity");
    }
}
