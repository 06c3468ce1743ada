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
import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.databinding.FragmentSettingContactUsBinding;

@Route(path = "/setting/setting_contact_fragment")
public class SettingContactUsFragment extends Fragment {

    private FragmentSettingContactUsBinding binding;

    private SettingViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity scope gives this fragment the same ldSettingInfo that the about page reads.
        mViewModel = new ViewModelProvider(requireActivity(), new SettingViewModel.SettingViewModelFactory()).get(SettingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingContactUsBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // Tied to the view lifecycle, so updates stop once the view is destroyed. A value already
        // set is delivered right away.
        mViewModel.ldSettingInfo.observe(getViewLifecycleOwner(), settingInfo -> refresh(settingInfo));
    }

    private void refresh(UserSettingInfo settingInfo) {
        // A null settingInfo leaves whatever the layout already shows.
        if (settingInfo != null) {
            // The hotline and website go into the list items' titles, not their trailing text.
            binding.seLiHotline.setTitle(settingInfo.getHotLine());
            binding.seLiWebsite.setTitle(settingInfo.getWebsite());
            binding.seTvLicense.setText(settingInfo.getCopyRight());
        }
    }
}
