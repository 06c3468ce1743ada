/*
 * Creates `LoginViewModel` with a new `AccountModel`, because the view model has no no-argument
 * constructor. Any class that `LoginViewModel` cannot be assigned to is rejected with
 * `IllegalArgumentException`.
 */
package com.telvetia.overseasapp.ui.account;

import androidx.annotation.NonNull;

import com.telvetia.overseasapp.model.AccountModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * LoginViewModel 的工厂类，创建时传入 AccountModel
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(new AccountModel());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
