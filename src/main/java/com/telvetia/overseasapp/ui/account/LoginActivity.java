package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityLoginBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

@Route(path = "/account/login")
public class LoginActivity extends BaseActivityWithLoading<LoginViewModel> {

    private ActivityLoginBinding binding;
    private SelectCountryFragment selectCountryFragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/account/login_by_code_fragment");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            transaction.i(R.id.container, fragment);
            transaction.g();
        }


        //登录结果
        viewModel.getLoginResult().e(this, new LoginResultObserver(this));
    }


    /**
     * Uses the same default key as LoginByCodeFragment, so both get one shared LoginViewModel
     * scoped to this activity.
     */
    @Override
    public LoginViewModel onCreateViewModel() {
        ViewModelProvider.Factory factory = new LoginViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = LoginViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // look the view model up in the store under the default key, creating it if missing
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = viewModelStore.mMap.get(key);
        if (LoginViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, LoginViewModel.class)
                    : factory.create(LoginViewModel.class);
            // Anything of another type stored under the key is replaced, and onCleared is called
            // on it.
            ViewModel oldModel = viewModelStore.mMap.put(key, model);
            if (oldModel != null) {
                oldModel.onCleared();
            }
        }
        return (LoginViewModel) model;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, on every back press.
        viewModel.onCancelLogin();
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.f(getWindow());
        super.onDestroy();
    }
}
