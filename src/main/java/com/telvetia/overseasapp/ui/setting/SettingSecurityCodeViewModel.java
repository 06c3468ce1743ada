package com.telvetia.overseasapp.ui.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.framework.utils.MD5Utils;
import com.telvetia.overseasapp.model.AccountModel;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import f.o.a0;
import f.o.b0;
import f.o.r;
import f.o.z;
import f.x.f_2;

import g.n.g_2;

import h.c.a.a;

import i.a.a.b.c;

/**
 * Holds the state of the security-code screens: the verification code, the new code with its
 * confirmation, and an error flag. It checks the code with the server and then changes the vehicle
 * PIN.
 */
public class SettingSecurityCodeViewModel extends BaseViewModel {
    private final r<String> verificationCode = new r<String>();
    private final r<Boolean> isError = new r<Boolean>();
    private final r<String> codeSetting = new r<String>();
    private final r<String> codeEnterAgain = new r<String>();
    private final r<UserInfoExtension> userInfo = new r<UserInfoExtension>();
    private final r<VehicleBindInfo> currentVehicleBindInfo = new r<VehicleBindInfo>();
    private AccountModel accountModel;

    private final VehicleApi vehicleApi;

    /**
     * The user info is captured once, here. Later account changes do not reach userInfo, so
     * submitCode uses this mobile number.
     */
    public SettingSecurityCodeViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        userInfo.i(new UserInfoExtension(AccountManager.getInstance().getUserInfo()));
    }

    @Override
    public c requestScope() {
        return g_2.a(this);
    }

    /**
     * Loading stays visible until one of the two handlers runs. A failure reaches the caller as a
     * Result marked false.
     */
    public void getSmsCode(String phone, VehicleCallback<BaseResponseBean> callback) {
        showLoading(true);
        vehicleApi.getSmsCode(phone, VehicleManager.getInstance().getCountryCode()).e(RxScheduler.io_mains()).n(f_2.b(this)).a(new BaseConsumer<BaseResponseBean>() {
            @Override
            public void onBizSucceed(IBaseResponse<BaseResponseBean> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;
                showLoading(false);
                callback.onFinish(response);
            }

            @Override
            public void onBizFailed(IBaseResponse<BaseResponseBean> baseResponse) {
                showLoading(false);
                callback.onError(new VehicleCallback.Result(baseResponse, false));
            }
        });
    }

    /**
     * Expects onCodeChanged to have set both entries, because the first entry is dereferenced. The
     * error flag is raised exactly when the two entries differ.
     */
    public void checkSettingCode() {
        boolean b = codeSetting.d().equals(codeEnterAgain.d());
        onErrorTips(!b);
    }

    /**
     * Only a four-character code is sent to the server. Any other length raises the error flag and
     * makes no request.
     */
    public void submitCode(VehicleCallback<BaseResponseBean> callBack) {
        if (verificationCode.d().length() != 4) {
            onErrorTips(true);
        } else {
            showLoading(true);
            vehicleApi.verifycode(userInfo.d().getMobilePhone(), verificationCode.d()).e(RxScheduler.io_mains()).n(f_2.b(this)).a(new BaseConsumer<BaseResponseBean>() {
                @Override
                public void onBizSucceed(IBaseResponse<BaseResponseBean> baseResponse) {
                    BaseResponseBean response = (BaseResponseBean) baseResponse;
                    showLoading(false);
                    onErrorTips(false);
                    callBack.onFinish(response);
                }

                @Override
                public void onBizFailed(IBaseResponse<BaseResponseBean> baseResponse) {
                    showLoading(false);
                    onErrorTips(true);
                    callBack.onError(new VehicleCallback.Result(baseResponse, false));
                }
            });
        }
    }

    /**
     * Changes the PIN only when the confirmation matches the first entry and differs from the
     * current PIN. If the entries differ, only the error flag is raised.
     */
    public void settingCode(VehicleCallback<BaseResponseBean> callBack) {
        if (codeSetting.d().equals(codeEnterAgain.d())) {
            // Obtain the shared VehicleViewModel from the factory's store, creating it if absent
            VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
            b0 viewModelStore = factory.getViewModelStore();
            String canonicalName = VehicleViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // This key format is the default key of androidx ViewModelProvider. The lookup
            // therefore finds the same VehicleViewModel that a provider on this store would
            // return.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            z viewModel = viewModelStore.a.get(key);
            if (VehicleViewModel.class.isInstance(viewModel)) {
                if ((Object) factory instanceof a0.e_2) {
                    ((a0.e_2) (Object) factory).a(viewModel);
                }
            } else {
                viewModel = (Object) factory instanceof a0.c ? ((a0.c) (Object) factory).b(key, VehicleViewModel.class)
                        : factory.create(VehicleViewModel.class);
                // Replacing an entry in the store clears the displaced model, so it does not stay
                // registered with no owner.
                z oldViewModel = viewModelStore.a.put(key, viewModel);
                if (oldViewModel != null) {
                    oldViewModel.onCleared();
                }
            }
            VehicleViewModel vehicleViewModel = (VehicleViewModel) viewModel;
            String pin = VehicleManager.getInstance().getCurrentPin();
            // The stored PIN is an MD5 hash, so the new code is hashed before the comparison. A
            // match means the code would not change: a toast is shown and no request is sent.
            if (pin.equals(MD5Utils.getMD5String(codeEnterAgain.d()))) {
                ToastUtils.a(a.k(R.string.security_code_same_error), 0, ToastUtils.f);
            } else {
                showLoading(true);
                // The server receives the plain code. Only the local copy is kept as a hash.
                vehicleApi.modifyPin(VehicleManager.getInstance().getCurrentVehicleInfo().getVehicleBaseInfo().getVin(), codeEnterAgain.d()).e(RxScheduler.io_mains()).n(f_2.b(this)).a(new BaseConsumer<BaseResponseBean>() {
                    @Override
                    public void onBizSucceed(IBaseResponse<BaseResponseBean> baseResponse) {
                        BaseResponseBean response = (BaseResponseBean) baseResponse;
                        showLoading(false);
                        onErrorTips(false);
                        // The local hash is updated only after the server accepts the change. This
                        // keeps the check above in step with the server for the next change.
                        VehicleManager.getInstance().getCurrentVehicleInfo().getVehicleBaseInfo().setPin(MD5Utils.getMD5String(codeEnterAgain.d()));
                        callBack.onFinish(response);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse<BaseResponseBean> baseResponse) {
                        showLoading(false);
                        onErrorTips(false);
                        ToastUtils.a(baseResponse.getStatusMessage(), 0, ToastUtils.f);
                        callBack.onError(new VehicleCallback.Result(baseResponse, false));
                    }
                });
            }
        } else {
            onErrorTips(true);
        }
    }

    public void onSecurityCodeChanged(String code) {
        verificationCode.i(code);
    }

    public void onCodeChanged(String code, String code1) {
        codeSetting.i(code);
        codeEnterAgain.i(code1);
    }

    public void onErrorTips(boolean b) {
        isError.i(b);
    }

    public r<Boolean> getError() {
        return isError;
    }

    public r<UserInfoExtension> getUserInfo() {
        return userInfo;
    }

    public static class SecurityCodeViewModelFactory implements a0.b {
        @Override
        public <T extends z> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(SettingSecurityCodeViewModel.class)) {
                return (T) new SettingSecurityCodeViewModel(new AccountModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
