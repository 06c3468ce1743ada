/*
 * Shared observer for logout results. On success it navigates to the home activity route and then
 * posts a logout string on the default EventBus, and on failure it does nothing.
 */
package app.setting;

import androidx.lifecycle.Observer;

import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import org.greenrobot.eventbus.EventBus;

public final class SettingLogoutObserver implements Observer<IBaseResponse> {

    public static final SettingLogoutObserver instance = new SettingLogoutObserver();

    @Override
    public final void onChanged(IBaseResponse response) {
        // A null response would throw here.
        if (response.isSuccess()) {
            BaseRouterUtils.navigation("/main/home_activity");
            // Broadcast the logout event
            EventBus.getDefault().post("Logout.success");
        }
    }

}
