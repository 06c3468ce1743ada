/*
 * Hosts the account page: a toolbar whose back arrow goes back and whose trailing icon opens the
 * notifications route. The body is the fragment that the router returns for
 * "/account/my_fragment", placed in `my_container`. Its view model comes from `MyViewModel`'s own
 * factory.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityMyBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

/**
 * 账户管理页面
 */
@Route(path = "/account/my_activity")
public class MyActivity extends BaseActivityWithLoading<MyViewModel> {

    private ActivityMyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("toolbar onClick");
                onBackPressed();
            }
        });
        binding.toolbarIvTrailing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseRouterUtils.navigation("/notifications/main_activity");
            }
        });
        binding.toolbarTvTitle.setText("");
        // Added only on a fresh start. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // The cast assumes the router returns a Fragment instance for this path.
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/account/my_fragment");

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.my_container, fragment);
            // `commitNow` runs the transaction at once, so the fragment is attached before
            // `onCreate` returns.
            ft.commitNow();
        }
    }

    @NonNull
    @Override
    public MyViewModel onCreateViewModel() {
        // Scoped to this activity and built by `MyViewModelFactory`.
        return new ViewModelProvider(this, new MyViewModel.MyViewModelFactory()).get(MyViewModel.class);
    }
}
