package com.telvetia.overseasapp.ui.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.core.router.RouterConstants;
import com.telvetia.overseasapp.framework.base.BaseActivity;
import com.telvetia.overseasapp.framework.router.BaseRouterConstants;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

/**
 * The launcher, and the home that the app returns to after logout, account closing and an expired
 * refresh token. It opens the vehicle home; while logged out the login gate shows the login screen
 * first and opens the vehicle home after login.
 */
@Route(path = BaseRouterConstants.BaseMainRouter.MAIN_HOME_ACTIVITY)
public class HomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseRouterUtils.navigation(RouterConstants.VehicleRouter.VEHICLE_MAIN_ACTIVITY);
        finish();
    }
}
