package com.telvetia.overseasapp.ui.setting;

import android.content.Context;
import android.os.Environment;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.core.manager.SettingManager;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.model.AccountModel;
import com.telvetia.overseasapp.ui.setting.bean.LanguageFormInfo;

import f.h.b.n_2;
import f.o.r;
import f.o.z;
import f.x.f_2;

import h.c.a.a;
import h.d.a.a.a0;
import h.d.a.a.g_2;
import app.setting.g0;

import i.a.a.b.c;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backs the settings screen: cache size, language list, notification state, logout and account
 * closing.
 */
public class SettingViewModel extends BaseViewModel {
    public final r<UserSettingInfo> ldSettingInfo = new r<UserSettingInfo>();
    public final r<Boolean> ldNotification = new r<Boolean>();
    private final r<String> cacheSize = new r<String>();
    private final r<IBaseResponse> logoutResult = new r<IBaseResponse>();
    private final r<BaseResponseBean<Boolean>> closeAccountResult = new r<BaseResponseBean<Boolean>>();
    private final r<List<LanguageFormInfo>> languages = new r<List<LanguageFormInfo>>();
    private AccountModel accountModel;
    private boolean closeAccountAccept = true;
    public boolean languageChanged = false;

    /**
     * Construction starts the cache-size calculation and the settings request right away.
     */
    public SettingViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        init();
    }

    @Override
    public c requestScope() {
        return g.n.g_2.a(this);
    }

    /**
     * The reported size is the internal cache plus the external cache.
     */
    private void calcCacheSize() {
        long fileSize = g_2.d(a.e().getExternalCacheDir());
        fileSize += g_2.d(a.e().getCacheDir());
        cacheSize.i(formatSize(fileSize));
    }

    /**
     * Turns a byte count into text with two decimals, rounded half up. For example, 524288 bytes
     * gives 512, then 0.5, then "0.50M".
     */
    private static String formatSize(long dataSize) {
        // This is long division, so only whole kilobytes count. A remainder under 1024 bytes is
        // dropped before the value becomes a double.
        double result = dataSize / 1024;
        result = result / 1024;
        if (result < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(result));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        result = result / 1024;
        if (result < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(result));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        result = result / 1024;
        BigDecimal bd = new BigDecimal(result);
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * The internal cache is always emptied. The external cache is emptied only when external
     * storage is mounted. The size is recalculated afterwards.
     */
    public void onClearCache() {
        a0.b(a.e().getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            a0.b(a.e().getExternalCacheDir());
        }
        calcCacheSize();
    }

    /**
     * The order of this list matters. getCurrentLanguageInfo falls back to the first entry when
     * neither the current language nor English matches.
     */
    private void init() {
        calcCacheSize();

        ArrayList<LanguageFormInfo> languageFormInfos = new ArrayList<LanguageFormInfo>();

        // Chinese is identified by the Hans script, so matching ignores region but keeps the
        // script.
        languageFormInfos.add(new LanguageFormInfo(R.string.setting_language_zh, new Locale.Builder().setLanguage("zh").setScript("Hans").build()));
        languageFormInfos.add(new LanguageFormInfo(R.string.setting_language_en, new Locale.Builder().setLanguage("en").build()));
        languageFormInfos.add(new LanguageFormInfo(R.string.setting_language_no, new Locale.Builder().setLanguage("nb").build()));
        languages.i(languageFormInfos);

        showLoading(true);
        accountModel.getSettingInfo().e(RxScheduler.io_mains()).n(f_2.b(this)).a(new BaseConsumer<UserSettingInfo>() {
            @Override
            public void onBizSucceed(IBaseResponse<UserSettingInfo> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;
                showLoading(false);
                UserSettingInfo info = (UserSettingInfo) response.getData();

                // The response is merged into SettingManager. Observers receive the manager's
                // merged copy, not the raw response data.
                SettingManager.getInstance().updateSettingInfo(info);
                ldSettingInfo.i(SettingManager.getInstance().getSettingInfo());
            }

            @Override
            public void onBizFailed(IBaseResponse<UserSettingInfo> baseResponse) {
                showLoading(false);

                // The cast assumes this model is owned by SettingActivity.
                CommonToastUtils.INSTANCE.showShort((SettingActivity) owner, baseResponse.getStatusMessage());
            }

        });
    }

    /**
     * Compares against the last published state, where an unset value counts as disabled. The
     * current state is published every time.
     */
    public void onRefreshNotification(Context context) {
        boolean notificationEnabled = new n_2(context).a();
        if (notificationEnabled != Boolean.TRUE.equals(ldNotification.d())) {
            UserSettingInfo info = new UserSettingInfo();
            info.setMsgNotification(notificationEnabled ? "0" : "1");
        }
        ldNotification.i(notificationEnabled);
    }

    public r<String> cacheSize() {
        return cacheSize;
    }

    /**
     * On success, the token, user info and settings are all cleared before the result is
     * published, so observers see the signed-out state. On failure, the response is still
     * published, so observers get an outcome either way.
     */
    public void onLogout() {
        showLoading(true);
        accountModel.logout().e(RxScheduler.io_mains()).n(f_2.b(this)).a(new BaseConsumer<Boolean>() {
            @Override
            public void onBizSucceed(IBaseResponse<Boolean> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;
                showLoading(false);
                TokenManager.getInstance().clear();
                AccountManager.getInstance().clearUserInfo();
                SettingManager.getInstance().clear(null);
                logoutResult.i(response);
            }

            @Override
            public void onBizFailed(IBaseResponse<Boolean> baseResponse) {
                showLoading(false);
                CommonToastUtils.INSTANCE.showShort((SettingActivity) owner, baseResponse.getStatusMessage());
                logoutResult.i(baseResponse);
            }

        });
    }

    /**
     * Unlike logout, success clears only the token and user info. A failure is republished as a
     * response with the same code and message and null data.
     */
    public void onCloseAccount() {
        showLoading(true);
        accountModel.closeAccount().e(RxScheduler.io_mains()).n(f_2.b(this)).a(new BaseConsumer<Boolean>() {
            @Override
            public void onBizSucceed(IBaseResponse<Boolean> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;

                TokenManager.getInstance().clear();
                AccountManager.getInstance().clearUserInfo();
                showLoading(false);
                closeAccountResult.i(response);
            }

            @Override
            public void onBizFailed(IBaseResponse<Boolean> baseResponse) {
                showLoading(false);
                closeAccountResult.i(new BaseResponseBean<Boolean>(baseResponse.getStatusCode(), baseResponse.getStatusMessage(), null));
            }

        });
    }

    public r<BaseResponseBean<Boolean>> getCloseAccountResult() {
        return closeAccountResult;
    }

    public r<IBaseResponse> getLogoutResult() {
        return logoutResult;
    }

    public void onCloseAccountAccept(boolean b) {
        closeAccountAccept = b;
    }

    public boolean isCloseAccountAccept() {
        return closeAccountAccept;
    }

    /**
     * Resets the close-account flow: no pending result, and acceptance back to true.
     */
    public void onClearCloseAccount() {
        closeAccountResult.i(null);
        closeAccountAccept = true;
    }

    public void onClearLanguageToDefault() {
        SettingManager.getInstance().clear(g0.a);
    }

    public void onLanguageChanged(Locale locale) {
        onLanguageChanged(locale, true);
    }

    /**
     * languageChanged is set only when the chosen language differs from the applied language, or
     * from the system language if none is applied, ignoring region. It is never cleared here.
     * SettingManager is updated before the request, so the local language changes even if the
     * request fails. Loading is shown only when isClearAll is true.
     */
    public void onLanguageChanged(Locale locale, boolean isClearAll) {
        Locale activityLanguage = LanguageTagUtils.getAppliedLanguage();
        activityLanguage = activityLanguage == null ? LanguageTagUtils.getSystemLanguage() : activityLanguage;
        if (!LanguageTagUtils.isSameLocaleNoRegion(locale, activityLanguage)) {
            languageChanged = true;
        }

        UserSettingInfo info = new UserSettingInfo();
        info.setLanguage(locale.toLanguageTag());
        SettingManager.getInstance().updateLanguage(info.getLanguage());
        // refresh api
        if (isClearAll) showLoading(true);
        accountModel.updateSettingInfo(info).e(RxScheduler.io_mains()).n(f_2.b(this)).a(new BaseConsumer<UserSettingInfo>() {
            @Override
            public void onBizSucceed(IBaseResponse<UserSettingInfo> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;
                if (isClearAll) showLoading(false);
                ldSettingInfo.i(SettingManager.getInstance().getSettingInfo());
            }

            @Override
            public void onBizFailed(IBaseResponse<UserSettingInfo> baseResponse) {
                if (isClearAll) showLoading(false);
                CommonToastUtils.INSTANCE.showShort((SettingActivity) owner, baseResponse.getStatusMessage());
            }

        });
    }

    /**
     * Picks the applied language, or the system language if none is applied, matching without
     * region. Then it tries English, then the first entry. It expects the non-empty list that init
     * publishes.
     */
    public LanguageFormInfo getCurrentLanguageInfo() {
        List<LanguageFormInfo> languageFormInfos = getLanguages().d();
        Locale currentLocale = LanguageTagUtils.getAppliedLanguage();
        currentLocale = currentLocale == null ? LanguageTagUtils.getSystemLanguage() : currentLocale;
        for (LanguageFormInfo info : languageFormInfos) {
            if (LanguageTagUtils.isSameLocaleNoRegion(info.getLocale(), currentLocale)) {
                return info;
            }
        }

        Locale localeEn = LanguageTagUtils.string2Locale("en");
        for (LanguageFormInfo info : languageFormInfos) {
            if (LanguageTagUtils.isSameLocaleNoRegion(info.getLocale(), localeEn)) {
                return info;
            }
        }

        return languageFormInfos.get(0);
    }

    public r<List<LanguageFormInfo>> getLanguages() {
        return languages;
    }

    public static class SettingViewModelFactory implements f.o.a0.b {
        @Override
        public <T extends z> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(SettingViewModel.class)) {
                return (T) new SettingViewModel(new AccountModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
