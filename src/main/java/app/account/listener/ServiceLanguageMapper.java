/*
 * RxJava mapping step for the user-settings response. It records in the view model whether the
 * server returned a language and, if it did, applies that language through SettingManager. It then
 * passes the same response on, wrapped in a one-item Observable.
 */
package app.account.listener;

import android.text.TextUtils;

import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.core.manager.SettingManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.ServiceLanguageStatue;
import com.telvetia.overseasapp.ui.account.LoginViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class ServiceLanguageMapper implements Function {
    public final LoginViewModel viewModel;

    public ServiceLanguageMapper(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object result) {
        BaseResponseBean bean = (BaseResponseBean) result;
        // A response whose data is null throws NullPointerException at getLanguage, and RxJava
        // delivers that to onError.
        UserSettingInfo userSettingInfo = (UserSettingInfo) bean.getData();
        String remoteLanguageCode = userSettingInfo.getLanguage();
        // TextUtils.isEmpty treats null and an empty string alike, so both mark the status fail
        // and leave the local language unchanged.
        if (TextUtils.isEmpty(remoteLanguageCode)) {
            viewModel.currentServiceLanguageStatue = ServiceLanguageStatue.fail;
        } else {
            viewModel.currentServiceLanguageStatue = ServiceLanguageStatue.success;
            SettingManager.getInstance().updateLanguage(remoteLanguageCode, null);
        }
        return Observable.just(bean);
    }
}
