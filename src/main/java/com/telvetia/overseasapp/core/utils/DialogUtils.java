/*
 * Factory helpers that build blur-style dialog fragments, give each one the same no-frame style
 * and CommonBlurDialog theme, and either return it unshown or show it at once. The show methods
 * call showNow, which commits the transaction synchronously, so the dialog is attached by the time
 * they return. Like any synchronous commit, this cannot run after the FragmentManager has saved
 * its state. Every dialog except the location one is added under the tag "CommonBlurDialog", so a
 * lookup by that tag can return any of those types.
 */
package com.telvetia.overseasapp.core.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.telvetia.overseasapp.core.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.components.CommonBlurDialog95;
import com.telvetia.overseasapp.core.components.CommonBlurSecurityCodeDialog;
import com.telvetia.overseasapp.core.components.LocationBlurDialog;

import java.util.List;

public class DialogUtils {

    /**
     * Returns a dialog that has not been shown, so the caller must show it. The permissions list
     * goes straight to the constructor.
     */
    public static CommonBlurDialog createPermissionRequestDialog(String title, String content, String btnTxt,
                                                                 List<String> permissions) {
        CommonBlurDialog mBasicAlarmDialog = new CommonBlurDialog(title, content,
                btnTxt, permissions);
        // setStyle takes effect only if it is called before the fragment creates its dialog, which
        // is why it runs before any show call.
        mBasicAlarmDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        return mBasicAlarmDialog;
    }

    /**
     * Works like createPermissionRequestDialog but builds the 95 variant and forwards the
     * isGeofence flag.
     */
    public static CommonBlurDialog95 createPermissionRequestDialog95(boolean isGeofence, String title, String content, String btnTxt,
                                                                 List<String> permissions) {
        CommonBlurDialog95 mBasicAlarmDialog = new CommonBlurDialog95(isGeofence, title, content,
                btnTxt, permissions);
        mBasicAlarmDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        return mBasicAlarmDialog;
    }

    /**
     * Unlike the void overload, this one returns the shown instance, so the caller can keep it and
     * dismiss it later.
     */
    public static CommonBlurDialog showBlurDialog(boolean returnNow, FragmentManager fragmentManager, String title, String content, String btnTxt,
                                                  CommonBlurDialog.OnDialogBtnClickListener listener) {
        CommonBlurDialog mBasicAlarmDialog = new CommonBlurDialog(title, content,
                btnTxt, listener);
        mBasicAlarmDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        mBasicAlarmDialog.showNow(fragmentManager, "CommonBlurDialog");
        return mBasicAlarmDialog;
    }

    /**
     * Gives the caller no handle; the dialog can be found again only by its tag.
     */
    public static void showBlurDialog(FragmentManager fragmentManager, String title, String content, String btnTxt,
                                      CommonBlurDialog.OnDialogBtnClickListener listener) {
        DialogFragment mBasicAlarmDialog = new CommonBlurDialog(title, content,
                btnTxt, listener);
        mBasicAlarmDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        mBasicAlarmDialog.showNow(fragmentManager, "CommonBlurDialog");
    }

    /**
     * Shown under the same tag as CommonBlurDialog even though it is a different class.
     */
    public static void showBlurDialog95(FragmentManager fragmentManager, boolean isGeofence, String title, String content, String btnTxt,
                                      CommonBlurDialog95.OnDialogBtnClickListener listener) {
        DialogFragment mBasicAlarmDialog = new CommonBlurDialog95(isGeofence, title, content,
                btnTxt, listener);
        mBasicAlarmDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        mBasicAlarmDialog.showNow(fragmentManager, "CommonBlurDialog");
    }

    /**
     * Only the PIN-check listener is passed; the dialog has no title or button texts.
     */
    public static CommonBlurSecurityCodeDialog showBlurSecurityDialog(FragmentManager fragmentManager,
                                                                      CommonBlurSecurityCodeDialog.OnCheckPinListener listener) {
        CommonBlurSecurityCodeDialog mBasicAlarmDialog = new CommonBlurSecurityCodeDialog(listener);
        mBasicAlarmDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        mBasicAlarmDialog.showNow(fragmentManager, "CommonBlurDialog");
        return mBasicAlarmDialog;
    }

    /**
     * Overloads the security-dialog name, but builds a two-button LocationBlurDialog and adds it
     * under its own "LocationBlurDialog" tag.
     */
    public static LocationBlurDialog showBlurSecurityDialog(FragmentManager fragmentManager,
                                                                      String title, String content, String positiveText, String negativeText, LocationBlurDialog.OnDialogBtnClickListener listener) {
        LocationBlurDialog mBasicAlarmDialog = new LocationBlurDialog(title, content, positiveText, negativeText, listener);
        mBasicAlarmDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonBlurDialog);
        mBasicAlarmDialog.showNow(fragmentManager, "LocationBlurDialog");
        return mBasicAlarmDialog;
    }
}
