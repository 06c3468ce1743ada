/*
 * Switches the login screen from password to code login by putting the router's code-login
 * fragment in place of the content of R.id.container.
 */
package app.account.listener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.account.LoginByPwdFragment;

public final class LoginByPwdToCodeClickListener implements View.OnClickListener {
    public final LoginByPwdFragment fragment;

    public LoginByPwdToCodeClickListener(LoginByPwdFragment loginByPwdFragment) {
        this.fragment = loginByPwdFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment loginByCodeFragment = (Fragment) BaseRouterUtils.navigation("/account/login_by_code_fragment");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        // Because replace adds no back-stack entry, a back press does not bring back the password
        // form.
        transaction.replace(R.id.container, loginByCodeFragment);
        // commit is asynchronous, so the swap happens on a later main-thread pass, not
        // immediately.
        transaction.commit();
    }
}
