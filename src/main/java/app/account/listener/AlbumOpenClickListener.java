package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragment;
import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragmentPermissionUtil;

public final class AlbumOpenClickListener implements View.OnClickListener {
    public final ProfileEditAvatarFragment fragment;

    public AlbumOpenClickListener(ProfileEditAvatarFragment profileEditAvatarFragment) {
        this.fragment = profileEditAvatarFragment;
    }

    /**
     * The fragment is read at click time, and the album result list goes to forwardAlbumResult
     * together with that same fragment instance.
     */
    @Override
    public final void onClick(View view) {
        ProfileEditAvatarFragment profileEditAvatarFragment = this.fragment;
        ProfileEditAvatarFragmentPermissionUtil.getInstance(profileEditAvatarFragment.getContext(), profileEditAvatarFragment).openPermissionsForAlbum()
                .setOnAlbumSuccessListener(list -> ProfileEditAvatarFragment.forwardAlbumResult(profileEditAvatarFragment, list));
    }
}
