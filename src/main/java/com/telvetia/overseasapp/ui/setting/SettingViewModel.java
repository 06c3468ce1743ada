/*
 * Drives the settings screen: on construction it measures the app's cache directories, builds a
 * fixed list of offered languages and loads the user's settings from the server into
 * SettingManager and ldSettingInfo. Later actions (clearing cache, logout, account closure,
 * language switches, notification refresh) each update a LiveData the screen observes. The network
 * calls show loading, run via RxScheduler.io_mains and are tied to this ViewModel's lifecycle
 * through AutoDispose. Logout and account closure clear TokenManager and AccountManager state on
 * success, and the error toasts cast owner to SettingActivity, so the owner must be that activity.
 */
package com.telvetia.overseasapp.ui.setting;

import android.content.Context;
import android.os.Environment;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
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

import app.setting.SettingRecreateActivitiesObserver;

import autodispose2.AutoDispose;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingViewModel extends BaseViewModel {
    /**
     * Published from SettingManager after the initial load and after each successful language
     * update.
     */
    public final MutableLiveData<UserSettingInfo> ldSettingInfo = new MutableLiveData<UserSettingInfo>();
    /**
     * Last notification permission read from the system by onRefreshNotification.
     */
    public final MutableLiveData<Boolean> ldNotification = new MutableLiveData<Boolean>();
    private final MutableLiveData<String> cacheSize = new MutableLiveData<String>();
    /**
     * Receives the success response, or on failure the failed response itself after the toast.
     */
    private final MutableLiveData<IBaseResponse> logoutResult = new MutableLiveData<IBaseResponse>();
    /**
     * Holds the success response or, on failure, a new bean carrying status code and message with
     * null data; onClearCloseAccount resets it to null.
     */
    private final MutableLiveData<BaseResponseBean<Boolean>> closeAccountResult = new MutableLiveData<BaseResponseBean<Boolean>>();
    private final MutableLiveData<List<LanguageFormInfo>> languages = new MutableLiveData<List<LanguageFormInfo>>();
    private AccountModel accountModel;
    /**
     * Starts true and returns to true in onClearCloseAccount.
     */
    private boolean closeAccountAccept = true;
    /**
     * Starts false and is only ever set to true in this class, when a chosen locale differs from
     * the one in effect.
     */
    public boolean languageChanged = false;

    public SettingViewModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        init();
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    private void calcCacheSize() {
        // Total bytes of the external and internal cache directories are summed before formatting.
        long fileSize = FileUtils.getLength(Utils.getApp().getExternalCacheDir());
        fileSize += FileUtils.getLength(Utils.getApp().getCacheDir());
        cacheSize.setValue(formatSize(fileSize));
    }

    /**
     * The first division is long division, so sub-kilobyte remainders drop before the value
     * becomes a double. For example, 5,767,168 bytes gives 5632 then 5.5, formatted "5.50M";
     * 2,147,483,648 bytes reaches 2048 MB and so continues to "2.00GB"; 512,000 bytes gives 500
     * then 0.48828125, formatted "0.49M".
     */
    private static String formatSize(long dataSize) {
        double result = dataSize / 1024;
        result = result / 1024;
        if (result < 1024) {
            // Building from Double.toString makes the half-up rounding to two places work on the
            // decimal digits shown.
            BigDecimal bd = new BigDecimal(Double.toString(result));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        result = result / 1024;
        if (result < 1024) {
            BigDecimal bd = new BigDecimal(Double.toString(result));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        result = result / 1024;
        BigDecimal bd = new BigDecimal(result);
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public void onClearCache() {
        FileUtils.deleteAllInDir(Utils.getApp().getCacheDir());
        // The internal cache is always emptied, and the external one only when external storage
        // reports mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            FileUtils.deleteAllInDir(Utils.getApp().getExternalCacheDir());
        }
        // Recalculates so the observed size reflects what the deletion left behind.
        calcCacheSize();
    }

    private void init() {
        calcCacheSize();

        ArrayList<LanguageFormInfo> languageFormInfos = new ArrayList<LanguageFormInfo>();

        // The three offered locales are in a fixed order: Chinese in Hans script, English, then
        // nb; getCurrentLanguageInfo falls back to index 0 as a last resort.
        languageFormInfos.add(new LanguageFormInfo(R.string.setting_language_zh, new Locale.Builder().setLanguage("zh").setScript("Hans").build()));
        languageFormInfos.add(new LanguageFormInfo(R.string.setting_language_en, new Locale.Builder().setLanguage("en").build()));
        languageFormInfos.add(new LanguageFormInfo(R.string.setting_language_no, new Locale.Builder().setLanguage("nb").build()));
        // The list is published before the request, so getCurrentLanguageInfo can use it right
        // after construction.
        languages.setValue(languageFormInfos);

        showLoading(true);
        accountModel.getSettingInfo().compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(this)).subscribe(new BaseConsumer<UserSettingInfo>() {
            @Override
            public void onBizSucceed(IBaseResponse<UserSettingInfo> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;
                showLoading(false);
                UserSettingInfo info = (UserSettingInfo) response.getData();

                // The server data goes into SettingManager first, and the screen then gets
                // SettingManager's copy rather than the raw response.
                SettingManager.getInstance().updateSettingInfo(info);
                ldSettingInfo.setValue(SettingManager.getInstance().getSettingInfo());
            }

            @Override
            public void onBizFailed(IBaseResponse<UserSettingInfo> baseResponse) {
                showLoading(false);

                CommonToastUtils.INSTANCE.showShort((SettingActivity) owner, baseResponse.getStatusMessage());
            }

        });
    }

    public void onRefreshNotification(Context context) {
        boolean notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // Boolean.TRUE.equals treats a not-yet-set value as false, so a first call with
        // notifications off counts as unchanged.
        if (notificationEnabled != Boolean.TRUE.equals(ldNotification.getValue())) {
            UserSettingInfo info = new UserSettingInfo();
            info.setMsgNotification(notificationEnabled ? "0" : "1");
        }
        ldNotification.setValue(notificationEnabled);
    }

    public MutableLiveData<String> cacheSize() {
        return cacheSize;
    }

    /**
     * On success this clears the token, the user info and the settings, then publishes the
     * response; on failure it toasts and publishes the failure.
     */
    public void onLogout() {
        showLoading(true);
        accountModel.logout().compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(this)).subscribe(new BaseConsumer<Boolean>() {
            @Override
            public void onBizSucceed(IBaseResponse<Boolean> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;
                showLoading(false);
                TokenManager.getInstance().clear();
                AccountManager.getInstance().clearUserInfo();
                // Passes no observer, unlike onClearLanguageToDefault, which passes
                // SettingRecreateActivitiesObserver.instance.
                SettingManager.getInstance().clear(null);
                logoutResult.setValue(response);
            }

            @Override
            public void onBizFailed(IBaseResponse<Boolean> baseResponse) {
                showLoading(false);
                CommonToastUtils.INSTANCE.showShort((SettingActivity) owner, baseResponse.getStatusMessage());
                logoutResult.setValue(baseResponse);
            }

        });
    }

    public void onCloseAccount() {
        showLoading(true);
        accountModel.closeAccount().compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(this)).subscribe(new BaseConsumer<Boolean>() {
            @Override
            public void onBizSucceed(IBaseResponse<Boolean> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;

                // Account closure clears the token and user info but leaves SettingManager
                // untouched, unlike logout.
                TokenManager.getInstance().clear();
                AccountManager.getInstance().clearUserInfo();
                showLoading(false);
                closeAccountResult.setValue(response);
            }

            @Override
            public void onBizFailed(IBaseResponse<Boolean> baseResponse) {
                showLoading(false);
                // Wrapping the failure gives observers one response type whichever way the call
                // ends.
                closeAccountResult.setValue(new BaseResponseBean<Boolean>(baseResponse.getStatusCode(), baseResponse.getStatusMessage(), null));
            }

        });
    }

    public MutableLiveData<BaseResponseBean<Boolean>> getCloseAccountResult() {
        return closeAccountResult;
    }

    public MutableLiveData<IBaseResponse> getLogoutResult() {
        return logoutResult;
    }

    public void onCloseAccountAccept(boolean accepted) {
        closeAccountAccept = accepted;
    }

    public boolean isCloseAccountAccept() {
        return closeAccountAccept;
    }

    /**
     * Resets both the published result and the consent flag for the next attempt.
     */
    public void onClearCloseAccount() {
        closeAccountResult.setValue(null);
        closeAccountAccept = true;
    }

    public void onClearLanguageToDefault() {
        SettingManager.getInstance().clear(SettingRecreateActivitiesObserver.instance);
    }

    public void onLanguageChanged(Locale locale) {
        onLanguageChanged(locale, true);
    }

    /**
     * The chosen locale is compared, ignoring region, with the applied language or the system one
     * when none is applied; en-GB against en counts as unchanged, and nb against en sets
     * languageChanged. isClearAll only decides whether loading is shown.
     */
    public void onLanguageChanged(Locale locale, boolean isClearAll) {
        Locale activityLanguage = LanguageTagUtils.getAppliedLanguage();
        activityLanguage = activityLanguage == null ? LanguageTagUtils.getSystemLanguage() : activityLanguage;
        if (!LanguageTagUtils.isSameLocaleNoRegion(locale, activityLanguage)) {
            languageChanged = true;
        }

        UserSettingInfo info = new UserSettingInfo();
        info.setLanguage(locale.toLanguageTag());
        // SettingManager takes the new tag before the request, so the local change stays even if
        // the server call fails.
        SettingManager.getInstance().updateLanguage(info.getLanguage());
        // refresh api
        if (isClearAll) showLoading(true);
        accountModel.updateSettingInfo(info).compose(RxScheduler.io_mains()).to(AutoDispose.autoDisposable(this)).subscribe(new BaseConsumer<UserSettingInfo>() {
            @Override
            public void onBizSucceed(IBaseResponse<UserSettingInfo> baseResponse) {
                BaseResponseBean response = (BaseResponseBean) baseResponse;
                if (isClearAll) showLoading(false);
                // Publishes SettingManager's settings, which already hold the language set above.
                ldSettingInfo.setValue(SettingManager.getInstance().getSettingInfo());
            }

            @Override
            public void onBizFailed(IBaseResponse<UserSettingInfo> baseResponse) {
                if (isClearAll) showLoading(false);
                CommonToastUtils.INSTANCE.showShort((SettingActivity) owner, baseResponse.getStatusMessage());
            }

        });
    }

    /**
     * Matches the applied language (or the system language when none is applied) against the list,
     * ignoring region, then falls back to English, then to the first entry. For example, a system
     * locale of de with no applied language returns the English entry.
     */
    public LanguageFormInfo getCurrentLanguageInfo() {
        List<LanguageFormInfo> languageFormInfos = getLanguages().getValue();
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

    public MutableLiveData<List<LanguageFormInfo>> getLanguages() {
        return languages;
    }

    /**
     * Builds SettingViewModel with a fresh AccountModel, whose constructor starts the cache scan
     * and settings request at once; any other requested class throws IllegalArgumentException.
     */
    public static class SettingViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(SettingViewModel.class)) {
                return (T) new SettingViewModel(new AccountModel());
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
