/*
 * Hosts the FAQ screen. The layout is inflated through view binding, and on a first launch the
 * fragment routed at "/faq/main_fragment" is placed into R.id.container. The activity also builds
 * the FAQViewModel through its factory, and FAQMainFragment reads that same activity-scoped
 * instance.
 */
package com.telvetia.overseasapp.ui.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityFaqBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

@Route(path = "/faq/main")
public class FAQActivity extends BaseActivityWithLoading<FAQViewModel> {
    private ActivityFaqBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the previous fragment by itself, so
        // replacing only on a null state keeps a second copy from being stacked into the
        // container.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/faq/main_fragment");
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @NonNull
    @Override
    public FAQViewModel onCreateViewModel() {
        // Scoped to this activity, so any fragment that asks ViewModelProvider with
        // requireActivity() and the same factory gets this instance back.
        return new ViewModelProvider(this, new FAQViewModel.FAQViewModelFactory()).get(FAQViewModel.class);
    }


}
