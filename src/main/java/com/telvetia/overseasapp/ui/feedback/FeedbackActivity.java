/*
 * Hosts the feedback form fragment and guards leaving it: when the shared FeedbackViewModel
 * reports input worth saving, Back first shows a confirmation dialog. The view model is created
 * with the activity as owner, so the fragment, which asks with requireActivity() and the same
 * factory, receives the same instance.
 */
package com.telvetia.overseasapp.ui.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.databinding.ActivityFeedbackBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

@Route(path = "/feedback/main")
public class FeedbackActivity extends BaseActivityWithLoading<FeedbackViewModel> {
    private ActivityFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            // The fragment is obtained by router path, which matches FeedbackFragment's route.
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/feedback/main_fragment");
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // needSave decides whether to ask; the confirm button leaves, and the cancel button does
        // nothing, so the page stays open.
        if (viewModel.needSave()) {
            DialogUtils.showBlurDialog(getSupportFragmentManager(), getString(R.string.confirm_feedback_exit),
                getString(R.string.action_cancel), getString(R.string.action_confirm), new CommonBlurDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onClickLeft(View view) {
                        // do nothing
                    }

                    @Override
                    public void onClickRight(View view) {
                        // Calls the superclass handler directly, because calling this class's
                        // onBackPressed would show the dialog again.
                        FeedbackActivity.super.onBackPressed();
                    }
                });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public FeedbackViewModel onCreateViewModel() {
        return new ViewModelProvider(
            this,
            new FeedbackViewModel.FeedbackViewModelFactory()
        ).get(FeedbackViewModel.class);
    }
}
