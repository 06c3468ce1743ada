/*
 * Route path constants grouped by module in nested interfaces; LoginInterceptor checks paths
 * against LOGIN_ACTIVITY and LoginNavigationCallback navigates to it.
 */
package com.telvetia.overseasapp.framework.router;

public interface BaseRouterConstants {

    interface BaseMainRouter {
        String MAIN_HOME_ACTIVITY = "/main/home_activity";
    }

    interface BaseAccountRouter {
        String LOGIN_ACTIVITY = "/account/login";
        String LOGIN_PASSWORD_FRAGMENT = "/account/login_by_pwd_fragment";
        String LOGIN_CODE_FRAGMENT = "/account/login_by_code_fragment";
    }

    interface BaseEmRouter {
        String EM_ACTIVITY = "/em/em";
    }
}
