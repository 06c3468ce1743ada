/*
 * Closes the soft keyboard and shows a fixed agreement address in the in-app H5 screen via
 * ARouter.
 */
package app.account.listener;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;

import com.telvetia.overseasapp.ui.account.LoginByPwdFragment;

public final class LoginByPwdAgreementClickListener implements View.OnClickListener {
    public final LoginByPwdFragment fragment;

    public LoginByPwdAgreementClickListener(LoginByPwdFragment loginByPwdFragment) {
        this.fragment = loginByPwdFragment;
    }

    @Override
    public final void onClick(View view) {
        // This runs before navigation so the keyboard does not linger over the web screen.
        KeyboardUtils.hideSoftInput(this.fragment.requireActivity());
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://brand.example/");
        // greenChannel bypasses any ARouter interceptors on this route.
        ARouter.getInstance().build("/common/h5_activity").with(bundle).greenChannel().navigation(this.fragment.requireActivity());
    }
}
