package com.telvetia.overseasapp.core.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telvetia.overseasapp.core.bean.LoginHistory;
import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.eventbus.EventConstants;
import com.telvetia.overseasapp.framework.manager.TokenManager;

import org.greenrobot.eventbus.EventBus;

/**
 * description:账户相关信息
 */
public class AccountManager {
    /**
     * Created eagerly when the class loads, so the constructor's SharedPreferences reads happen on
     * first access to this class.
     */
    private static final AccountManager sInstance = new AccountManager();

    private AccountManager() {
        // Each object is stored as JSON under its class's simple name. When nothing is stored or
        // the JSON does not parse to an object, an empty instance is used, so both fields start
        // non-null.
        loginHistory = GsonUtils.fromJson(SPUtils.getInstance().getString(LoginHistory.class.getSimpleName(), ""), LoginHistory.class);
        if (loginHistory == null) {
            loginHistory = new LoginHistory();
        }
        userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString(UserInfo.class.getSimpleName(), ""), UserInfo.class);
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

    public void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // The false flag makes SPUtils apply the write asynchronously. USER_INFO_CHANGED is posted
        // right after memory is updated, so subscribers reading getUserInfo see the new object.
        SPUtils.getInstance().put(UserInfo.class.getSimpleName(), GsonUtils.toJson(userInfo), false);
        EventBus.getDefault().post(EventConstants.USER_INFO_CHANGED);
    }

    public void clearUserInfo() {
        // The removal is committed synchronously. Unlike saveUserInfo, this posts no
        // USER_INFO_CHANGED event.
        this.userInfo = null;
        SPUtils.getInstance().remove(UserInfo.class.getSimpleName(), true);
    }

    public void saveLoginHistory(LoginHistory loginHistory) {
        this.loginHistory = loginHistory;
        SPUtils.getInstance().put(LoginHistory.class.getSimpleName(), GsonUtils.toJson(loginHistory), false);
    }

    public UserInfo getUserInfo() {
        // After clearUserInfo, each call returns a new empty object that is not stored, so changes
        // made to it are lost.
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public LoginHistory getLoginHistory() {
        return loginHistory == null ? new LoginHistory() : loginHistory;
    }

    public boolean isLogin() {
        // Login state comes from TokenManager alone and does not depend on the stored user info.
        return TokenManager.getInstance().isLogin();
    }


}
