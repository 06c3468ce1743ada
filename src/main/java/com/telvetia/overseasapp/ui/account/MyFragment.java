/*
 * Shows the account screen's profile summary and menu rows: it wires each row and profile element
 * to a shared click listener, then fills the nickname, formatted phone number and avatar from the
 * user info held by an activity-scoped MyViewModel. The view is drawn once as soon as it exists
 * and then redrawn each time that LiveData changes, so it follows user info reloads in the view
 * model.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentMyBinding;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;

import app.account.listener.FaqClickListener;
import app.account.listener.FeedbackClickListener;
import app.account.listener.PolicyLinkClickListener;
import app.account.listener.ProfileActivityClickListener;
import app.account.listener.ProfileCenterClickListener;
import app.account.listener.ProfileEntryClickListener;
import app.account.listener.SettingsClickListener;
import app.account.listener.VehicleListClickListener;

@Route(path = "/account/my_fragment")
public class MyFragment extends Fragment {

    private MyViewModel mViewModel;
    private FragmentMyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so any other fragment in the same activity that asks for
        // MyViewModel gets this same instance and the same user info LiveData.
        mViewModel = new ViewModelProvider(requireActivity(), new MyViewModel.MyViewModelFactory()).get(MyViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.psCivAvatar.setOnClickListener(ProfileActivityClickListener.INSTANCE);
        // PILL corner size rounds every corner by half the shorter side, so a square avatar view
        // is drawn as a circle.
        binding.psCivAvatar.setShapeAppearanceModel(new ShapeAppearanceModel.Builder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build());
        binding.psIvEdit.setOnClickListener(ProfileCenterClickListener.INSTANCE);
        binding.psTvNickname.setOnClickListener(ProfileEntryClickListener.INSTANCE);
        binding.psTvUsername.setOnClickListener(ProfileActivityClickListener.INSTANCE);
        binding.psLiMycar.setOnClickListener(VehicleListClickListener.INSTANCE);
        binding.psLiFeedback.setVisibility(View.GONE);
        binding.psLiFeedback.setOnClickListener(FeedbackClickListener.INSTANCE);
        binding.psLiFaq.setOnClickListener(FaqClickListener.INSTANCE);
        binding.psLiSetting.setOnClickListener(SettingsClickListener.INSTANCE);
        binding.psLiGdpr.setOnClickListener(new PolicyLinkClickListener(this));
        // Draws the current value straight away; the observer below then redraws on later changes,
        // always reading the LiveData's current value rather than the lambda argument.
        refresh(mViewModel.getUserInfo().getValue());
        mViewModel.getUserInfo().observe(getViewLifecycleOwner(), userInfoExtension -> refresh(mViewModel.getUserInfo().getValue()));
    }

    /**
     * Expects a non-null value; MyViewModel sets one in its constructor, before this fragment can
     * read it.
     */
    private void refresh(@NonNull UserInfoExtension userInfoExtension) {
        String loginId = userInfoExtension.getLoginId();
        String mobilePhone = userInfoExtension.getMobilePhone();
        // The area code is whatever is left of the login id once the mobile number is removed,
        // e.g. login id "41791234567" and mobile "791234567" leave "41", shown as "+41 791234567".
        String areaCode = loginId.replaceAll(mobilePhone, "");
        String username = "+" + areaCode + " " + mobilePhone;
        userInfoExtension.getUserBirthDate();

        binding.psTvNickname.setText(userInfoExtension.getNickname());
        binding.psTvUsername.setText(username);
        // The placeholder is shown while the avatar loads; tying the request to this fragment ties
        // its lifetime to the fragment's.
        Glide.with(this)
                .load(userInfoExtension.getAvatar())
                .placeholder(R.mipmap.ic_profile_avatar)
                .into(binding.psCivAvatar);
    }
}
