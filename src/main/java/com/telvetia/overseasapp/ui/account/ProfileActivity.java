/*
 * Hosts the profile screen: it inflates a container layout and, on first creation only, puts the
 * fragment found at the router path "/account/profile_fragment" into it. It also creates the
 * activity-scoped ProfileViewModel that the profile edit fragments later fetch with
 * requireActivity() and the same factory.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityProfileBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

@Route(path = "/account/profile_activity")
public class ProfileActivity extends BaseActivityWithLoading<ProfileViewModel> {

    private ActivityProfileBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After a recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            // The router result is cast to Fragment, so the path must resolve to a Fragment.
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/account/profile_fragment");

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.profile_container, fragment);
            // commitNow runs the transaction at once, so the fragment is attached before onCreate
            // returns.
            fragmentTransaction.commitNow();
        }
    }

    @NonNull
    @Override
    public ProfileViewModel onCreateViewModel() {
        // Scoped to this activity, which makes it the same instance the edit fragments get from
        // requireActivity().
        return new ViewModelProvider(this, new ProfileViewModel.ProfileViewModelFactory()).get(ProfileViewModel.class);
    }
}
