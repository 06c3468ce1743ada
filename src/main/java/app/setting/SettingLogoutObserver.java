package app.setting;

import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import f.o.s;

/**
 * Shared stateless observer for the logout response.
 */
public final class SettingLogoutObserver implements s<IBaseResponse> {

    public static final SettingLogoutObserver instance = new SettingLogoutObserver();

    @Override
    public final void a(IBaseResponse response) {
        // A failed logout does nothing. The response must not be null.
        if (response.isSuccess()) {
            BaseRouterUtils.navigation("/main/home_activity");
            // Broadcast the logout event
            o.c.a.c.b().g("Logout.success");
        }
    }

}
