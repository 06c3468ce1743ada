/*
 * Displays the outcome of the close-account request held in the shared SettingViewModel. The
 * result is read once when the view is created, not observed, and both the toolbar navigation and
 * the confirm button act on that snapshot. Success means isSuccess() holds and getData() returns
 * Boolean.TRUE: it shows the success icon and text, and either control then resets the language to
 * default, finishes the top activity, opens the home activity and posts the logout event. Any
 * other result shows the failure icon with the response's status message, and either control goes
 * back.
 */
package com.telvetia.overseasapp.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.color.app.ColorApplication;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentSettingCloseAccountResultBinding;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/setting/setting_close_account_result_fragment")
public class SettingCloseAccountResultFragment extends Fragment {

    private final String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());

    private FragmentSettingCloseAccountResultBinding binding;

    private SettingViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ViewModelProvider(requireActivity(), new SettingViewModel.SettingViewModelFactory()).get(SettingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingCloseAccountResultBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null value leaves the default layout in place and makes both click handlers do
        // nothing.
        BaseResponseBean<Boolean> result = mViewModel.getCloseAccountResult().getValue();
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (result != null) {
                // Same branch as the confirm button below, so leaving by the toolbar or by confirm
                // has the same effect.
                if (result.isSuccess() && result.getData() == Boolean.TRUE) {
                    mViewModel.onClearLanguageToDefault();
                    backToMainHome();
                } else {
                    requireActivity().onBackPressed();
                }
            }
        });

        if (result != null) {
            if (result.isSuccess() && result.getData() == Boolean.TRUE) {
                // Each outcome sets the background shape and the foreground icon as a pair.
                binding.seIvResult.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_setting_success_icon_bg));
                binding.seIvResult.setForeground(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_close_account_success));
                binding.seTvResult.setText(R.string.setting_close_account_done);
            } else {
                binding.seIvResult.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_setting_failure_icon_bg));
                binding.seIvResult.setForeground(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_close_account_failure));
                // On failure the text comes from getStatusMessage(), not from a fixed string
                // resource.
                binding.seTvResult.setText(result.getStatusMessage());
            }
        }

        binding.seCslytConfirm.setOnClickListener(v -> {
            if (result != null) {
                if (result.isSuccess() && result.getData() == Boolean.TRUE) {
                    mViewModel.onClearLanguageToDefault();
                    backToMainHome();
                } else {
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Finishes the last entry of the activity list, opens the home activity, then posts the logout
     * event. An empty list or any other exception is caught and printed, so navigation and the
     * event still happen.
     */
    private void backToMainHome() {
        try {
            List<Activity> activities = ActivityUtils.getActivityList();

            ColorApplication.finishActivity(activities.get(activities.size() - 1), true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseRouterUtils.navigation("/main/home_activity");

        EventBus.getDefault().post("Logout.success");
    }
}
