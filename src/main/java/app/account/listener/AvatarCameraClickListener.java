/*
 * On click, gets the permission helper for this fragment through getInstance and asks it to open
 * camera permissions. It then registers a success callback that hands the captured media to the
 * fragment's static forwardAlbumResult.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragment;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragmentPermissionUtil;

public final class AvatarCameraClickListener implements View.OnClickListener {
    public final ProfileEditAvatarFragment fragment;

    public AvatarCameraClickListener(ProfileEditAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditAvatarFragment avatarFragment = this.fragment;
        // The callback captures the local fragment reference, so the result reaches the fragment
        // that was current at click time.
        ProfileEditAvatarFragmentPermissionUtil.getInstance(avatarFragment.getContext(), avatarFragment)
                .openPermissionsForCamera()
                .setOnCameraSuccessListener(result -> ProfileEditAvatarFragment.forwardAlbumResult(avatarFragment, result));
    }
}
