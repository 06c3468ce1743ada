/*
 * On click, gets the gender editor fragment from the router and adds it into the profile container
 * through the profile fragment's parent manager.
 */
package app.account.listener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.ui.account.ProfileFragment;

public final class GenderEditClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    public GenderEditClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws if the route does not resolve to a Fragment.
        Fragment genderFragment = (Fragment) BaseRouterUtils.navigation("/account/profile_edit_gender_fragment");
        FragmentManager parentFragmentManager = this.profileFragment.getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        // Using add rather than replace keeps the profile content underneath intact.
        transaction.add(R.id.profile_container, genderFragment);
        // Recording this on the back stack lets a back press, as the editors' back buttons do, pop
        // the editor and return to the profile.
        transaction.addToBackStack("/account/profile_edit_gender_fragment");
        transaction.commit();
    }
}
