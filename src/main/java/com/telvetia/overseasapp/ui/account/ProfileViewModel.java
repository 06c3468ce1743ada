package com.telvetia.overseasapp.ui.account;

import android.text.TextUtils;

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

import f.o.a0;
import f.o.r;
import f.o.z;
import f.x.f_2;

import g.j_2;
import g.n.g_2;

import i.a.a.b.c;
import i.a.a.e.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in user's profile for the profile screen. Each edit is sent to the server
 * first, and only an accepted value is written back to AccountManager and re-exposed.
 */
public class ProfileViewModel extends BaseViewModel {

    private final r<UserInfoExtension> userInfo = new r<>();

    private final AccountModel accountModel;

    public ProfileViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        init();
    }

    /**
     * Reloads from AccountManager, not from the server. Each successful update saves there first
     * and then calls this, so the exposed value matches the saved copy.
     */
    private void init() {
        UserInfo user = AccountManager.getInstance().getUserInfo();
        userInfo.i(new UserInfoExtension(user));
    }

    public r<UserInfoExtension> getUserInfo() {
        return userInfo;
    }

    /**
     * The picked file is uploaded first, and the user is updated with the path the upload returns.
     * If the path equals the current avatar, no request is made and a "0" response with an empty
     * message and null data is delivered at once. Each call returns a new holder.
     */
    public r<BaseResponseBean<?>> onUpdateAvatar(String avatar) {
        r<BaseResponseBean<?>> result = new r<>();
        final UserInfoExtension currentInfo = userInfo.d();
        if (!TextUtils.equals(currentInfo.getAvatar(), avatar)) {

            // Declared outside the upload callback so the success handler can read the avatar path
            // the server assigned.
            final UserSimpleInfo updateInfo = new UserSimpleInfo();

            List<String> filePaths = new ArrayList<>();
            filePaths.add(avatar);
            // Every request path turns the loading indicator off again in both its success and
            // failure handlers.
            showLoading(true);
            ((j_2) accountModel.uploadFiles(filePaths)
                    .f(new d_2() {
                        @Override
                        public Object apply(Object responseBean) {
                            BaseResponseBean<List<String>> bean = (BaseResponseBean<List<String>>) responseBean;
                            // Only the first returned path is used. A null or empty upload result
                            // becomes an "error_busy" failure, so the chain ends in onBizFailed
                            // instead of updating the user with no avatar.
                            if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                                updateInfo.setAvatar(bean.getData().get(0));
                                return accountModel.updateUser(updateInfo);
                            } else {
                                IBaseResponse error = BaseConfigManager.getInstance().getError("error_busy", "");
                                return i.a.a.b.f_2.h(new BaseConsumer.BaseThrowable(error.getStatusCode(), error.getStatusMessage()));
                            }
                        }
                    }).e(RxScheduler.io_mains())
                    .n(f_2.b(this)))
                    .a(new BaseConsumer() {

                        @Override
                        public void onBizSucceed(IBaseResponse responseBean) {
                            BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                            showLoading(false);
                            result.i(response);
                            // Stores the server-assigned path, not the local file path passed in.
                            UserInfo user = currentInfo.setAvatar(updateInfo.getAvatar());
                            AccountManager.getInstance().saveUserInfo(user);
                            init();
                        }

                        @Override
                        public void onBizFailed(IBaseResponse noResponse) {
                            showLoading(false);
                            // Failures here only show a toast on the owning ProfileActivity, and
                            // the returned holder receives no value.
                            CommonToastUtils.INSTANCE.showShort((ProfileActivity) owner, noResponse.getStatusMessage());
                        }
                    });
        } else {
            result.i(new BaseResponseBean<>("0", "", null));
        }
        return result;
    }

    /**
     * Empty names and names equal to the current one are rejected before any request, with an
     * "error" response carrying the occupied-nickname prompt. Unlike the other updates, a server
     * failure is delivered through the returned holder instead of a toast.
     */
    public r<BaseResponseBean<?>> onUpdateNickname(String nickname) {
        r<BaseResponseBean<?>> result = new r<>();
        UserInfoExtension currentInfo = userInfo.d();
        if (TextUtils.isEmpty(nickname) || nickname.equals(currentInfo.getNickname())) {
            result.i(new BaseResponseBean<>("error", h.c.a.a.k(com.telvetia.overseasapp.R.string.prompt_profile_nickname_occupied), null));
            return result;
        }
        UserSimpleInfo updateInfo = new UserSimpleInfo();
        updateInfo.setNickName(nickname);

        showLoading(true);
        accountModel.updateUser(updateInfo)
                .e(RxScheduler.io_mains())
                .n(f_2.b(this))
                .a(new BaseConsumer() {

                    @Override
                    public void onBizSucceed(IBaseResponse responseBean) {
                        BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                        showLoading(false);
                        result.i(response);
                        UserInfo user = currentInfo.setNickname(nickname);
                        AccountManager.getInstance().saveUserInfo(user);
                        init();
                    }

                    @Override
                    public void onBizFailed(IBaseResponse noResponse) {
                        showLoading(false);
                        BaseResponseBean<BaseConsumer.BaseThrowable> error = new BaseResponseBean<>(noResponse);
                        result.i(error);
                    }
                });
        return result;
    }

    /**
     * The gender is sent as its integer form. An unchanged gender sends nothing and yields a "0"
     * response.
     */
    public r<BaseResponseBean<?>> onUpdateGender(UserInfoExtension.UserGender gender) {
        r<BaseResponseBean<?>> result = new r<>();
        final UserInfoExtension currentInfo = userInfo.d();
        if (currentInfo.getGender() != gender) {
            UserSimpleInfo updateInfo = new UserSimpleInfo();
            updateInfo.setGender(UserInfoExtension.userGender2Int(gender));

            showLoading(true);
            accountModel.updateUser(updateInfo)
                    .e(RxScheduler.io_mains())
                    .n(f_2.b(this))
                    .a(new BaseConsumer() {

                        @Override
                        public void onBizSucceed(IBaseResponse responseBean) {
                            BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                            showLoading(false);
                            result.i(response);
                            UserInfo user = currentInfo.setGender(gender);
                            AccountManager.getInstance().saveUserInfo(user);
                            init();
                        }

                        @Override
                        public void onBizFailed(IBaseResponse noResponse) {
                            showLoading(false);
                            CommonToastUtils.INSTANCE.showShort((ProfileActivity) owner, noResponse.getStatusMessage());
                        }
                    });
        } else {
            result.i(new BaseResponseBean<>("0", "", null));
        }
        return result;
    }

    /**
     * birthDate must not be null, because equals is called on it. It is sent as its formatted
     * string but saved locally as the object.
     */
    public r<BaseResponseBean<?>> onUpdateBirthDate(UserInfoExtension.UserBirthDate birthDate) {
        r<BaseResponseBean<?>> result = new r<>();
        final UserInfoExtension currentInfo = userInfo.d();
        if (!birthDate.equals(currentInfo.getUserBirthDate())) {
            UserSimpleInfo updateInfo = new UserSimpleInfo();
            updateInfo.setBirthDate(birthDate.format());

            showLoading(true);
            accountModel.updateUser(updateInfo)
                    .e(RxScheduler.io_mains())
                    .n(f_2.b(this))
                    .a(new BaseConsumer() {

                        @Override
                        public void onBizSucceed(IBaseResponse responseBean) {
                            BaseResponseBean<Boolean> response = (BaseResponseBean<Boolean>) responseBean;
                            showLoading(false);
                            result.i(response);
                            UserInfo user = currentInfo.setUserBirthDate(birthDate);
                            AccountManager.getInstance().saveUserInfo(user);
                            init();
                        }

                        @Override
                        public void onBizFailed(IBaseResponse noResponse) {
                            showLoading(false);
                            CommonToastUtils.INSTANCE.showShort((ProfileActivity) owner, noResponse.getStatusMessage());
                        }
                    });
        } else {
            result.i(new BaseResponseBean<>("0", "", null));
        }
        return result;
    }

    /**
     * Builds only ProfileViewModel, each with its own new AccountModel. Any other requested class
     * throws IllegalArgumentException.
     */
    public static class ProfileViewModelFactory implements a0.b {

        @Override
        public <T extends z> T create(Class<T> modelClass) {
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
    public c requestScope() {
        return g_2.a(this);
    }
}
