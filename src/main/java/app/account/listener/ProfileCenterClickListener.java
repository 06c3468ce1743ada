/*
 * Stateless tap handler shared through INSTANCE that opens /account/profile_activity, the same
 * route ProfileEntryClickListener uses. The router result is discarded.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public final class ProfileCenterClickListener implements View.OnClickListener {
    public static final ProfileCenterClickListener INSTANCE = new ProfileCenterClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/account/profile_activity");
    }
}
