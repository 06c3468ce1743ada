/*
 * Hosts the notification screens. On first creation it routes to the category fragment and places
 * it in R.id.container, and later screens replace that container. It also builds the
 * NotificationsViewModel, and the fragments get that same instance by asking the activity's
 * ViewModelProvider.
 */
package com.telvetia.overseasapp.ui.notifications;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityNotificationBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

@Route(path = "/notifications/main_activity")
public class NotificationsActivity extends BaseActivityWithLoading<NotificationsViewModel> {
    private ActivityNotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on a fresh start. After recreation the fragment manager restores its fragments, and
        // adding again would put a second category fragment on top.
        if (savedInstanceState == null) {
            Fragment centerFragment = (Fragment) BaseRouterUtils.navigation("/notifications/center_fragment");
            // commitNow runs the transaction at once, so the category fragment is attached before
            // onCreate returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, centerFragment)
                    .commitNow();
        }
    }

    @Override
    public NotificationsViewModel onCreateViewModel() {
        // Scoped to this activity, so NotificationsDetailsFragment, calling with
        // requireActivity(), receives this same instance.
        return new ViewModelProvider(this, new NotificationsViewModel.NotificationsViewModelFactory())
                .get(NotificationsViewModel.class);
    }

}
