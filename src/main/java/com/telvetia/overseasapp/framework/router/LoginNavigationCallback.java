/*
 * Navigation callback that forwards found, arrival and lost events to an optional host callback.
 * When a route is interrupted, it opens the login activity in a cleared task and waits on the
 * default EventBus for a String login result. The interrupted postcard is held in a field:
 * "Login.success" replays it, "Login.cancel" drops it, and either result unregisters the instance.
 * The host's onInterrupt is called only after the login activity has arrived.
 */
package com.telvetia.overseasapp.framework.router;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginNavigationCallback implements NavigationCallback {

    /**
     * Null when built with the no-argument constructor; every forward checks for this.
     */
    private NavigationCallback hostCallback;

    /**
     * Set by onInterrupt, replayed on login success and cleared on cancel.
     */
    private Postcard postcard;

    public LoginNavigationCallback() {
    }

    public LoginNavigationCallback(NavigationCallback hostCallback) {
        this.hostCallback = hostCallback;
    }

    @Override
    public void onFound(Postcard postcard) {
        if (null != hostCallback) {
            hostCallback.onFound(postcard);
        }
    }

    @Override
    public void onArrival(Postcard postcard) {
        if (null != hostCallback) {
            hostCallback.onArrival(postcard);
        }
    }

    @Override
    public void onLost(Postcard postcard) {
        if (null != hostCallback) {
            hostCallback.onLost(postcard);
        }
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        // Remember the interrupted route and resume it once the login result arrives
        this.postcard = postcard;
        // EventBus throws if the same subscriber registers twice, so a second interrupt on this
        // instance must skip registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // NEW_TASK with CLEAR_TASK replaces the whole task with the login activity, and the zero
        // transition turns off animation.
        ARouter.getInstance().build(BaseRouterConstants.BaseAccountRouter.LOGIN_ACTIVITY)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withTransition(0, 0)
                .navigation(ActivityUtils.getTopActivity(), new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {

                        if (null != hostCallback) {
                            hostCallback.onInterrupt(postcard);
                        }

                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if ("Login.success".equals(event)) {
            LogUtils.d("LoginNavigationCallback, login success");
            if (EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().unregister(this);
            }
            if (postcard != null) {
                // The replay passes no callback, so neither this instance nor the host hears about
                // the second navigation.
                postcard.setTag(null);
                postcard.navigation();
            }
        } else if ("Login.cancel".equals(event)) {
            LogUtils.d("LoginNavigationCallback, login cancel");
            if (EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().unregister(this);
            }
            postcard = null;
        }
    }

}
