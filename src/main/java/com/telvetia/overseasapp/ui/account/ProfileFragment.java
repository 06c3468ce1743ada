/*
 * Shows the profile summary. It observes the user info in the activity-scoped ProfileViewModel
 * and, on each value, fills the birthday, email, gender, nickname and phone rows and loads the
 * avatar. Row clicks open editors: avatar, gender and birthday go through listener classes that
 * receive this fragment, while the nickname row swaps in the nickname editor itself. That editor
 * is added to the back stack, so its back press returns here.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentProfileBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;

import app.account.listener.ProfileAvatarClickListener;
import app.account.listener.ProfileBirthdayClickListener;
import app.account.listener.GenderEditClickListener;

@Route(path = "/account/profile_fragment")
public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    private ProfileViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the edit fragments read and update the same ViewModel
        // instance.
        mViewModel = new ViewModelProvider(requireActivity(), new ProfileViewModel.ProfileViewModelFactory())
                .get(ProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("toolbar onClick");
                // getActivity is null once the fragment is detached, and the click is then
                // ignored.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        // Bound to the view lifecycle, so refresh runs only while binding refers to a live view.
        mViewModel.getUserInfo().observe(getViewLifecycleOwner(), this::refresh);

        ProfileAvatarClickListener avatarClickListener = new ProfileAvatarClickListener(this);
        binding.prCivAvatar.setOnClickListener(avatarClickListener);

        // round avatar: every corner is a pill-shaped corner
        CornerSize cornerSize = ShapeAppearanceModel.PILL;
        binding.prCivAvatar.setShapeAppearanceModel(
                new ShapeAppearanceModel.Builder()
                        .setTopLeftCornerSize(cornerSize)
                        .setTopRightCornerSize(cornerSize)
                        .setBottomLeftCornerSize(cornerSize)
                        .setBottomRightCornerSize(cornerSize)
                        .build()
        );
        // The edit icon shares the avatar's listener, so both trigger the same action.
        binding.prIvEdit.setOnClickListener(avatarClickListener);

        GenderEditClickListener genderClickListener = new GenderEditClickListener(this);
        binding.prLiGender.setOnClickListener(genderClickListener);

        binding.prLiNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolves the editor by its route path, which must match its @Route annotation.
                // replace puts it in profile_container, and addToBackStack lets a back press
                // restore this fragment.
                Fragment fragment = (Fragment) BaseRouterUtils.navigation("/account/profile_edit_nickname_fragment");
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.profile_container, fragment);
                fragmentTransaction.addToBackStack("/account/profile_edit_nickname_fragment");
                fragmentTransaction.commit();
            }
        });

        ProfileBirthdayClickListener birthdayClickListener = new ProfileBirthdayClickListener(this);
        binding.prLiBirthDate.setOnClickListener(birthdayClickListener);
    }

    private void refresh(UserInfoExtension userInfo) {
        UserInfoExtension.UserBirthDate birthDate = userInfo.getUserBirthDate();
        // A missing birth date leaves the row's trailing text null; otherwise display() supplies
        // it.
        String birthdayTrailing = birthDate == null ? null : birthDate.display();
        binding.prLiBirthDate.setTrailing(birthDate == null ? null : birthdayTrailing);
        binding.prLiEmail.setTrailing(userInfo.getEmail());

        // Defaults to the select prompt, which stays when the gender matches none of the cases
        // below. The labels use the same strings as the gender picker.
        String genderTrailing = getString(R.string.trailing_profile_select);
        switch (userInfo.getGender()) {
            case CONFIDENTIAL:
                genderTrailing = getString(R.string.picker_option_confidential);
                break;
            case MALE:
                genderTrailing = getString(R.string.picker_option_male);
                break;
            case FEMALE:
                genderTrailing = getString(R.string.picker_option_female);
                break;
        }
        binding.prLiGender.setTrailing(genderTrailing);

        binding.prLiNickname.setTrailing(userInfo.getNickname());
        binding.prLiPhoneNo.setTrailing(userInfo.getMobilePhone());

        // The placeholder shows the default avatar while the image loads.
        Glide.with(this).load(userInfo.getAvatar())
                .placeholder(R.mipmap.ic_profile_avatar)
                .into(binding.prCivAvatar);
    }
}
