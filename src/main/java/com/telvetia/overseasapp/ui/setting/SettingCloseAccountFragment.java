/*
 * Runs the close-account page. A policy checkbox feeds the acceptance flag in the shared
 * SettingViewModel, and the close-account row opens a confirmation dialog through
 * SettingCloseAccountDialogClickListener. When the view model holds a non-null close-account
 * result, the result page takes over the container and this page stays on the back stack.
 */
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
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentSettingCloseAccountBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import app.setting.SettingCloseAccountDialogClickListener;

@Route(path = "/setting/setting_close_account_fragment")
public class SettingCloseAccountFragment extends Fragment {

    private FragmentSettingCloseAccountBinding binding;

    public SettingViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ViewModelProvider(requireActivity(), new SettingViewModel.SettingViewModelFactory()).get(SettingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingCloseAccountBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the result observer attaches: LiveData hands its current value to a new
        // observer, so a non-null result still held there would open the result page at once.
        mViewModel.onClearCloseAccount();

        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // Set before the listener is attached, so restoring the stored state does not call
        // onCloseAccountAccept.
        binding.seChkbxPolicy.setChecked(mViewModel.isCloseAccountAccept());
        binding.seChkbxPolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.onCloseAccountAccept(isChecked);
        });

        // The account is closed only when the dialog's right button is pressed.
        binding.seCslytCloseAccount.setOnClickListener(new SettingCloseAccountDialogClickListener(this));

        // show the result page once the close account request has answered
        mViewModel.getCloseAccountResult().observe(getViewLifecycleOwner(), result -> {
            // Null values are ignored; only a non-null result moves on to the result page.
            if (result != null) {
                // Replacing the fragment and adding a back-stack entry lets back return to this
                // page.
                Fragment fragment = (Fragment) BaseRouterUtils.navigation("/setting/setting_close_account_result_fragment");
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }
}
