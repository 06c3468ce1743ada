/*
 * Builds the main settings list. Each entry either opens a sub-page by router path through
 * navigateTo, runs an action through a listener class (clear cache, logout), or, for
 * notifications, sends the user to the system app-details screen. Displayed values come from the
 * shared SettingViewModel: cache size and notification state are observed, and the language label
 * is read once. The notification state is read again from the system in onResume, so the switch
 * matches any change made outside the app.
 */
package com.telvetia.overseasapp.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentSettingBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import app.setting.SettingClearCacheClickListener;
import app.setting.SettingLogoutClickListener;
import app.setting.SettingLogoutObserver;

@Route(path = "/setting/setting_main_fragment")
public class SettingFragment extends Fragment {

    private final String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());

    private FragmentSettingBinding binding;

    public SettingViewModel mViewModel;

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ViewModelProvider(requireActivity(), new SettingViewModel.SettingViewModelFactory()).get(SettingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this page, including the return from the system settings screen,
        // so ldNotification picks up changes made there.
        mViewModel.onRefreshNotification(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(v -> {
            // Goes through the back dispatcher, so back-press callbacks registered with it receive
            // the event.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        binding.seSwNotification.setOnClickListener(v -> {
            // keep the switch state; the real state is refreshed from the system settings in onResume
            binding.seSwNotification.setChecked(!binding.seSwNotification.isChecked());

            // Opens this app's page in the system settings, addressed by a package: URI built from
            // the package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });

        binding.seLiClearCache.setOnClickListener(new SettingClearCacheClickListener(this));

        binding.seLiAbout.setOnClickListener(v -> navigateTo("/setting/setting_about_fragment"));

        binding.seLiContact.setOnClickListener(v -> navigateTo("/setting/setting_contact_fragment"));

        binding.seLiLanguage.setOnClickListener(v -> navigateTo("/setting/setting_language_fragment"));

        // Read once when the view is built; coming back from the language page recreates this view
        // and reads it again.
        String language = getString(mViewModel.getCurrentLanguageInfo().getResId());
        binding.seLiLanguage.setTrailing(language);

        binding.seLiCloseAcount.setOnClickListener(v -> navigateTo("/setting/setting_close_account_fragment"));

        binding.seLiEm.setVisibility(View.GONE);
        binding.seLiEm.setOnClickListener(v -> navigateTo("/setting/setting_em_fragment"));

        binding.seCslytLogout.setOnClickListener(new SettingLogoutClickListener(this));

        // Fills the trailing text from the current value before the observer below starts
        // delivering updates.
        binding.seLiClearCache.setTrailing(mViewModel.cacheSize().getValue());

        // ------ observer ------
        mViewModel.cacheSize().observe(getViewLifecycleOwner(), size -> binding.seLiClearCache.setTrailing(size));

        // Only a successful logout goes home and posts "Logout.success".
        mViewModel.getLogoutResult().observe(getViewLifecycleOwner(), SettingLogoutObserver.instance);

        // Null values leave the switch untouched.
        mViewModel.ldNotification.observe(getViewLifecycleOwner(), notification -> {
            if (notification != null) {
                binding.seSwNotification.setChecked(notification);
            }
        });
    }

    private void navigateTo(String path) {
        Fragment fragment = (Fragment) BaseRouterUtils.navigation(path);
        // Replacing the fragment and adding a back-stack entry keeps this list on the back stack,
        // so back from a sub-page returns here.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
