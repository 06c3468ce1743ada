/*
 * Decides, for the charging screen, whether to start location updates, ask for location
 * permission, or send the user to system settings to turn on GPS. checkMapSettingV2 is the entry
 * point. It reads whether the GPS provider is enabled and whether fine or coarse permission is
 * held, then routes to needToOpenLocation or needToOpenGPS. needToOpenLocation runs the system
 * permission request once and records that in shared preferences. After that it shows the app's
 * own dialog, which points to the app's settings page. Two static flags stop either dialog from
 * being stacked, clearDialog resets them, and a registered OnUpdateLocationMessageListener is told
 * when permission is granted.
 */
package com.telvetia.overseasapp.ui.charge;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.components.CommonBlurDialog95;
import com.telvetia.overseasapp.core.components.LocationBlurDialog;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.core.utils.DialogUtils;

import java.util.List;

import app.charge.ChargeLocationUpdater;

public class ChargePermissionCheckUtil {

    private static final String TAG = ChargePermissionCheckUtil.class.getSimpleName();

    private static ChargePermissionCheckUtil instance;

    /**
     * Host screen; it supplies the context, string resources, fragment manager and
     * startActivityForResult for the dialogs and requests here.
     */
    private ChargeMainActivity activity;
    /**
     * Static, so the guard holds across every instance: true while the settings-permission dialog
     * is up, reset only by its two button callbacks or by clearDialog.
     */
    private static boolean isShowLocationDialog = false;
    /**
     * Same kind of guard for the turn-on-GPS dialog; it is set in needToOpenGPS.
     */
    private static boolean isShowGpsDialog = false;

    /**
     * Run after a grant in onLocationPermissionResult; while it is null, a grant triggers nothing
     * here.
     */
    private OnUpdateLocationMessageListener onUpdateLocationMessageListener;


    private void checkMapSetting() {
        final LocationManager locationManager = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            PermissionBuilder builder = PermissionX.init(activity)
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            builder.explainReasonBeforeRequest();
            builder.onExplainRequestReason(this::showRationaleDialog);
            builder.onForwardToSettings(this::showForwardSettingDialog);
            builder.request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    if (onUpdateLocationMessageListener != null) {
                        onUpdateLocationMessageListener.updateLocation();
                    }
                } else {
                    CommonToastUtils.INSTANCE.showShort(activity, activity.getString(R.string.permission_prompt));
                }
            });
        } else {
            DialogUtils.showBlurSecurityDialog(activity.getSupportFragmentManager(), activity.getString(R.string.location_tips_title),
                    activity.getString(R.string.location_tips_content), activity.getString(R.string.location_open_cancel),
                    activity.getString(R.string.location_open), new LocationBlurDialog.OnDialogBtnClickListener() {
                        @Override
                        public void onClickLeft(View v) {
                        }

                        @Override
                        public void onClickRight(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            activity.startActivityForResult(intent, ChargeMainActivity.LOCATION_SETTING_REQUEST_CODE);
                        }
                    });
        }
    }

    /**
     * Matches PermissionX's explain-reason callback shape: the rationale dialog is built around
     * deniedList and handed to the scope, which drives the follow-up request from the dialog's
     * buttons.
     */
    public void showRationaleDialog(ExplainScope scope, List<String> deniedList) {
        CommonBlurDialog95 dialog = DialogUtils.createPermissionRequestDialog95(true,
                activity.getString(R.string.map_dialog_message),
                activity.getString(R.string.action_cancel),
                activity.getString(R.string.action_confirm),
                deniedList);
        // 显示申请权限的说明对话框
        scope.showRequestReasonDialog(dialog);
    }

    /**
     * Matches PermissionX's forward-to-settings callback shape: the dialog carries deniedList and
     * the scope shows it, with the positive button labelled for settings.
     */
    public void showForwardSettingDialog(ForwardScope scope, List<String> deniedList) {
        CommonBlurDialog displayDialog = DialogUtils.createPermissionRequestDialog(
                activity.getString(R.string.map_forward_setting_message),
                activity.getString(R.string.action_cancel),
                activity.getString(R.string.action_setting),
                deniedList);
        // 显示前往设置的对话框
        scope.showForwardToSettingsDialog(displayDialog);
    }


    /**
     * Result callback for the request made in needToOpenLocation. The asked-before flag is written
     * first, whatever the outcome, so every later needToOpenLocation skips the system prompt. For
     * example, a first call that is denied sets the flag and shows the own dialog; a second call
     * goes straight to that dialog.
     */
    public void onLocationPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        SPUtils.getInstance("telvetia_permission").put("KEY_OF_LOCATION", true);
        if (allGranted) {
            LogUtils.log(Log.DEBUG, TAG, " ChargeMainActivity.needToOpenLocation..permission to Location is ok");
            if (this.onUpdateLocationMessageListener != null) {
                this.onUpdateLocationMessageListener.updateLocation();
            }
        } else {
            // On denial the app's own dialog is shown, and it can only send the user to the app's
            // settings page.
            showMySelfDialogForLocation();
        }
    }


    /**
     * Chooses between the system permission prompt and the app's own dialog using the
     * KEY_OF_LOCATION flag in the telvetia_permission preferences. The flag defaults to false, so
     * a fresh install gets the system prompt.
     */
    public void needToOpenLocation() {
        boolean locationAsked = SPUtils.getInstance("telvetia_permission").getBoolean("KEY_OF_LOCATION", false);
        if (locationAsked) { //已经申请过定位权限，直接弹出提示窗口
            showMySelfDialogForLocation();
        } else {
            PermissionX.init(activity)
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .request(this::onLocationPermissionResult);
        }
    }


    private ChargePermissionCheckUtil(ChargeMainActivity activity) {
        this.activity = activity;
    }

    public static ChargePermissionCheckUtil getInstance(ChargeMainActivity activity) {
        if (instance == null) {
            synchronized (ChargePermissionCheckUtil.class) {
                if (instance == null) {
                    return new ChargePermissionCheckUtil(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Shows at most one copy of the location-permission dialog; a second call while it is up
     * returns at once. The left button only clears the flag, and the right button opens this app's
     * details settings page, where location can be granted by hand.
     */
    private void showMySelfDialogForLocation() {
        if (isShowLocationDialog) {
            return;
        }
        isShowLocationDialog = true;
        DialogUtils.showBlurDialog95(activity.getSupportFragmentManager(), true,
                activity.getString(R.string.map_dialog_message),
                activity.getString(R.string.action_cancel),
                activity.getString(R.string.action_confirm), new CommonBlurDialog95.OnDialogBtnClickListener() {
                    @Override
                    public void onClickLeft(View v) {
                        isShowLocationDialog = false;
                    }

                    @Override
                    public void onClickRight(View v) {
                        AppUtils.launchAppDetailsSettings();
                        isShowLocationDialog = false;
                    }
                });
    }

    /**
     * Routes on two independent checks, GPS provider enabled and isOpenLocationService, giving
     * four cases. When GPS is off and no permission is held, both the GPS dialog and the
     * permission path run. Returns this so a caller can chain further calls.
     */
    public ChargePermissionCheckUtil checkMapSettingV2() {
        /**
         * 检查系统是否已经开启权限、GPS
         */
        LocationManager locationManager = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        // With GPS on and permission held, location updates start as after a grant.
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) && isOpenLocationService()) {
            //GPS已经打开，且有定位权限
            new ChargeLocationUpdater(activity).updateLocation();
        } else if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) && !isOpenLocationService()) {
            //GPS打开了但没有定位权限，需要打开定位权限
            needToOpenLocation();
        } else if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) && isOpenLocationService()) {
            //GPS没打开，有权限，提示打开GPS
            needToOpenGPS();
        } else if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) && !isOpenLocationService()) {
            //GPS没打开，权限也没给，先给GPS，再给权限
            needToOpenGPS();
            // Runs straight after needToOpenGPS returns; it does not wait for the GPS dialog to be
            // answered.
            needToOpenLocation();
        }
        return this;
    }

    /**
     * Resets both static guards so either dialog can be shown again, for cases where neither
     * button callback ran.
     */
    public void clearDialog() {
        isShowGpsDialog = false;
        isShowLocationDialog = false;
    }

    /* *
     * 检测定位权限
     * */
    public boolean isOpenLocationService() {
        // Passing this process's own pid and uid makes checkPermission a check of the app's own
        // grants.
        int fine = activity.checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.os.Process.myPid(), android.os.Process.myUid());
        int coarse = activity.checkPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.os.Process.myPid(), android.os.Process.myUid());

        // Either permission is enough, so a coarse-only grant counts as permission held.
        return (fine == PackageManager.PERMISSION_GRANTED) || (coarse == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 提醒打开GPS
     */
    public void needToOpenGPS() {
        // Returns at once if the GPS dialog is already up, so repeated checks don't stack copies.
        if (isShowGpsDialog) {
            return;
        }
        isShowGpsDialog = true;
        DialogUtils.showBlurSecurityDialog(activity.getSupportFragmentManager(), activity.getString(R.string.location_tips_title),
                activity.getString(R.string.location_tips_content), activity.getString(R.string.location_open_cancel),
                activity.getString(R.string.location_open), new LocationBlurDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onClickLeft(View v) {
                        isShowGpsDialog = false;
                    }

                    @Override
                    public void onClickRight(View v) {
                        // Opens the system location source settings; the result returns to the
                        // host under LOCATION_SETTING_REQUEST_CODE.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(intent, ChargeMainActivity.LOCATION_SETTING_REQUEST_CODE);
                        isShowGpsDialog = false;
                    }
                });
    }

    public void setOnUpdateLocationMessageListener(OnUpdateLocationMessageListener onUpdateLocationMessageListener) {
        this.onUpdateLocationMessageListener = onUpdateLocationMessageListener;
    }

    /**
     * Hook implemented by the host and run after a grant in onLocationPermissionResult.
     */
    public interface OnUpdateLocationMessageListener {
        void updateLocation();
    }
}
