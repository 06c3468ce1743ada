package com.telvetia.overseasapp.ui.account;

import androidx.annotation.NonNull;

import com.telvetia.overseasapp.model.AccountModel;

import f.o.a0;
import f.o.z;

/**
 * LoginViewModel 的工厂类，创建时传入 AccountModel
 */
public class LoginViewModelFactory implements a0.b {

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends z> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(new AccountModel());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
