/*
 * Forwards IME editor actions from a text field to the password-login fragment's own handler.
 */
package app.account.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telvetia.overseasapp.ui.account.LoginByPwdFragment;

public final class LoginByPwdEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginByPwdFragment fragment;

    public LoginByPwdEditorActionListener(LoginByPwdFragment loginByPwdFragment) {
        this.fragment = loginByPwdFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        this.fragment.onEditorAction(textView, actionId, keyEvent);
        // Returning false marks the action as not consumed, so the framework's default handling
        // can still run.
        return false;
    }
}
