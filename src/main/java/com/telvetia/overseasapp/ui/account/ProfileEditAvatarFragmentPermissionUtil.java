/*
 * Guards album and camera access for the avatar fragment: it checks the runtime permissions,
 * records in the "telvetia_permission" preferences whether each kind was ever requested and ever
 * fully granted, and shows a dialog leading to the app's settings page when access is refused.
 * When every permission is granted it opens the system gallery for one image or the camera, each
 * with its own compress engine and result listener that are handed this object. Success listeners
 * are kept in public fields set through the setters.
 */
package com.telvetia.overseasapp.ui.account;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.permissionx.guolindev.PermissionMediator;
import com.telvetia.overseasapp.core.utils.DialogUtils;

import app.account.listener.AlbumResultListener;
import app.account.listener.AvatarCompressEngine;
import app.account.listener.AvatarFileCompressEngine;
import app.account.listener.CameraResultListener;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditAvatarFragmentPermissionUtil {
    /**
     * Only read by getInstance.
     */
    private static ProfileEditAvatarFragmentPermissionUtil instance;

    /**
     * Used only to load the dialog strings.
     */
    private Context context;
    /**
     * Used to request permissions, open the picker, host the dialogs and reach the activity for
     * permission checks.
     */
    private ProfileEditAvatarFragment fragment;
    public OnAlbumSuccessListener onAlbumSuccessListener;
    public OnCameraSuccessListener onCameraSuccessListener;

    private ProfileEditAvatarFragmentPermissionUtil(Context context, ProfileEditAvatarFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Returns the stored instance when it is set; otherwise builds and returns a new one bound to
     * the given context and fragment.
     */
    public static ProfileEditAvatarFragmentPermissionUtil getInstance(Context context, ProfileEditAvatarFragment fragment) {
        if (instance == null) {
            synchronized (ProfileEditAvatarFragmentPermissionUtil.class) {
                if (instance == null)
                    return new ProfileEditAvatarFragmentPermissionUtil(context, fragment);
            }
        }
        return instance;
    }

    public ProfileEditAvatarFragmentPermissionUtil openPermissionsForAlbum() {
        // When the permissions are not held and were asked for before but never fully granted, it
        // goes straight to the settings dialog, e.g. KEY_OF_ALBUM true and KEY_OF_ALBUM_ACCEPT
        // false; on a first attempt both are false and the system request runs.
        if (!isOpenAlbum()) {
            boolean isRequestedForAlbum = SPUtils.getInstance("telvetia_permission").getBoolean("KEY_OF_ALBUM", false);
            boolean isRequestedForAlbumAccept = SPUtils.getInstance("telvetia_permission").getBoolean("KEY_OF_ALBUM_ACCEPT", false);

            if (isRequestedForAlbum && !isRequestedForAlbumAccept) {
                showMySelfDialogForAlbum();
                return this;
            }
        }
        new PermissionMediator(fragment)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(this::onAlbumPermissionResult);
        return this;
    }

    public void onAlbumPermissionResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // The requested flag is written on every result and the accept flag only on a full grant;
        // nothing here clears the accept flag, so once set, a later lack of permission leads to a
        // fresh system request rather than the dialog.
        SPUtils.getInstance("telvetia_permission").put("KEY_OF_ALBUM", true);
        if (allGranted) {
            SPUtils.getInstance("telvetia_permission").put("KEY_OF_ALBUM_ACCEPT", true);
            // Opens the system gallery for a single image, compresses it, and delivers the result
            // to AlbumResultListener.
            PictureSelector.create(fragment)
                    .openSystemGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCompressEngine(new AvatarFileCompressEngine(this))
                    .forSystemResult(new AlbumResultListener(this));
        } else {
            // Any partial or full denial shows the settings dialog at once.
            showMySelfDialogForAlbum();
        }
    }

    public ProfileEditAvatarFragmentPermissionUtil openPermissionsForCamera() {
        // Same rule as for the album, using the camera flags.
        if (!isOpenCamera()) {
            boolean isRequestedForCamera = SPUtils.getInstance("telvetia_permission").getBoolean("KEY_OF_CAMERA", false);
            boolean isRequestedForCameraAccept = SPUtils.getInstance("telvetia_permission").getBoolean("KEY_OF_CAMERA_ACCEPT", false);

            if (isRequestedForCamera && !isRequestedForCameraAccept) {
                showMySelfDialogForCamera();
                return this;
            }
        }
        new PermissionMediator(fragment)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(this::onCameraPermissionResult);
        return this;
    }

    public void onCameraPermissionResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        SPUtils.getInstance("telvetia_permission").put("KEY_OF_CAMERA", true);
        if (allGranted) {
            SPUtils.getInstance("telvetia_permission").put("KEY_OF_CAMERA_ACCEPT", true);
            // Opens the camera for a photo, compresses it, and delivers the result to
            // CameraResultListener.
            PictureSelector.create(fragment)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new AvatarCompressEngine(this))
                    .forResult(new CameraResultListener(this));
        } else {
            showMySelfDialogForCamera();
        }
    }

    private void showMySelfDialogForAlbum() {
        // The dialog is shown on the avatar fragment's parent FragmentManager; the left button
        // does nothing and the right opens the app's details page in system settings, where the
        // user can grant access.
        DialogUtils.showBlurDialog(fragment.getParentFragmentManager(),
                context.getString(R.string.feedback_dialog_message_picture),
                context.getString(R.string.action_cancel),
                context.getString(R.string.action_confirm),
                new CommonBlurDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onClickLeft(View view) {
                        /* do nothing */
                    }

                    @Override
                    public void onClickRight(View view) {
                        AppUtils.launchAppDetailsSettings();
                    }
                });
    }

    private void showMySelfDialogForCamera() {
        DialogUtils.showBlurDialog(fragment.getParentFragmentManager(),
                context.getString(R.string.feedback_dialog_message_camera),
                context.getString(R.string.action_cancel),
                context.getString(R.string.action_confirm),
                new CommonBlurDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onClickLeft(View view) {
                        /* do nothing */
                    }

                    @Override
                    public void onClickRight(View view) {
                        AppUtils.launchAppDetailsSettings();
                    }
                });
    }

    //check if album permissions are enabled
    public boolean isOpenAlbum() {
        // With no activity attached the permissions count as not held.
        if (fragment.getActivity() == null) return false;
        // Checks against this process's own pid and uid.
        boolean hasWritePermission = fragment.getActivity().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        boolean hasReadPermission = fragment.getActivity().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        return hasWritePermission && hasReadPermission;
    }

    //check if camera permissions are enabled
    public boolean isOpenCamera() {
        // Camera access counts as open only when camera, write and read storage are all granted.
        if (fragment.getActivity() == null) return false;
        boolean hasCameraPermission = fragment.getActivity().checkPermission(Manifest.permission.CAMERA, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        boolean hasWritePermission = fragment.getActivity().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        boolean hasReadPermission = fragment.getActivity().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        return hasCameraPermission && hasWritePermission && hasReadPermission;
    }

    //callback interface of success listener
    public interface OnAlbumSuccessListener {
        void onAlbumSuccess(ArrayList<LocalMedia> result);
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnAlbumSuccessListener(OnAlbumSuccessListener listener) {
        onAlbumSuccessListener = listener;
    }

    public interface OnCameraSuccessListener {
        void onCameraSuccess(ArrayList<LocalMedia> result);
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnCameraSuccessListener(OnCameraSuccessListener listener) {
        onCameraSuccessListener = listener;
    }
}
