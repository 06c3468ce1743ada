/*
 * Swaps the code-login screen for the password-login screen. The new fragment is fetched from the
 * router by path and replaces whatever sits in R.id.container of the parent fragment manager.
 */
package app.account.listener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.account.LoginByCodeFragment;

import java.util.Objects;

public final class LoginByPwdClickListener implements View.OnClickListener {
    public final LoginByCodeFragment fragment;

    public LoginByPwdClickListener(LoginByCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        // The router result is cast to Fragment, so a route that does not yield a Fragment fails
        // here, before any transaction starts.
        Fragment loginByPwdFragment = (Fragment) BaseRouterUtils.navigation("/account/login_by_pwd_fragment");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        // replace is used without addToBackStack, so back does not return to the code screen.
        // commit throws IllegalStateException if called after the activity state was saved.
        transaction.replace(R.id.container, loginByPwdFragment);
        transaction.commit();
    }
}
