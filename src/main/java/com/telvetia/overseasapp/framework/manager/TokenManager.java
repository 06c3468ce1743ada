/*
 * Process-wide holder of the login token, loaded once from SharedPreferences JSON when the
 * singleton is built. The saveTokenData overloads and clear() replace the token, persist it and
 * stamp localMillis. They then compare the old and new uid to tell listeners whether a login,
 * logout or user switch happened. A missing token reads as empty strings and uid 0.
 */
package com.telvetia.overseasapp.framework.manager;

import android.text.TextUtils;
import android.util.Log;

import com.telvetia.overseasapp.framework.bean.TokenData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * token通用管理类
 */
public class TokenManager {

    private TokenData tokenData;

    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners during
     * notification. Adding the same listener twice keeps one copy.
     */
    private CopyOnWriteArraySet<OnTokenChangedListener> listeners = new CopyOnWriteArraySet<>();

    private static final TokenManager sInstance = new TokenManager();
    /**
     * Time of the last save in epoch milliseconds, and 0 after construction and clear().
     */
    private long localMillis;

    private TokenManager() {
        tokenData = GsonUtils.fromJson(SPUtils.getInstance().getString(TokenData.class.getSimpleName(), ""), TokenData.class);
        // Starting at 0 makes isNeedRefresh() true until the first save.
        localMillis = 0;
    }

    public static TokenManager getInstance() {
        return sInstance;
    }

    public interface OnTokenChangedListener {
        void onLoginUserChanged();

        void onLogin();

        void onLogout();
    }

    public void addTokenChangedListener(OnTokenChangedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }

    }

    public String getAccessToken() {
        if (tokenData == null) {
            return "";
        }
        return tokenData.getAccessToken();
    }

    public String getRefreshToken() {
        if (tokenData == null) {
            return "";
        }
        return tokenData.getRefreshToken();
    }

    public int getUid() {
        if (tokenData == null) {
            return 0;
        }
        return tokenData.getUid();
    }

    public boolean isLogin() {
        // Both tokens must be longer than 10 characters and the uid positive. For example,
        // 11-character tokens with uid 7 count as logged in, but 10-character tokens do not.
        return !TextUtils.isEmpty(getAccessToken()) && getAccessToken().length() > 10
                && !TextUtils.isEmpty(getRefreshToken()) && getRefreshToken().length() > 10
                && getUid() > 0;
    }

    public boolean isNeedRefresh() {
        // With a save at time t, a call at t+6000 ms returns true and a call at t+3000 ms returns
        // false.
        return (System.currentTimeMillis() - localMillis) > 5000;
    }

    private void notifyListeners(int oldUid, int newUid) {
        LogUtils.log(Log.DEBUG, getClass().getSimpleName(), "notifyListeners(" + oldUid + "," + newUid + "), listeners.size = " + listeners.size());

        for (OnTokenChangedListener l : listeners) {
            // A uid change from 5 to 8 fires onLoginUserChanged, 0 to 5 fires onLogin, and 5 to 0
            // fires onLogout. An unchanged uid fires nothing.
            if (oldUid > 0 && newUid > 0 && oldUid != newUid) {
                l.onLoginUserChanged();
            }

            if (oldUid == 0 && newUid > 0) {
                l.onLogin();
            }

            if (oldUid > 0 && newUid == 0) {
                l.onLogout();
            }
        }
    }

    public void removeTokenChangedListener(OnTokenChangedListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void clear() {
        // The old uid is read before the token is dropped, so listeners can be told about a
        // logout.
        int oldUid = tokenData != null ? tokenData.getUid() : 0;
        tokenData = null;
        SPUtils.getInstance().put(TokenData.class.getSimpleName(), "", false);
        localMillis = 0;
        notifyListeners(oldUid, 0);
    }

    public void saveTokenData(TokenData data) {
        int oldUid = tokenData != null ? tokenData.getUid() : 0;
        // A null argument counts as uid 0, so saving null notifies listeners like a logout.
        int newUid = data != null ? data.getUid() : 0;
        tokenData = data;
        SPUtils.getInstance().put(TokenData.class.getSimpleName(), GsonUtils.toJson(data),false);
        localMillis = System.currentTimeMillis();
        notifyListeners(oldUid, newUid);
    }

    public void saveTokenData(String accessToken, String refreshToken, int uid) {
        int oldUid = tokenData != null ? tokenData.getUid() : 0;
        // With no current token a new one is built; otherwise copyWith derives it from the
        // existing one.
        if (tokenData == null) {
            tokenData = new TokenData(accessToken, refreshToken, uid);
        } else {
            tokenData = tokenData.copyWith(accessToken, refreshToken, uid);
        }
        int newUid = tokenData != null ? tokenData.getUid() : 0;
        SPUtils.getInstance().put(TokenData.class.getSimpleName(), GsonUtils.toJson(tokenData),false);
        localMillis = System.currentTimeMillis();
        notifyListeners(oldUid, newUid);
    }

}
