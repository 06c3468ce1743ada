package app.account.listener;

import android.os.Bundle;
import android.view.View;

import com.telvetia.overseasapp.ui.account.LoginByPwdFragment;

import h.d.a.a.k_2;

public final class LoginByPwdLinkClickListener implements View.OnClickListener {
    public final LoginByPwdFragment fragment;

    public LoginByPwdLinkClickListener(LoginByPwdFragment loginByPwdFragment) {
        this.fragment = loginByPwdFragment;
    }

    /**
     * requireActivity() throws if the fragment is detached, so this must run while attached.
     */
    @Override
    public final void onClick(View view) {
        LoginByPwdFragment loginByPwdFragment = this.fragment;
        k_2.b(loginByPwdFragment.requireActivity());
        Bundle bundle = new Bundle();
        // This address is fixed, not read from config at click time as the policy link is.
        bundle.putString("url", "https://brand.example/");
        h.a.a.a.d.a.b().a("/common/h5_activity").with(bundle).greenChannel().navigation(loginByPwdFragment.requireActivity());
    }
}
