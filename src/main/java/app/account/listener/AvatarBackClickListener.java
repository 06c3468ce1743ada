/*
 * Click handler that forwards a tap to the host activity's onBackPressed. requireActivity throws
 * IllegalStateException if the fragment is no longer attached.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.ProfileEditAvatarFragment;

public final class AvatarBackClickListener implements View.OnClickListener {
    public final ProfileEditAvatarFragment fragment;

    public AvatarBackClickListener(ProfileEditAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
