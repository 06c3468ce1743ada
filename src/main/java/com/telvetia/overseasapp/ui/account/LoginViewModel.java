/*
 * Holds the login form state as LiveData and checks it by login type. It sends the login or
 * SMS-code request and, on success, saves the token, login history and user info. After saving, it
 * loads the server settings and user info in parallel before publishing `loginResult`. It also
 * builds a sorted country list from an asset file and filters it by search text. Toasts use the
 * `context` stored by `initCountryData`, the only place it is set, so that call is expected before
 * `login` or `sendCode`.
 */
package com.telvetia.overseasapp.ui.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.bean.LoginHistory;
import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxRetryHandler;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.GatewayConfig;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.bean.TokenData;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.utils.PinyinUtils;
import com.telvetia.overseasapp.framework.utils.ReadAssetsJsonUtil;
import com.telvetia.overseasapp.model.AccountModel;
import com.telvetia.overseasapp.model.bean.AreaPhoneBean;
import com.telvetia.overseasapp.model.bean.LoginData;
import com.telvetia.overseasapp.model.bean.LoginRequest;
import com.telvetia.overseasapp.model.bean.ServiceLanguageStatue;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;

import app.account.listener.DefaultCallback;
import app.account.listener.LoginSucceedConsumer;
import app.account.listener.ServiceLanguageMapper;
import app.account.listener.UserInfoMapper;

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class LoginViewModel extends BaseViewModel {

    public static final int INITIAL_STATE = 0;
    private final AccountModel accountModel;
    private final MutableLiveData<String> username = new MutableLiveData<>();
    private final MutableLiveData<String> password = new MutableLiveData<>();
    private final MutableLiveData<Boolean> policyChecked = new MutableLiveData<>();
    private final MutableLiveData<String> loginType = new MutableLiveData<>();
    private final MutableLiveData<IBaseResponse> loginResult = new MutableLiveData<>();
    private final MutableLiveData<List<AreaPhoneBean>> countries = new MutableLiveData<>();
    private final MutableLiveData<String> smsCode = new MutableLiveData<>();
    private final MutableLiveData<String> areaCode = new MutableLiveData<>();
    private final MutableLiveData<String> countryCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> codeSend = new MutableLiveData<>();
    /**
     * Assigned only in `initCountryData`. Every validation and failure toast in this class reads
     * it.
     */
    private Context context;
    /**
     * Nothing in this class assigns it; `login` reads it after the settings and user-info stage to
     * decide between success and a language error.
     */
    public ServiceLanguageStatue currentServiceLanguageStatue;

    /**
     * Prefills the form from the saved login history, sets the area code to "+47" and leaves the
     * policy unchecked.
     */
    public LoginViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;

        LoginHistory loginHistory = AccountManager.getInstance().getLoginHistory();
        username.setValue(loginHistory.getLoginId());
        password.setValue(loginHistory.getPassword());
        areaCode.setValue("+47");
        policyChecked.setValue(false);
    }

    /**
     * The checks run in a fixed order (id, policy, then password or code) and stop at the first
     * failure, so only one toast is shown. Type "1" is password login; type "3" uses the password
     * argument for the SMS code. A policy value of null counts as unchecked. Any other login type
     * passes with no checks.
     */
    private boolean loginCheck(String loginId, String password, Boolean policyChecked) {

        if ("1".equals(loginType.getValue())) {
            if (TextUtils.isEmpty(loginId)) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_username_empty);
                return false;
            }

            if (policyChecked == null || !policyChecked) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_policy_first);
                return false;
            }

            if (TextUtils.isEmpty(password)) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_password_empty);
                return false;
            }
        } else if ("3".equals(loginType.getValue())) {
            if (TextUtils.isEmpty(loginId)) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_phone_empty);
                return false;
            }

            if (policyChecked == null || !policyChecked) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_policy_first);
                return false;
            }

            if (TextUtils.isEmpty(password)) {
                CommonToastUtils.INSTANCE.showShort(context, R.string.login_enter_code_check);
                return false;
            }
        }

        return true;
    }

    /**
     * Overwrites all three values at once; the fragment's watchers and checkbox listener call it
     * with the full current form.
     */
    public void onLoginDataChanged(String username, String password, boolean policyChecked) {
        this.username.setValue(username);
        this.password.setValue(password);
        this.policyChecked.setValue(policyChecked);
    }

    /**
     * Persists three things in order: tokens, login history and, when present, the server user
     * profile. A null `loginData` still saves a token, with null tokens and uid 0.
     */
    private void loginSucceed(LoginRequest loginRequest, LoginData loginData) {
        // 保存登录信息（token）
        TokenData token = new TokenData(
                loginData == null ? null : loginData.getAccessToken(),
                loginData == null ? null : loginData.getRefreshToken(),
                loginData == null || loginData.getUserInfo() == null ? 0 : loginData.getUserInfo().getUid()
        );
        TokenManager.getInstance().saveTokenData(token);

        // 保存登录请求信息（历史记录）
        LoginHistory history = new LoginHistory(
                loginRequest.getLoginId(),
                loginRequest.getLoginType(),
                loginRequest.getPassword(),
                loginRequest.getCountryCode());
        // The current LiveData type is used here, not the request's. For code login ("3") the
        // stored password is blanked, so the one-time code is not kept in history.
        if ("3".equals(loginType.getValue())) {
            history.setPassword("");
        }
        AccountManager.getInstance().saveLoginHistory(history);

        // 保存用户信息（服务端）
        if (loginData != null && loginData.getUserInfo() != null) {
            LoginData.UserInfoBean loginUserInfo = loginData.getUserInfo();
            UserInfo.UserProfile userProfile = new UserInfo.UserProfile();
            userProfile.setUserAccountSid(loginUserInfo.getUid());
            userProfile.setMobilePhone(loginUserInfo.getMobilePhone());

            // Only nickname and avatar are stored as attributes, each under a fixed key.
            List<UserInfo.UserAttribute> attributes = new ArrayList<>();
            attributes.add(new UserInfo.UserAttribute("nickname", loginUserInfo.getNickName()));
            attributes.add(new UserInfo.UserAttribute("avatar", loginUserInfo.getAvatar()));
            UserInfo userInfo = new UserInfo(userProfile, new UserInfo.UserAccount(), attributes);
            AccountManager.getInstance().saveUserInfo(userInfo);
        }
    }

    /**
     * Also stores `context` for later toasts. A missing or unreadable asset gives an empty array,
     * so the published list is empty rather than null.
     */
    public void initCountryData(Context context) {
        this.context = context;
        List<AreaPhoneBean> list = new ArrayList<>();
        String englishName = "";
        JSONArray jsonArray = ReadAssetsJsonUtil.getJSONArray("area_phone_code.json", context);

        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            AreaPhoneBean areaPhoneBean = new AreaPhoneBean();
            areaPhoneBean.name = jsonArray.optJSONObject(i).optString("zh");
            areaPhoneBean.name_py = PinyinUtils.getPinYin(areaPhoneBean.name);
            areaPhoneBean.code = jsonArray.optJSONObject(i).optString("code");
            areaPhoneBean.locale = jsonArray.optJSONObject(i).optString("locale");
            // The first-spell key is taken from the first character of the English name, not the
            // Chinese one.
            areaPhoneBean.fisrtSpell = PinyinUtils.getFirstSpell(
                    jsonArray.optJSONObject(i).optString("en").substring(0, 1));
            englishName = jsonArray.optJSONObject(i).optString("en");

            areaPhoneBean.en_name = englishName;
            list.add(areaPhoneBean);
        }
        // The list is sorted with `ComparatorPY` before publishing, so `filterContacts` returns
        // matches in that same order. `setValue` means this must run on the main thread.
        Collections.sort(list, new AreaPhoneBean.ComparatorPY());
        getCountries().setValue(list);
    }

    public LiveData<IBaseResponse> getLoginResult() {
        return loginResult;
    }

    public void login() {
        String loginId = username.getValue();
        String password = this.password.getValue();
        // An explicit country code wins. Otherwise the area code is used without its plus sign;
        // for example, "+47" becomes "47".
        String countryCodeNum = countryCode.getValue();
        if (TextUtils.isEmpty(countryCodeNum)) {
            if (areaCode.getValue() != null) {
                countryCodeNum = areaCode.getValue().replace("+", "");
            }
        }
        Boolean isConfirm = policyChecked.getValue();
        // Validation failures only toast; no loading is shown and no request is made.
        if (loginCheck(loginId, password, isConfirm)) {
            showLoading(Boolean.TRUE);
            String loginType = getLoginType().getValue();

            /** 网关信息 */
            GatewayConfig gateway = BaseConfigManager.getInstance().getCurrentFamily().getProjectGateway();
            LoginRequest loginRequest = new LoginRequest(gateway.getProjectId(), gateway.getProjectKey());
            loginRequest.setLoginId(loginId)
                    .setPassword(password)
                    .setLoginType(loginType)
                    .setCountryCode(countryCodeNum);
            // The login response goes through `handleLoginResponse`, so on success the consumer is
            // only reached after settings and user info have been loaded. `autoDisposable(this)`
            // ties the subscription to `requestScope`.
            accountModel.login(loginRequest)
                    .compose(RxScheduler.io_mains())
                    .flatMap(baseResponse -> handleLoginResponse(loginRequest,
                            baseResponse))
                    .to(AutoDispose.autoDisposable(this))
                    .subscribe(new BaseConsumer() {
                        @Override
                        public void onBizSucceed(IBaseResponse response) {
                            BaseResponseBean loginResponse = (BaseResponseBean) response;

                            LoginViewModel.this.showLoading(Boolean.FALSE);
                            // A failed language step shows an error instead of finishing. Loading
                            // is hidden, but `loginResult` is not set and no success event is
                            // posted.
                            if (currentServiceLanguageStatue == ServiceLanguageStatue.fail) {
                                CommonToastUtils.INSTANCE.showShort(context, R.string.login_service_back_language_error);
                            } else {
                                /** 登录事件 */
                                EventBus.getDefault().post("Login.success");
                                VehicleManager
                                        .getInstance()
                                        .saveCountryCode(areaCode.getValue());
                                LoginViewModel.this.loginResult.setValue(loginResponse);
                            }
                        }

                        @Override
                        public void onBizFailed(IBaseResponse response) {
                            LoginViewModel.this.showLoading(Boolean.FALSE);
                            CommonToastUtils.INSTANCE.showShort(context, response.getStatusMessage());
                            // Failures are published too, so observers of `loginResult` see both
                            // outcomes.
                            LoginViewModel.this.loginResult.setValue(response);
                        }
                    });
        }
    }

    /**
     * The outer login stream waits on this. It is created with `emitter`, and only
     * `LoginSucceedConsumer` gets that emitter and the token response, so the outer stream emits
     * only when that consumer pushes to it.
     */
    public void loadSettingsAndUser(BaseResponseBean tokenResp, ObservableEmitter<BaseResponseBean> emitter) {
        //获取到服务端返回的语言及单位，根据返回结果修改语言和单位
        Observable<BaseResponseBean> languageFlow = accountModel
                .getSettingInfo()
                .compose(RxScheduler.io_mains())
                .flatMap(new ServiceLanguageMapper(this));


        Observable<BaseResponseBean> userInfoFlow = accountModel
                .getUserInfo()
                .compose(RxScheduler.io_mains())
                .flatMap(new UserInfoMapper(this));

        // 2-to-1 合并成一个流
        Observable.zip(languageFlow, userInfoFlow, DefaultCallback.DEFAULT)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new LoginSucceedConsumer(this, emitter, tokenResp));
    }

    /**
     * Used inside `flatMap` in `login`. On success the data is saved first, then a stream is
     * returned whose subscription, made right away by `flatMap`, starts `loadSettingsAndUser`. On
     * failure the response passes on unchanged.
     */
    public ObservableSource<BaseResponseBean> handleLoginResponse(LoginRequest loginRequest, BaseResponseBean baseResp) {
        if (baseResp.isSuccess()) {
            loginSucceed(loginRequest, (LoginData) baseResp.getData());

            ObservableOnSubscribe<BaseResponseBean> onSubscribe = emitter -> loadSettingsAndUser(baseResp, emitter);
            return Observable.create(onSubscribe);
        } else {
            return Observable.just(baseResp);
        }
    }

    public void onCancelLogin() {
        // Posts a plain string event on the default EventBus, matching the "Login.success" event
        // posted after login.
        EventBus.getDefault().post("Login.cancel");
    }

    public void sendCode() {
        String loginId = username.getValue();
        String areaCode = this.areaCode.getValue();

        // Requires a phone number. The area code is sent as stored, with its plus sign.
        if (TextUtils.isEmpty(loginId)) {
            CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_phone_empty);
            return;
        }

        Boolean isConfirm = policyChecked.getValue();
        // Only an explicit false blocks the request; a null policy value lets it through.
        if (isConfirm != null && !isConfirm) {
            CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_policy_first);
            return;
        }

        showLoading(Boolean.TRUE);

        accountModel
                .getSmsCode(loginId, areaCode)
                .compose(RxScheduler.io_mains())
                .retryWhen(new RxRetryHandler())
                .to(AutoDispose.autoDisposable(this))
                .subscribe(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean t = (BaseResponseBean) response;

                        LoginViewModel.this.showLoading(Boolean.FALSE);
                        // Observers of `codeSend` learn the code went out; nothing resets it to
                        // false in this class.
                        LoginViewModel.this.codeSend.setValue(true);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        LoginViewModel.this.showLoading(Boolean.FALSE);
                        CommonToastUtils.INSTANCE.showShort(context, response.getStatusMessage());
                    }
                });
    }

    /**
     * The getters return the mutable LiveData itself, so callers can write to it. The fragment
     * sets the login type this way.
     */
    public MutableLiveData<String> getUsername() {
        return username;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<Boolean> getPolicyChecked() {
        return policyChecked;
    }

    public MutableLiveData<Boolean> getCodeSend() {
        return codeSend;
    }

    public MutableLiveData<List<AreaPhoneBean>> getCountries() {
        return countries;
    }

    public MutableLiveData<String> getCountryCode() {
        return countryCode;
    }

    public MutableLiveData<String> getAreaCode() {
        return areaCode;
    }

    public MutableLiveData<String> getLoginType() {
        return loginType;
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    /**
     * Case-insensitive containment via upper-casing both strings; for example, "Canada" and "can"
     * give true.
     */
    public boolean isStrInString(String parentStr, String childStr) {

        if (parentStr.toUpperCase().contains(childStr.toUpperCase())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each country is added at most once, on its first match: English name (any case), then
     * Chinese name (exact), then first-spell key (any case). The sorted order is kept. Empty text
     * matches every entry.
     */
    public List<AreaPhoneBean> filterContacts(String text) {
        List<AreaPhoneBean> mResults = new ArrayList<>();
        for (int i = 0; i < countries.getValue().size(); i++) {
            if (isStrInString(countries.getValue().get(i).en_name, text)) {
                mResults.add(countries.getValue().get(i));
            } else if (countries.getValue().get(i).name.contains(text)) {
                mResults.add(countries.getValue().get(i));
            } else if (isStrInString(countries.getValue().get(i).fisrtSpell, text)) {
                mResults.add(countries.getValue().get(i));
            }
        }
        return mResults;
    }
}
