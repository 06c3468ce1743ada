package app.account.listener;

import android.os.Bundle;
import android.view.View;

import com.telvetia.overseasapp.ui.account.LoginByCodeFragment;

import h.d.a.a.k_2;

public final class LoginByCodeLinkClickListener implements View.OnClickListener {
    public final LoginByCodeFragment fragment;

    public LoginByCodeLinkClickListener(LoginByCodeFragment loginByCodeFragment) {
        this.fragment = loginByCodeFragment;
    }

    /**
     * requireActivity() throws if the fragment is detached, so this must run while attached.
     */
    @Override
    public final void onClick(View view) {
        LoginByCodeFragment loginByCodeFragment = this.fragment;
        k_2.b(loginByCodeFragment.requireActivity());
        Bundle bundle = new Bundle();
        // This address is fixed, not read from config at click time as the policy link is.
        bundle.putString("url", "https://brand.example/");
        h.a.a.a.d.a.b().a("/common/h5_activity").with(bundle).greenChannel().navigation(loginByCodeFragment.requireActivity());
    }
}
