/*
 * Shared, stateless click handler kept in INSTANCE. It routes every tap to /setting/main through
 * BaseRouterUtils and ignores what navigation returns.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public static final SettingsClickListener INSTANCE = new SettingsClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/setting/main");
    }
}
