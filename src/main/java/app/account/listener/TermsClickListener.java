/*
 * Hides the soft keyboard, then opens the terms page through the /common/h5_activity route. Unlike
 * the privacy link, the URL is a fixed string rather than one read from the config family.
 */
package app.account.listener;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;

import com.telvetia.overseasapp.ui.account.LoginByCodeFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final LoginByCodeFragment fragment;

    public TermsClickListener(LoginByCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment has been detached.
        KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://home.example/");
        ARouter.getInstance().build("/common/h5_activity").with(bundle).greenChannel().navigation(this.fragment.requireActivity());
    }
}
