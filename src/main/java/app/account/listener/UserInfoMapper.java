package app.account.listener;

import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.account.LoginViewModel;

import i.a.a.e.d_2;
import i.a.a.f.e.c.k_2;

public class UserInfoMapper implements d_2 {
    public UserInfoMapper(LoginViewModel viewModel) {
    }

    @Override
    public Object apply(Object o) {
        BaseResponseBean bean = (BaseResponseBean) o;
        UserInfo userInfo = (UserInfo) bean.getData();
        // Saves only when data is present. The bean is passed on either way, so an empty payload
        // does not stop the chain.
        if (null != userInfo) {
            AccountManager.getInstance().saveUserInfo(userInfo);
        }
        return i.a.a.h.a.R(new k_2(bean));
    }
}
