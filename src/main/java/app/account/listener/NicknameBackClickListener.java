/*
 * Makes the nickname editor's back button act like the host activity's system back press.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.ProfileEditNicknameFragment;

public final class NicknameBackClickListener implements View.OnClickListener {
    public final ProfileEditNicknameFragment fragment;

    public NicknameBackClickListener(ProfileEditNicknameFragment profileEditNicknameFragment) {
        this.fragment = profileEditNicknameFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        this.fragment.requireActivity().onBackPressed();
    }
}
