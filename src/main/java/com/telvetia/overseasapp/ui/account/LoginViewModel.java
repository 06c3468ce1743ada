package com.telvetia.overseasapp.ui.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.bean.LoginHistory;
import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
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

import f.o.r;

import g.n.g_2;

import i.a.a.b.d_2;
import i.a.a.b.f_2;
import i.a.a.b.h_2;
import i.a.a.b.i_2;
import i.a.a.b.j_2;
import i.a.a.f.b.a;
import i.a.a.f.b.b;
import i.a.a.f.e.c.c;
import i.a.a.f.e.c.k_2;
import i.a.a.f.e.c.w;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class LoginViewModel extends BaseViewModel {

    public static final int INITIAL_STATE = 0;
    private final AccountModel accountModel;
    private final r<String> username = new r<>();
    private final r<String> password = new r<>();
    private final r<Boolean> policyChecked = new r<>();
    private final r<String> loginType = new r<>();
    private final r<IBaseResponse> loginResult = new r<>();
    private final r<List<AreaPhoneBean>> countries = new r<>();
    private final r<String> smsCode = new r<>();
    private final r<String> areaCode = new r<>();
    private final r<String> countryCode = new r<>();
    private final r<Boolean> codeSend = new r<>();
    private Context context;
    public ServiceLanguageStatue currentServiceLanguageStatue;

    public LoginViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;

        LoginHistory loginHistory = AccountManager.getInstance().getLoginHistory();
        username.i(loginHistory.getLoginId());
        password.i(loginHistory.getPassword());
        areaCode.i("+47");
        policyChecked.i(false);
    }

    private boolean loginCheck(String loginId, String password, Boolean policyChecked) {

        if ("1".equals(loginType.d())) {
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
        } else if ("3".equals(loginType.d())) {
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

    public void onLoginDataChanged(String username, String password, boolean policyChecked) {
        this.username.i(username);
        this.password.i(password);
        this.policyChecked.i(policyChecked);
    }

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
        if ("3".equals(loginType.d())) {
            history.setPassword("");
        }
        AccountManager.getInstance().saveLoginHistory(history);

        // 保存用户信息（服务端）
        if (loginData != null && loginData.getUserInfo() != null) {
            LoginData.UserInfoBean loginUserInfo = loginData.getUserInfo();
            UserInfo.UserProfile userProfile = new UserInfo.UserProfile();
            userProfile.setUserAccountSid(loginUserInfo.getUid());
            userProfile.setMobilePhone(loginUserInfo.getMobilePhone());

            k.j.c<UserInfo.UserAttribute> attributes = new k.j.c<>();
            attributes.add(new UserInfo.UserAttribute("nickname", loginUserInfo.getNickName()));
            attributes.add(new UserInfo.UserAttribute("avatar", loginUserInfo.getAvatar()));
            UserInfo userInfo = new UserInfo(userProfile, new UserInfo.UserAccount(), attributes);
            AccountManager.getInstance().saveUserInfo(userInfo);
        }
    }

    public void initCountryData(Context context) {
        this.context = context;
        List<AreaPhoneBean> list = new ArrayList<>();
        String locale = "";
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
            areaPhoneBean.fisrtSpell = PinyinUtils.getFirstSpell(
                    jsonArray.optJSONObject(i).optString("en").substring(0, 1));
            locale = jsonArray.optJSONObject(i).optString("en");

            areaPhoneBean.en_name = locale;
            list.add(areaPhoneBean);
        }
        Collections.sort(list, new AreaPhoneBean.ComparatorPY());
        getCountries().i(list);
    }

    public LiveData<IBaseResponse> getLoginResult() {
        return loginResult;
    }

    public void login() {
        String loginId = username.d();
        String password = this.password.d();
        String countryCodeNum = countryCode.d();
        if (TextUtils.isEmpty(countryCodeNum)) {
            if (areaCode.d() != null) {
                countryCodeNum = areaCode.d().replace("+", "");
            }
        }
        Boolean isConfirm = policyChecked.d();
        if (loginCheck(loginId, password, isConfirm)) {
            showLoading(Boolean.TRUE);
            String loginType = getLoginType().d();

            /** 网关信息 */
            GatewayConfig gateway = BaseConfigManager.getInstance().getCurrentFamily().getProjectGateway();
            LoginRequest loginRequest = new LoginRequest(gateway.getProjectId(), gateway.getProjectKey());
            loginRequest.setLoginId(loginId)
                    .setPassword(password)
                    .setLoginType(loginType)
                    .setCountryCode(countryCodeNum);
            accountModel.login(loginRequest)
                    .e(RxScheduler.io_mains())
                    .f(baseResponse -> handleLoginResponse(loginRequest,
                            (BaseResponseBean) baseResponse))
                    .n(f.x.f_2.b(this))
                    .a(new BaseConsumer() {
                        @Override
                        public void onBizSucceed(IBaseResponse response) {
                            BaseResponseBean t = (BaseResponseBean) response;

                            LoginViewModel.this.showLoading(Boolean.FALSE);
                            if (currentServiceLanguageStatue == ServiceLanguageStatue.fail) {
                                CommonToastUtils.INSTANCE.showShort(context, R.string.login_service_back_language_error);
                            } else {
                                /** 登录事件 */
                                o.c.a.c.b().g("Login.success");
                                VehicleManager
                                        .getInstance()
                                        .saveCountryCode(areaCode.d());
                                LoginViewModel.this.loginResult.i(t);
                            }
                        }

                        @Override
                        public void onBizFailed(IBaseResponse response) {
                            LoginViewModel.this.showLoading(Boolean.FALSE);
                            CommonToastUtils.INSTANCE.showShort(context, response.getStatusMessage());
                            LoginViewModel.this.loginResult.i(response);
                        }
                    });
        }
    }

    public void loadSettingsAndUser(BaseResponseBean tokenResp, h_2<BaseResponseBean> emitter) {
        //获取到服务端返回的语言及单位，根据返回结果修改语言和单位
        f_2<BaseResponseBean> languageFlow = accountModel
                .getSettingInfo()
                .e(RxScheduler.io_mains())
                .i(new ServiceLanguageMapper(this));


        f_2<BaseResponseBean> userInfoFlow = accountModel
                .getUserInfo()
                .e(RxScheduler.io_mains())
                .i(new UserInfoMapper(this));

        // 2-to-1 合并成一个流
        int bufferSize = d_2.a;
        b.a(bufferSize, "bufferSize");
        new w<>(new j_2[]{languageFlow, userInfoFlow}, null,
                new a.a_2<>(DefaultCallback.DEFAULT), bufferSize, false
        )
                .e(RxScheduler.io_mains())
                .n(f.x.f_2.b(this))
                .a(new LoginSucceedConsumer(this, emitter, tokenResp));
    }

    public j_2 handleLoginResponse(LoginRequest loginRequest, BaseResponseBean baseResp) {
        if (baseResp.isSuccess()) {
            loginSucceed(loginRequest, (LoginData) baseResp.getData());

            i_2 onSubscribe = result -> loadSettingsAndUser(baseResp, result);
            return i.a.a.h.a.R(new c<>(onSubscribe));
        } else {
            return i.a.a.h.a.R(new k_2<>(baseResp));
        }
    }

    public void onCancelLogin() {
        o.c.a.c.b().g("Login.cancel");
    }

    public void sendCode() {
        String loginId = username.d();
        String areaCode = this.areaCode.d();

        if (TextUtils.isEmpty(loginId)) {
            CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_phone_empty);
            return;
        }

        Boolean isConfirm = policyChecked.d();
        if (isConfirm != null && !isConfirm) {
            CommonToastUtils.INSTANCE.showShort(context, R.string.login_check_policy_first);
            return;
        }

        showLoading(Boolean.TRUE);

        h.b.a.a.a.m(accountModel
                .getSmsCode(loginId, areaCode)
                .e(RxScheduler.io_mains()))
                .n(f.x.f_2.b(this))
                .a(new BaseConsumer() {
                    @Override
                    public void onBizSucceed(IBaseResponse response) {
                        BaseResponseBean t = (BaseResponseBean) response;

                        LoginViewModel.this.showLoading(Boolean.FALSE);
                        LoginViewModel.this.codeSend.i(true);
                    }

                    @Override
                    public void onBizFailed(IBaseResponse response) {
                        LoginViewModel.this.showLoading(Boolean.FALSE);
                        CommonToastUtils.INSTANCE.showShort(context, response.getStatusMessage());
                    }
                });
    }

    public r<String> getUsername() {
        return username;
    }

    public r<String> getPassword() {
        return password;
    }

    public r<Boolean> getPolicyChecked() {
        return policyChecked;
    }

    public r<Boolean> getCodeSend() {
        return codeSend;
    }

    public r<List<AreaPhoneBean>> getCountries() {
        return countries;
    }

    public r<String> getCountryCode() {
        return countryCode;
    }

    public r<String> getAreaCode() {
        return areaCode;
    }

    public r<String> getLoginType() {
        return loginType;
    }

    @Override
    public i.a.a.b.c requestScope() {
        return g_2.a(this);
    }

    public boolean isStrInString(String parentStr, String childStr) {

        if (parentStr.toUpperCase().contains(childStr.toUpperCase())) {
            return true;
        } else {
            return false;
        }
    }

    public List<AreaPhoneBean> filterContacts(String text) {
        List<AreaPhoneBean> mResults = new ArrayList<>();
        for (int i = 0; i < countries.d().size(); i++) {
            if (isStrInString(countries.d().get(i).en_name, text)) {
                mResults.add(countries.d().get(i));
            } else if (countries.d().get(i).name.contains(text)) {
                mResults.add(countries.d().get(i));
            } else if (isStrInString(countries.d().get(i).fisrtSpell, text)) {
                mResults.add(countries.d().get(i));
            }
        }
        return mResults;
    }
}
