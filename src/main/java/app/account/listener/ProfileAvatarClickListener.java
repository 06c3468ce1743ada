/*
 * Opens the avatar editor over the profile screen. The fragment comes from the router, is added
 * into R.id.profile_container of the parent manager, and is put on the back stack under its route
 * path.
 */
package app.account.listener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.account.ProfileFragment;

import java.util.Objects;

public final class ProfileAvatarClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileAvatarClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        Fragment avatarFragment = (Fragment) BaseRouterUtils.navigation("/account/profile_edit_avatar_fragment");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        // add, unlike replace, keeps the profile fragment underneath. The back-stack entry lets a
        // back press, such as the one AvatarBackClickListener sends, pop the editor and show the
        // profile again.
        transaction.add(R.id.profile_container, avatarFragment);
        transaction.addToBackStack("/account/profile_edit_avatar_fragment");
        transaction.commit();
    }
}
