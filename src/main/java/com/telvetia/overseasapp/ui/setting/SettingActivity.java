/*
 * Hosts the settings screens. It sets the layout and places the settings list fragment, found by
 * its router path, in R.id.container, where the other settings fragments later replace it. It also
 * creates the SettingViewModel that those fragments share.
 */
package com.telvetia.overseasapp.ui.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivitySettingBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

@Route(path = "/setting/main")
public class SettingActivity extends BaseActivityWithLoading<SettingViewModel> {

    private ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After recreation the FragmentManager restores the fragment already in the container, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/setting/setting_main_fragment");

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @NonNull
    @Override
    public SettingViewModel onCreateViewModel() {
        // Uses the same activity owner and factory as the fragments' requireActivity() lookups, so
        // all of them get the same instance.
        return new ViewModelProvider(this, new SettingViewModel.SettingViewModelFactory()).get(SettingViewModel.class);
    }
}
