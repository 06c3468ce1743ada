/*
 * Hosts the login flow. It creates the LoginViewModel through LoginViewModelFactory, places the
 * fragment the router returns for "/account/login_by_code_fragment" in its container, and observes
 * the view model's login result. The fragment obtains the same view model through
 * requireActivity(), so both share login state.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityLoginBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import app.account.listener.LoginResultObserver;

@Route(path = "/account/login")
public class LoginActivity extends BaseActivityWithLoading<LoginViewModel> {

    private ActivityLoginBinding binding;
    private SelectCountryFragment selectCountryFragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // replacing it here would swap in a fresh instance.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/account/login_by_code_fragment");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment);
            // commitNow attaches the fragment synchronously, before onCreate goes on to observe
            // the login result.
            transaction.commitNow();
        }


        //登录结果
        viewModel.getLoginResult().observe(this, new LoginResultObserver(this));
    }


    @Override
    public LoginViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new LoginViewModelFactory()).get(LoginViewModel.class);
    }

    /**
     * Cancellation is reported to the view model on every back press, after the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        viewModel.onCancelLogin();
    }

    @Override
    public void onDestroy() {
        // Removes the soft-input listener from this window; the fragment also unregisters it in
        // onPause.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }
}
