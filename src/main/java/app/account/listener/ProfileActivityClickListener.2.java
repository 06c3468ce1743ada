package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

/**
 * Stateless, so one shared instance serves every view; the navigation result is unused.
 */
public final class ProfileActivityClickListener implements View.OnClickListener {
    public static final ProfileActivityClickListener instance = new ProfileActivityClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/account/profile_activity");
    }
}
