package app.account.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telvetia.overseasapp.ui.account.LoginByCodeFragment;

public final class LoginByCodeEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginByCodeFragment fragment;

    public LoginByCodeEditorActionListener(LoginByCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        this.fragment.handleEditorAction(textView, actionId, keyEvent);
        // Returning false reports the action as unhandled, so the TextView's default handling
        // still runs after handleEditorAction.
        return false;
    }
}
