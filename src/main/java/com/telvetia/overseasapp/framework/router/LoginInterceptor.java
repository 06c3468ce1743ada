/*
 * ARouter interceptor that gates navigation on login state. While TokenManager reports no login,
 * every route except the login activity is interrupted. When a login is present, every route
 * continues unchanged.
 */
package com.telvetia.overseasapp.framework.router;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.framework.manager.TokenManager;

@Interceptor(name = "login", priority = 6)
public class LoginInterceptor implements IInterceptor {

    private final String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (!TokenManager.getInstance().isLogin()) {
            // While logged out only the login page itself may be opened
            switch (postcard.getPath()) {
                case BaseRouterConstants.BaseAccountRouter.LOGIN_ACTIVITY:
                    callback.onContinue(postcard);
                    break;
                default:
                    // No cause is passed. ARouter then calls the navigation callback's
                    // onInterrupt, so a LoginNavigationCallback can open the login page and keep
                    // this postcard.
                    callback.onInterrupt(null);
                    break;
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        LogUtils.log(Log.DEBUG, TAG, "init");
    }
}
