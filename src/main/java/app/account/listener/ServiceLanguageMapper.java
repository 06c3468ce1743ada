package app.account.listener;

import android.text.TextUtils;

import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.core.manager.SettingManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.ServiceLanguageStatue;
import com.telvetia.overseasapp.ui.account.LoginViewModel;

import i.a.a.e.d_2;
import i.a.a.f.e.c.k_2;

public class ServiceLanguageMapper implements d_2 {
    public final LoginViewModel viewModel;

    public ServiceLanguageMapper(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        BaseResponseBean bean = (BaseResponseBean) o;
        UserSettingInfo userSettingInfo = (UserSettingInfo) bean.getData();
        String remoteLanguageCode = userSettingInfo.getLanguage();
        // TextUtils.isEmpty treats null as empty. An empty language marks the status fail and
        // keeps the local setting. Otherwise the server language is applied locally.
        if (TextUtils.isEmpty(remoteLanguageCode)) {
            viewModel.currentServiceLanguageStatue = ServiceLanguageStatue.fail;
        } else {
            viewModel.currentServiceLanguageStatue = ServiceLanguageStatue.success;
            SettingManager.getInstance().updateLanguage(remoteLanguageCode, null);
        }
        // The same response bean is passed on, whichever branch ran.
        return i.a.a.h.a.R(new k_2(bean));
    }
}
