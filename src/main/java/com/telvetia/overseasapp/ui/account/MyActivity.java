package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityMyBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import f.m.b.g0;
import f.m.b.y;
import f.o.a0;
import f.o.b0;
import f.o.z;

import h.d.a.a.l_2;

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
                l_2.a("toolbar onClick");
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
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) BaseRouterUtils.navigation("/account/my_fragment");

            y fm = getSupportFragmentManager();
            g0 ft = new f.m.b.a(fm);
            ft.i(R.id.my_container, fragment);
            ft.g();
        }
    }

    @NonNull
    @Override
    public MyViewModel onCreateViewModel() {
        a0.b factory = new MyViewModel.MyViewModelFactory();
        b0 viewModelStore = getViewModelStore();
        String canonicalName = MyViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z model = viewModelStore.a.get(key);
        if (MyViewModel.class.isInstance(model)) {
            if (factory instanceof a0.e_2) {
                ((a0.e_2) factory).a(model);
            }
        } else {
            model = factory instanceof a0.c
                    ? ((a0.c) factory).b(key, MyViewModel.class)
                    : factory.create(MyViewModel.class);
            z previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        return (MyViewModel) model;
    }
}
