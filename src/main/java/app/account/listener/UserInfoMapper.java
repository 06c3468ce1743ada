/*
 * RxJava mapping step for the user-info response. A non-null UserInfo payload is saved through
 * AccountManager, and the same response is passed on as a one-item Observable.
 */
package app.account.listener;

import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.account.LoginViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class UserInfoMapper implements Function {
    public UserInfoMapper(LoginViewModel viewModel) {
    }

    @Override
    public Object apply(Object result) {
        BaseResponseBean bean = (BaseResponseBean) result;
        UserInfo userInfo = (UserInfo) bean.getData();
        // A response without data is passed on unchanged, and stored account info is left as it
        // was.
        if (null != userInfo) {
            AccountManager.getInstance().saveUserInfo(userInfo);
        }
        return Observable.just(bean);
    }
}
