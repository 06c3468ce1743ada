/*
 * Passes the media picker's result to the permission helper. A picked list of LocalMedia goes to
 * the helper's onAlbumSuccessListener, and a cancel is ignored.
 */
package app.account.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragmentPermissionUtil;

import java.util.ArrayList;

public class AlbumResultListener implements OnResultCallbackListener<LocalMedia> {
    public final ProfileEditAvatarFragmentPermissionUtil permissionUtil;

    public AlbumResultListener(ProfileEditAvatarFragmentPermissionUtil permissionUtil) {
        this.permissionUtil = permissionUtil;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The listener is read when the result arrives, so one set after construction still gets
        // it. With none set, the result is dropped.
        if (this.permissionUtil.onAlbumSuccessListener != null) {
            this.permissionUtil.onAlbumSuccessListener.onAlbumSuccess(result);
        }
    }

    @Override
    public void onCancel() {
    }
}
