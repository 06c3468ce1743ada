/*
 * Opens the birthday editor on top of the profile screen with the same steps as the avatar entry:
 * router lookup by path, add into R.id.profile_container, a back-stack entry named after the
 * route, then commit.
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

public final class ProfileBirthdayClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileBirthdayClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        // The cast assumes the route yields a Fragment. commit schedules the add asynchronously
        // and throws IllegalStateException if the activity state is already saved.
        Fragment birthdayFragment = (Fragment) BaseRouterUtils.navigation("/account/profile_edit_birthday_fragment");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        transaction.add(R.id.profile_container, birthdayFragment);
        transaction.addToBackStack("/account/profile_edit_birthday_fragment");
        transaction.commit();
    }
}
