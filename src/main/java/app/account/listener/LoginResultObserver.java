/*
 * Closes the login activity once the observed response reports success. A null or failed response
 * leaves the activity open.
 */
package app.account.listener;

import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.ui.account.LoginActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class LoginResultObserver implements Observer {
    public final LoginActivity loginActivity;

    public LoginResultObserver(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onChanged(Object result) {
        IBaseResponse response = (IBaseResponse) result;
        // Throws NullPointerException at once if the observer was built without an activity.
        Objects.requireNonNull(this.loginActivity);
        if (response != null && response.isSuccess()) {
            this.loginActivity.finish();
        }
    }
}
