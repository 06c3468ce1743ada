/*
 * Engineering-mode screen for switching the build environment. Release mode only shows a warning
 * and hides the environment group. Otherwise each BuildEnv is tied to a radio button, ldBuildEnv
 * is observed through EmBuildEnvObserver, and each radio choice is written back into that
 * LiveData. On back, EmViewModel.save() decides whether the app relaunches or the screen simply
 * closes.
 */
package com.telvetia.overseasapp.framework.em;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.telvetia.overseasapp.framework.R;
import com.telvetia.overseasapp.framework.base.BaseActivityWithVm;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.databinding.ActivityEmBinding;
import com.telvetia.overseasapp.framework.utils.EnvironmentUtils;

import app.em.listener.EmBuildEnvObserver;

import java.util.HashMap;

/**
 * 工程模式
 *
 */
@Route(path = "/em/em")
public class EmActivity extends BaseActivityWithVm<EmViewModel> {

    public ActivityEmBinding binding;
    /**
     * Keys are environments and values are radio button view ids. It is filled in initEnv and
     * searched by value when the checked button changes.
     */
    public HashMap<BuildEnv, Integer> buildEnvResIdMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (EnvironmentUtils.isReleaseMode()) {
            binding.tvReleaseWarning.setVisibility(View.VISIBLE);
            binding.cslytEnv.setVisibility(View.GONE);
        } else {
            // The toolbar arrow routes through onBackPressed, so leaving this way also runs the
            // save check.
            binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
            initEnv();
        }
    }

    private void initEnv() {
        buildEnvResIdMap.put(BuildEnv.PERF, R.id.rbtn_env_perf);
        buildEnvResIdMap.put(BuildEnv.UAT, R.id.rbtn_env_uat);
        buildEnvResIdMap.put(BuildEnv.PRO, R.id.rbtn_env_pro);
        binding.rbtnEnvPerf.setText(BuildEnv.PERF.name());
        binding.rbtnEnvUat.setText(BuildEnv.UAT.name());
        binding.rbtnEnvPro.setText(BuildEnv.PRO.name());
        // 设置当前环境被选中：
        viewModel.ldBuildEnv.observe(this, new EmBuildEnvObserver(this));
        // 选中项变化时更新环境
        binding.rgpEnv.setOnCheckedChangeListener((group, checkedId) -> {
            for (BuildEnv env : buildEnvResIdMap.keySet()) {
                // The stored Integer is unboxed for the comparison. Checking rbtn_env_uat sets
                // UAT, while a checkedId of -1 from a cleared group matches nothing and leaves the
                // value unchanged.
                if (buildEnvResIdMap.get(env) == checkedId) {
                    viewModel.ldBuildEnv.setValue(env);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 是否保存EM参数
        if (viewModel.save()) {
            // Restarts the whole app so it starts up against the newly saved environment.
            AppUtils.relaunchApp();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public EmViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(EmViewModel.class);
    }
}
