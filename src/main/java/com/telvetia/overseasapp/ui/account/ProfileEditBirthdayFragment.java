/*
 * Lets the user pick a birth date with a wheel date picker whose range runs from 1 January 1900 to
 * the current moment, starting on the stored birth date when one exists. A picked date is wrapped
 * as a UserBirthDate and sent to the shared ProfileViewModel, and the resulting LiveData is
 * observed for the life of the view; a null date or a tap on the cover goes back instead.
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
import com.telvetia.overseasapp.databinding.FragmentProfileEditBirthdayBinding;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;

import app.account.listener.BirthdayBackClickListener;
import app.account.listener.BirthdayUpdateObserver;

import lib.wheel.picker.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

@Route(path = "/account/profile_edit_birthday_fragment")
public class ProfileEditBirthdayFragment extends Fragment implements OnTimeSelectListener {

    private FragmentProfileEditBirthdayBinding binding;
    private ProfileViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity-scoped ProfileViewModel, so it reads and updates the same user info as
        // the other profile fragments.
        mViewModel = new ViewModelProvider(requireActivity(), new ProfileViewModel.ProfileViewModelFactory()).get(ProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileEditBirthdayBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.prSbvCover.setOnClickListener(new BirthdayBackClickListener(this));
        // Needs the LiveData to hold a value here; the birth date itself may be null.
        UserInfoExtension.UserBirthDate userBirthDate = mViewModel.getUserInfo().getValue().getUserBirthDate();

        // With no stored birth date the picker starts on the current date and time.
        Calendar selectedDate = Calendar.getInstance();
        if (userBirthDate != null) {
            // Calendar.set takes a zero-based month, so getMonth is passed as such: a month of 0
            // selects January.
            selectedDate.set(userBirthDate.getYear(), userBirthDate.getMonth(), userBirthDate.getDay());
        }

        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the earliest selectable day is 1 January 1900.
        startDate.set(1900, 0, 1);

        // Ending at the current instant keeps future dates out of range.
        Calendar endDate = Calendar.getInstance();

        binding.prCdptPicker.setDateRange(startDate, endDate);
        binding.prCdptPicker.setSelectedDate(selectedDate);
        binding.prCdptPicker.setOnTimeSelectListener(this);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A null date is treated as a cancel and goes back without saving.
        if (date == null) {
            requireActivity().onBackPressed();
            return;
        }

        UserInfoExtension.UserBirthDate birthDate = new UserInfoExtension.UserBirthDate(date);
        // The observer is bound to the view lifecycle, and each selection adds another observer to
        // the LiveData that onUpdateBirthDate returns.
        mViewModel.onUpdateBirthDate(birthDate).observe(getViewLifecycleOwner(), new BirthdayUpdateObserver(this));
    }
}
