/*
 * Shows a non-cyclic wheel of three gender labels (female, male, confidential) and preselects the
 * user's stored gender. On Done it sends the chosen gender to the activity-scoped
 * ProfileViewModel, then goes back on success or shows a toast with the status message on failure.
 * The cover and Cancel both leave with a back press. The wheel index, the label list and the
 * enum-to-label map must stay in step: the list order fixes each label's index, and both the
 * preselection and the Done lookup go through those labels.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.databinding.FragmentProfileEditGenderBinding;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/account/profile_edit_gender_fragment")
public class ProfileEditGenderFragment extends Fragment {

    private FragmentProfileEditGenderBinding binding;
    private ProfileViewModel mViewModel;
    /**
     * Built in onCreate from the same strings as genderOptions. Labels must be distinct, because
     * lookups use indexOf, which returns the first equal label.
     */
    private final Map<UserInfoExtension.UserGender, String> genderLabels = new HashMap<>();
    private final List<String> genderOptions = new ArrayList<>();
    /**
     * Index into genderOptions of the wheel's selected row. It is set from the stored gender, then
     * kept current by the wheel's selection listener.
     */
    private int currentItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares one ProfileViewModel instance with the
        // other profile screens.
        mViewModel = new ViewModelProvider(requireActivity(), new ProfileViewModel.ProfileViewModelFactory())
                .get(ProfileViewModel.class);
        genderOptions.add(getString(R.string.picker_option_female));
        genderOptions.add(getString(R.string.picker_option_male));
        genderOptions.add(getString(R.string.picker_option_confidential));
        genderLabels.put(UserInfoExtension.UserGender.FEMALE, genderOptions.get(0));
        genderLabels.put(UserInfoExtension.UserGender.MALE, genderOptions.get(1));
        genderLabels.put(UserInfoExtension.UserGender.CONFIDENTIAL, genderOptions.get(2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileEditGenderBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.prSbvCover.setOnClickListener(v -> requireActivity().onBackPressed());

        binding.prCwvPicker.tvCancel().setOnClickListener(v -> requireActivity().onBackPressed());

        binding.prCwvPicker.tvDone().setOnClickListener(v -> {
            // Maps the index back to an enum by finding the entry whose label sits at that
            // position. For example, currentItem 1 finds the male label and yields MALE. If no
            // label sits at currentItem, null is passed on.
            UserInfoExtension.UserGender userGender = null;
            for (Map.Entry<UserInfoExtension.UserGender,String> entry : genderLabels.entrySet()) {
                if (currentItem == genderOptions.indexOf(entry.getValue())) {
                    userGender = entry.getKey();
                    break;
                }
            }
            mViewModel.onUpdateGender(userGender)
                    .observe(getViewLifecycleOwner(), baseResponseBean -> {
                        if (baseResponseBean.isSuccess()) {
                            requireActivity().onBackPressed();
                        } else {
                            CommonToastUtils.INSTANCE.showShort(getActivity(), baseResponseBean.getStatusMessage());
                        }
                    });
        });

        UserInfoExtension.UserGender storedGender = mViewModel.getUserInfo().getValue().getGender();
        // A gender absent from the map gives a null label, and indexOf then returns -1, since the
        // list holds no null.
        currentItem = genderOptions.indexOf(genderLabels.get(storedGender));

        binding.prCwvPicker.wvPicker().setCyclic(false);
        binding.prCwvPicker.wvPicker().setAdapter(new ArrayWheelAdapter<>(genderOptions));
        binding.prCwvPicker.wvPicker().setCurrentItem(currentItem);
        binding.prCwvPicker.wvPicker().setOnItemSelectedListener(index -> currentItem = index);
    }
}
