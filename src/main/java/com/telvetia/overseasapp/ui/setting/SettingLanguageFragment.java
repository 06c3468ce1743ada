package com.telvetia.overseasapp.ui.setting;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.core.components.CommonDividerItemDecorator;
import com.telvetia.overseasapp.databinding.FragmentSettingLanguageBinding;
import com.telvetia.overseasapp.framework.base.BaseActivityWithVm;

import app.setting.BackPressClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//语言界面
@Route(path = "/setting/setting_language_fragment")
public class SettingLanguageFragment extends Fragment {
    /**
     * Set in onCreateView, so it is only usable from onViewCreated on.
     */
    private FragmentSettingLanguageBinding binding;
    private SettingViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { //获取ViewModel
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than this fragment, so any other screen under the same
        // activity sees the same SettingViewModel instance and its languageChanged flag.
        mViewModel = new ViewModelProvider(requireActivity(),
                new SettingViewModel.SettingViewModelFactory())
                .get(SettingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        // The adapter gets the shared ViewModel, so a pick in the list can reach the state that
        // the back handler reads later.
        SettingLanguageAdapter adapter = new SettingLanguageAdapter(requireContext(), mViewModel);
        binding.seRcvLanguages.setAdapter(adapter);
        binding.seRcvLanguages.setLayoutManager(new LinearLayoutManager(requireContext()));
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.inset_recyclerview_divider);  //设置分割线
        // If the divider drawable cannot be loaded, the list is shown without dividers instead of
        // failing.
        if (drawable != null) {
            final CommonDividerItemDecorator dividerItemDecoration = new CommonDividerItemDecorator(drawable);
            binding.seRcvLanguages.addItemDecoration(dividerItemDecoration);
        }
        // Bound to the view lifecycle, so updates stop when the view is destroyed; a null info
        // value leaves the footer text unchanged.
        mViewModel.ldSettingInfo.observe(getViewLifecycleOwner(), new Observer<UserSettingInfo>() {   //设置底脚文字
            @Override
            public void onChanged(UserSettingInfo userSettingInfo) {
                if (userSettingInfo != null) {
                    binding.seTvLicense.setText(userSettingInfo.getCopyRight());
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingLanguageBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    /**
     * Unregistering here and registering in onResume means the listener only acts while this
     * fragment is in front; the casts require the host to be a SettingActivity.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((SettingActivity) requireActivity()).unregisterOnBackListener(onBackListener); // 取消注册返回事件
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SettingActivity) requireActivity()).registerOnBackListener(onBackListener); // 注册返回事件
    }

    /**
     * Kept as one final instance so the same object that was registered is the one unregistered.
     */
    private final BaseActivityWithVm.BaseActivityOnBackListener onBackListener = new BaseActivityWithVm.BaseActivityOnBackListener() {
        @Override
        public boolean onBackPressed() {
            if (mViewModel.languageChanged) {
                EventBus.getDefault().post("LanguageChanged");
                // If the activity list is empty, get(-1) throws an IndexOutOfBoundsException,
                // which is caught and printed, so the event has still been posted.
                try {
                    List<Activity> activityList = ActivityUtils.getActivityList();
                    ActivityUtils.finishToActivity(activityList.get(activityList.size() - 1), false, true); //语言切换后处理栈顶Activity
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returns true only when a language change was made, and false otherwise, including
            // after the event post and stack handling above.
            return mViewModel.languageChanged;
        }
    };
}
