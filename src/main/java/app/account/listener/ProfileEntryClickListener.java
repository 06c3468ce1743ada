/*
 * Singleton click handler with no state. Every tap navigates to /account/profile_activity through
 * BaseRouterUtils, as ProfileCenterClickListener does.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public final class ProfileEntryClickListener implements View.OnClickListener {
    public static final ProfileEntryClickListener INSTANCE = new ProfileEntryClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/account/profile_activity");
    }
}
