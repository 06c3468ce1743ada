/*
 * Holds the signed-in user's info as LiveData for the account screens, built from AccountManager
 * when the model is created and rebuilt whenever an EventBus String event equal to
 * "UserInfoChanged" arrives. It registers itself on the default EventBus when constructed and
 * unregisters when cleared, so it only gets events while alive. Instances come from the nested
 * factory through ViewModelProvider.
 */
package com.telvetia.overseasapp.ui.account;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.model.AccountModel;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;

import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MyViewModel extends BaseViewModel {

    private final MutableLiveData<UserInfoExtension> userInfo = new MutableLiveData<>();

    public MyViewModel(AccountModel model) {
        // Fills the LiveData before anyone can observe it, which MyFragment needs because refresh
        // takes a non-null value.
        init();
        // EventBus refuses to register the same subscriber twice, so the check keeps construction
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void init() {
        userInfo.setValue(new UserInfoExtension(AccountManager.getInstance().getUserInfo()));
    }

    public MutableLiveData<UserInfoExtension> getUserInfo() {
        return userInfo;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery is needed because init calls setValue, which LiveData only allows on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Any other String posted on the bus is ignored.
        if ("UserInfoChanged".equals(msg)) {
            LogUtils.d("recv, USER_INFO_CHANGED");
            init();
        }
    }

    @NotNull
    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    public static class MyViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only MyViewModel or a supertype is accepted; any other class makes create throw.
            if (modelClass.isAssignableFrom(MyViewModel.class)) {
                return (T) new MyViewModel(new AccountModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
