package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragment;

public final class AvatarBackClickListener implements View.OnClickListener {
    public final ProfileEditAvatarFragment fragment;

    public AvatarBackClickListener(ProfileEditAvatarFragment profileEditAvatarFragment) {
        this.fragment = profileEditAvatarFragment;
    }

    /**
     * Goes through the activity's back handling, giving the same result as the system Back key.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
