/*
 * From the code-login screen, hides the soft keyboard and opens the policy page. The current
 * config family's policy URL is passed to the /common/h5_activity route under "url".
 */
package app.account.listener;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;

import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.ui.account.LoginByCodeFragment;

public final class PrivacyClickListener implements View.OnClickListener {
    public final LoginByCodeFragment fragment;

    public PrivacyClickListener(LoginByCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden first so it does not stay over the opened page. requireActivity
        // throws IllegalStateException if the fragment is detached.
        KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        Bundle bundle = new Bundle();
        bundle.putString("url", BaseConfigManager.getInstance().getCurrentFamily().getMiscConfig().getPolicyUrl());
        // greenChannel bypasses ARouter interceptors for this jump.
        ARouter.getInstance().build("/common/h5_activity").with(bundle).greenChannel().navigation(this.fragment.requireActivity());
    }
}
