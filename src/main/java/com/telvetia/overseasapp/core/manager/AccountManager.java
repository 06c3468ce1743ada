package com.telvetia.overseasapp.core.manager;

import com.telvetia.overseasapp.core.bean.LoginHistory;
import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.eventbus.EventConstants;
import com.telvetia.overseasapp.framework.manager.TokenManager;

import h.d.a.a.h_2;
import h.d.a.a.o_2;

import o.c.a.c;

/**
 * description:账户相关信息
 */
public class AccountManager {
    private static final AccountManager sInstance = new AccountManager();

    /**
     * Restores both objects from stored JSON. A null result falls back to an empty object, so both
     * fields start non-null.
     */
    private AccountManager() {
        loginHistory = h_2.a(o_2.a().a_4.getString(LoginHistory.class.getSimpleName(), ""), LoginHistory.class);
        if (loginHistory == null) {
            loginHistory = new LoginHistory();
        }
        userInfo = h_2.a(o_2.a().a_4.getString(UserInfo.class.getSimpleName(), ""), UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
    }

    public static AccountManager getInstance() {
        return sInstance;
    }

    /**
     * 用户信息
     */
    private UserInfo userInfo;

    /**
     * 登录历史（需要持久化存储）
     */
    private LoginHistory loginHistory;

    /**
     * Only this method posts USER_INFO_CHANGED; clearing user info and saving login history notify
     * nobody.
     */
    public void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        o_2.a().d(UserInfo.class.getSimpleName(), h_2.c(userInfo), false);
        c.b().g(EventConstants.USER_INFO_CHANGED);
    }

    /**
     * After clearing, getUserInfo returns a fresh empty UserInfo rather than null.
     */
    public void clearUserInfo() {
        this.userInfo = null;
        o_2.a().e(UserInfo.class.getSimpleName(), true);
    }

    public void saveLoginHistory(LoginHistory loginHistory) {
        this.loginHistory = loginHistory;
        o_2.a().d(LoginHistory.class.getSimpleName(), h_2.c(loginHistory), false);
    }

    public UserInfo getUserInfo() {
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public LoginHistory getLoginHistory() {
        return loginHistory == null ? new LoginHistory() : loginHistory;
    }

    /**
     * Login state comes from the token, not from whether userInfo is stored.
     */
    public boolean isLogin() {
        return TokenManager.getInstance().isLogin();
    }


}
