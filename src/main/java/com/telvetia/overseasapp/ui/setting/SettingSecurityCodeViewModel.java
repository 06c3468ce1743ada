/*
 * Backs a security-code screen: it requests an SMS code for a phone number, checks a
 * four-character verification code with the server for the logged-in user's mobile phone, and lets
 * the user set a new vehicle PIN entered twice. The view pushes typed text into the LiveData
 * fields through onSecurityCodeChanged and onCodeChanged, and submitCode, checkSettingCode and
 * settingCode read those values, so the setters must have run first. Each network call shows
 * loading, runs through RxScheduler.io_mains, is bound to this ViewModel's lifecycle with
 * AutoDispose, and reports to the caller's VehicleCallback, while isError carries the error-tip
 * state the view observes.
 */
package com.telvetia.overseasapp.ui.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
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

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;

public class SettingSecurityCodeViewModel extends BaseViewModel {
    /**
     * Latest SMS code typed by the user; submitCode sends it only when it is exactly 4 characters
     * long.
     */
    private final MutableLiveData<String> verificationCode = new MutableLiveData<String>();
    private final MutableLiveData<Boolean> isError = new MutableLiveData<Boolean>();
    /**
     * New code and its repeat entry; settingCode proceeds only when the two strings are equal.
     */
    private final MutableLiveData<String> codeSetting = new MutableLiveData<String>();
    private final MutableLiveData<String> codeEnterAgain = new MutableLiveData<String>();
    /**
     * Wraps the account's user info as it stood at construction; submitCode takes the phone number
     * from it.
     */
    private final MutableLiveData<UserInfoExtension> userInfo = new MutableLiveData<UserInfoExtension>();
    private final MutableLiveData<VehicleBindInfo> currentVehicleBindInfo = new MutableLiveData<VehicleBindInfo>();
    private AccountModel accountModel;

    private final VehicleApi vehicleApi;

    public SettingSecurityCodeViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        vehicleApi = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        userInfo.setValue(new UserInfoExtension(AccountManager.getInstance().getUserInfo()));
    }

    @Override
    public CompletableSource requestScope() {
        // AutoDispose resolves this scope from the lifecycle to end the subscriptions started
        // below.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    /**
     * Sends the phone together with VehicleManager's country code, and hides loading on both
     * outcomes before handing the callback either the response or a Result wrapping the failure.
     */
    public void getSmsCode(String phone, VehicleCallback<BaseResponseBean> callback) {
        showLoading(true);
        vehicleApi.getSmsCode(phone, VehicleManager.getInstance().getCountryCode()).compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(this)).subscribe(new BaseConsumer<BaseResponseBean>() {
            @Override
            public void onBizSucceed(IBaseResponse<BaseResponseBean> baseResponse) {
                // The consumer delivers an IBaseResponse, and the cast relies on it being a
                // BaseResponseBean.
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
     * Only compares the two entries: "1234" and "1243" set isError true, while equal entries clear
     * it.
     */
    public void checkSettingCode() {
        boolean codesMatch = codeSetting.getValue().equals(codeEnterAgain.getValue());
        onErrorTips(!codesMatch);
    }

    public void submitCode(VehicleCallback<BaseResponseBean> callBack) {
        // The length check is local: "123" shows the error tip without a request, and "1234" goes
        // to the server.
        if (verificationCode.getValue().length() != 4) {
            onErrorTips(true);
        } else {
            showLoading(true);
            vehicleApi.verifycode(userInfo.getValue().getMobilePhone(), verificationCode.getValue()).compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(this)).subscribe(new BaseConsumer<BaseResponseBean>() {
                @Override
                public void onBizSucceed(IBaseResponse<BaseResponseBean> baseResponse) {
                    BaseResponseBean response = (BaseResponseBean) baseResponse;
                    showLoading(false);
                    // The error tip is cleared before the callback runs, so the view sees the
                    // valid state first.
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

    public void settingCode(VehicleCallback<BaseResponseBean> callBack) {
        if (codeSetting.getValue().equals(codeEnterAgain.getValue())) {
            // The shared VehicleViewModel from the factory's own store, created if absent
            VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
            VehicleViewModel vehicleViewModel = new ViewModelProvider(factory, factory).get(VehicleViewModel.class);
            String pin = VehicleManager.getInstance().getCurrentPin();
            // The stored PIN is compared with MD5Utils.getMD5String of the new entry, so reusing
            // the current PIN only shows a toast and sends nothing.
            if (pin.equals(MD5Utils.getMD5String(codeEnterAgain.getValue()))) {
                ToastUtils.showShort(StringUtils.getString(R.string.security_code_same_error));
            } else {
                showLoading(true);
                // The server receives the code as entered for the current vehicle's VIN, while the
                // local copy set on success is the MD5Utils string.
                vehicleApi.modifyPin(VehicleManager.getInstance().getCurrentVehicleInfo().getVehicleBaseInfo().getVin(), codeEnterAgain.getValue()).compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(this)).subscribe(new BaseConsumer<BaseResponseBean>() {
                    @Override
                    public void onBizSucceed(IBaseResponse<BaseResponseBean> baseResponse) {
                        BaseResponseBean response = (BaseResponseBean) baseResponse;
                        showLoading(false);
                        onErrorTips(false);
                        // The cached PIN changes only after server success, so the next same-PIN
                        // check compares against the new value.
                        VehicleManager.getInstance().getCurrentVehicleInfo().getVehicleBaseInfo().setPin(MD5Utils.getMD5String(codeEnterAgain.getValue()));
                        callBack.onFinish(response);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse<BaseResponseBean> baseResponse) {
                        showLoading(false);
                        // On failure the tip is cleared rather than set, and the server message is
                        // shown as a toast before the callback is told.
                        onErrorTips(false);
                        ToastUtils.showShort(baseResponse.getStatusMessage());
                        callBack.onError(new VehicleCallback.Result(baseResponse, false));
                    }
                });
            }
        } else {
            // Mismatched entries only raise the error tip; no request is made.
            onErrorTips(true);
        }
    }

    public void onSecurityCodeChanged(String code) {
        verificationCode.setValue(code);
    }

    public void onCodeChanged(String code, String codeAgain) {
        codeSetting.setValue(code);
        codeEnterAgain.setValue(codeAgain);
    }

    public void onErrorTips(boolean hasError) {
        isError.setValue(hasError);
    }

    public MutableLiveData<Boolean> getError() {
        return isError;
    }

    public MutableLiveData<UserInfoExtension> getUserInfo() {
        return userInfo;
    }

    /**
     * Builds the ViewModel with a fresh AccountModel; any other requested class throws
     * IllegalArgumentException.
     */
    public static class SecurityCodeViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(SettingSecurityCodeViewModel.class)) {
                return (T) new SettingSecurityCodeViewModel(new AccountModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
