/*
 * Holds the signed-in user's profile as LiveData and sends edits of avatar, nickname, gender and
 * birth date to the server through AccountModel. Each update method returns a new MutableLiveData
 * for that one call. For an unchanged value it gets an immediate "0" response, and after a
 * successful request it gets the server's response. On success the changed value is written into
 * the current UserInfoExtension and saved through AccountManager, and init() then rebuilds
 * userInfo from the saved copy. Every request chain is composed with RxScheduler.io_mains() and
 * bound through AutoDispose to the scope that requestScope() resolves.
 */
package com.telvetia.overseasapp.ui.account;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.model.AccountModel;
import com.telvetia.overseasapp.model.bean.UserSimpleInfo;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel extends BaseViewModel {

    /**
     * Cached profile shown to observers; it is replaced with a fresh UserInfoExtension by init()
     * after each successful update.
     */
    private final MutableLiveData<UserInfoExtension> userInfo = new MutableLiveData<>();

    private final AccountModel accountModel;

    public ProfileViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        init();
    }

    /**
     * Reads the stored user from AccountManager, so calling it after saveUserInfo publishes the
     * saved values.
     */
    private void init() {
        UserInfo user = AccountManager.getInstance().getUserInfo();
        userInfo.setValue(new UserInfoExtension(user));
    }

    public MutableLiveData<UserInfoExtension> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<BaseResponseBean<?>> onUpdateAvatar(String avatar) {
        MutableLiveData<BaseResponseBean<?>> result = new MutableLiveData<>();
        // Captured before the request; the success handler later mutates this same object and
        // saves what its setter returns.
        final UserInfoExtension currentInfo = userInfo.getValue();
        // TextUtils.equals treats two nulls as equal, so a null avatar on both sides takes the "0"
        // branch without uploading.
        if (!TextUtils.equals(currentInfo.getAvatar(), avatar)) {

            final UserSimpleInfo updateInfo = new UserSimpleInfo();

            List<String> filePaths = new ArrayList<>();
            filePaths.add(avatar);
            // Avatar updates take two requests: the file upload, then updateUser with the path the
            // upload returned.
            showLoading(true);
            ((ObservableSubscribeProxy) accountModel.uploadFiles(filePaths)
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object responseBean) {
                            BaseResponseBean<List<String>> bean = (BaseResponseBean<List<String>>) responseBean;
                            // Only the first returned entry is used; a null bean, null data or
                            // empty list becomes an error built from the "error_busy" config
                            // entry, so updateUser is not called.
                            if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                                updateInfo.setAvatar(bean.getData().get(0));
                                return accountModel.updateUser(updateInfo);
                            } else {
                                IBaseResponse error = BaseConfigManager.getInstance().getError("error_busy", "");
                                return Observable.error(new BaseConsumer.BaseThrowable(error.getStatusCode(), error.getStatusMessage()));
                            }
                        }
                    }).compose(RxScheduler.io_mains())
                    .to(AutoDispose.autoDisposable(this)))
                    .subscribe(new BaseConsumer() {

                        @Override
                        public void onBizSucceed(IBaseResponse responseBean) {
                            BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                            // The result LiveData is set before the profile is saved, so its
                            // observers run before userInfo is refreshed.
                            showLoading(false);
                            result.setValue(response);
                            // The setter returns the UserInfo that AccountManager persists, and
                            // init() then rebuilds userInfo from it.
                            UserInfo user = currentInfo.setAvatar(updateInfo.getAvatar());
                            AccountManager.getInstance().saveUserInfo(user);
                            init();
                        }

                        @Override
                        public void onBizFailed(IBaseResponse failedResponse) {
                            showLoading(false);
                            // On failure the message is only toasted and result is never set, so
                            // observers of result get no value.
                            CommonToastUtils.INSTANCE.showShort((ProfileActivity) owner, failedResponse.getStatusMessage());
                        }
                    });
        } else {
            result.setValue(new BaseResponseBean<>("0", "", null));
        }
        return result;
    }

    public MutableLiveData<BaseResponseBean<?>> onUpdateNickname(String nickname) {
        MutableLiveData<BaseResponseBean<?>> result = new MutableLiveData<>();
        UserInfoExtension currentInfo = userInfo.getValue();
        // An empty nickname or one equal to the current one is rejected without a request; with
        // current "Ana" and input "Ana" the result is an "error" response carrying the
        // nickname-occupied prompt.
        if (TextUtils.isEmpty(nickname) || nickname.equals(currentInfo.getNickname())) {
            result.setValue(new BaseResponseBean<>("error", StringUtils.getString(com.telvetia.overseasapp.R.string.prompt_profile_nickname_occupied), null));
            return result;
        }
        UserSimpleInfo updateInfo = new UserSimpleInfo();
        updateInfo.setNickName(nickname);

        showLoading(true);
        accountModel.updateUser(updateInfo)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {

                    @Override
                    public void onBizSucceed(IBaseResponse responseBean) {
                        BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                        showLoading(false);
                        result.setValue(response);
                        UserInfo user = currentInfo.setNickname(nickname);
                        AccountManager.getInstance().saveUserInfo(user);
                        init();
                    }

                    @Override
                    public void onBizFailed(IBaseResponse failedResponse) {
                        showLoading(false);
                        // Unlike the other update methods, a failure is wrapped into a response
                        // and delivered through result instead of a toast.
                        BaseResponseBean<BaseConsumer.BaseThrowable> error = new BaseResponseBean<>(failedResponse);
                        result.setValue(error);
                    }
                });
        return result;
    }

    public MutableLiveData<BaseResponseBean<?>> onUpdateGender(UserInfoExtension.UserGender gender) {
        MutableLiveData<BaseResponseBean<?>> result = new MutableLiveData<>();
        final UserInfoExtension currentInfo = userInfo.getValue();
        // Compared by reference with !=, and sent to the server as the int from userGender2Int.
        if (currentInfo.getGender() != gender) {
            UserSimpleInfo updateInfo = new UserSimpleInfo();
            updateInfo.setGender(UserInfoExtension.userGender2Int(gender));

            showLoading(true);
            accountModel.updateUser(updateInfo)
                    .compose(RxScheduler.io_mains())
                    .to(AutoDispose.autoDisposable(this))
                    .subscribe(new BaseConsumer() {

                        @Override
                        public void onBizSucceed(IBaseResponse responseBean) {
                            BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                            showLoading(false);
                            result.setValue(response);
                            UserInfo user = currentInfo.setGender(gender);
                            AccountManager.getInstance().saveUserInfo(user);
                            init();
                        }

                        @Override
                        public void onBizFailed(IBaseResponse failedResponse) {
                            showLoading(false);
                            // As with the avatar, a failure only shows a toast and leaves result
                            // without a value.
                            CommonToastUtils.INSTANCE.showShort((ProfileActivity) owner, failedResponse.getStatusMessage());
                        }
                    });
        } else {
            result.setValue(new BaseResponseBean<>("0", "", null));
        }
        return result;
    }

    public MutableLiveData<BaseResponseBean<?>> onUpdateBirthDate(UserInfoExtension.UserBirthDate birthDate) {
        MutableLiveData<BaseResponseBean<?>> result = new MutableLiveData<>();
        final UserInfoExtension currentInfo = userInfo.getValue();
        // Compared with equals against the stored birth date; the server receives the string from
        // birthDate.format().
        if (!birthDate.equals(currentInfo.getUserBirthDate())) {
            UserSimpleInfo updateInfo = new UserSimpleInfo();
            updateInfo.setBirthDate(birthDate.format());

            showLoading(true);
            accountModel.updateUser(updateInfo)
                    .compose(RxScheduler.io_mains())
                    .to(AutoDispose.autoDisposable(this))
                    .subscribe(new BaseConsumer() {

                        @Override
                        public void onBizSucceed(IBaseResponse responseBean) {
                            BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                            showLoading(false);
                            result.setValue(response);
                            UserInfo user = currentInfo.setUserBirthDate(birthDate);
                            AccountManager.getInstance().saveUserInfo(user);
                            init();
                        }

                        @Override
                        public void onBizFailed(IBaseResponse failedResponse) {
                            showLoading(false);
                            CommonToastUtils.INSTANCE.showShort((ProfileActivity) owner, failedResponse.getStatusMessage());
                        }
                    });
        } else {
            result.setValue(new BaseResponseBean<>("0", "", null));
        }
        return result;
    }

    public static class ProfileViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            ProfileViewModel viewModel = null;
            if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
                viewModel = new ProfileViewModel(new AccountModel());
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            return (T) viewModel;
        }
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }
}
