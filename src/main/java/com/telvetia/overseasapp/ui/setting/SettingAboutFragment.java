package com.telvetia.overseasapp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.color.app.ColorApplication;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentSettingAboutBinding;

@Route(path = "/setting/setting_about_fragment")
public class SettingAboutFragment extends Fragment {

    private FragmentSettingAboutBinding binding;

    private SettingViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so this fragment shares one SettingViewModel instance, and its
        // ldSettingInfo, with SettingActivity and the other settings fragments.
        mViewModel = new ViewModelProvider(requireActivity(), new SettingViewModel.SettingViewModelFactory()).get(SettingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingAboutBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // Puts the version name into the resource format string.
        String version = String.format(getString(R.string.setting_about_version_format), ColorApplication.getVersionName());
        binding.seTvVersion.setText(version);

        mViewModel.ldSettingInfo.observe(getViewLifecycleOwner(), settingInfo -> {
            if (settingInfo != null) {
                // A null introduction falls back to the bundled setting_about_right text, while a
                // null settingInfo leaves both views as they are.
                binding.seTvIntroduce.setText(settingInfo.getAppIntroduce() == null ? getString(R.string.setting_about_right) : settingInfo.getAppIntroduce());
                binding.seTvLicense.setText(settingInfo.getCopyRight());
            }
        });
    }
}
