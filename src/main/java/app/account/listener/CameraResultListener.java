/*
 * Hands media captured with the picture selector's camera to the util's camera-success listener,
 * if one is set. A cancel does nothing.
 */
package app.account.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragmentPermissionUtil;

import java.util.ArrayList;

public class CameraResultListener implements OnResultCallbackListener<LocalMedia> {

    public final ProfileEditAvatarFragmentPermissionUtil util;

    public CameraResultListener(ProfileEditAvatarFragmentPermissionUtil util) {
        this.util = util;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The listener is read from the util when the result arrives, so one set after
        // construction is still used.
        if (util.onCameraSuccessListener != null) {
            util.onCameraSuccessListener.onCameraSuccess(result);
        }
    }

    @Override
    public void onCancel() {

    }

}
