/*
 * Hides the keyboard and opens the privacy policy page, whose address comes from remote
 * configuration, in the in-app H5 screen.
 */
package app.account.listener;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;

import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.ui.account.LoginByPwdFragment;

public final class LoginByPwdPolicyClickListener implements View.OnClickListener {
    public final LoginByPwdFragment fragment;

    public LoginByPwdPolicyClickListener(LoginByPwdFragment loginByPwdFragment) {
        this.fragment = loginByPwdFragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        Bundle bundle = new Bundle();
        // The URL is read from the current family's misc config on every click, so a config change
        // takes effect without recreating the listener.
        bundle.putString("url", BaseConfigManager.getInstance().getCurrentFamily().getMiscConfig().getPolicyUrl());
        // greenChannel skips ARouter interceptors for this route.
        ARouter.getInstance().build("/common/h5_activity").with(bundle).greenChannel().navigation(this.fragment.requireActivity());
    }
}
