/*
 * Tracks whether the dialog counts as shown. Each show variant clears the flag before delegating
 * to DialogFragment, and both dismiss variants set it before delegating.
 */
package com.telvetia.overseasapp.framework.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * DialogFragment基类，封装一些业务无关的基础功能方法。
 *
 */
public class BaseDialogFragment extends DialogFragment {
    /**
     * Starts true, so a dialog that was never shown reads as dismissed; only the overridden show
     * and dismiss methods change it.
     */
    private boolean dismissed = true;

    public boolean isDismissed() {
        return dismissed;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        dismissed = false;
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        super.show(manager, tag);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        dismissed = false;
        super.showNow(manager, tag);
    }

    @Override
    public void dismiss() {
        dismissed = true;
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        dismissed = true;
        super.dismissAllowingStateLoss();
    }
}
