/*
 * Edits the user's nickname. The field is filled from the shared ProfileViewModel and focused with
 * the keyboard shown, and each edit is filtered to ASCII letters and digits while a warning line
 * and a length counter are kept current. Done sends the text through onUpdateNickname, going back
 * on success or showing the status message under the field. While resumed inside a ProfileActivity
 * it receives that activity's touches, and a touch outside the field, or the keyboard closing,
 * clears focus. The listeners it adds are removed again in onPause, onDestroyView and onDestroy.
 */
package com.telvetia.overseasapp.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentProfileEditNicknameBinding;
import com.telvetia.overseasapp.framework.base.BaseActivityWithVm;
import com.telvetia.overseasapp.model.ext.UserInfoExtension;

import app.account.listener.NicknameBackClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 进入页面弹出键盘；
 * 监听 Activity touch 事件，点击其他区域收起键盘。
 */
@Route(path = "/account/profile_edit_nickname_fragment")
public class ProfileEditNicknameFragment extends Fragment implements TextWatcher,
        KeyboardUtils.OnSoftInputChangedListener, BaseActivityWithVm.BaseActivityOnTouchListener {

    private FragmentProfileEditNicknameBinding binding;
    private ProfileViewModel mViewModel;
    /**
     * Upper bound shown in the counter; the counter is disabled once the length reaches it.
     */
    private static final int MAX_LENGTH = 20;
    /**
     * Matches runs of one to twenty ASCII letters or digits. The bound only splits a longer run
     * into consecutive matches, so joining the matches drops only characters outside the class.
     */
    private String regex = "[A-Za-z0-9]{1,20}";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity(), new ProfileViewModel.ProfileViewModelFactory())
                .get(ProfileViewModel.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.log(Log.DEBUG, getClass().getSimpleName(), "onTextChanged(" + s + ", " + start + ", " + before + ", " + count + ")");
        // An empty field shows the empty-nickname prompt and skips filtering.
        if (binding.prEdtNickname.getText() == null || binding.prEdtNickname.getText().length() == 0 ) {
            binding.prTvNicknameWarning.setText(getString(R.string.prompt_profile_nickname_empty));
        } else {
            String text = binding.prEdtNickname.getText().toString();
            // keep only the parts of the input that match the allowed pattern
            List<String> matches;
            if (text == null) {
                matches = Collections.emptyList();
            } else {
                matches = new ArrayList<>();
                Matcher matcher = Pattern.compile(regex).matcher(text);
                while (matcher.find()) {
                    matches.add(matcher.group());
                }
            }
            // Example: "ab-c" yields matches "ab" and "c", so out is "abc". That differs from the
            // input, which triggers the rewrite below.
            String out = TextUtils.join("", matches);
            if (!out.equals(text)) {
                LogUtils.log(Log.DEBUG, getClass().getSimpleName(), "not equal, str="+text+", out="+out);
                // Detached while replacing the content, since replace on the Editable would
                // otherwise call onTextChanged again from inside this call; reattached right
                // after.
                binding.prEdtNickname.removeTextChangedListener(this);
                binding.prEdtNickname.getText().replace(0, binding.prEdtNickname.getText().length(), out);
                binding.prTvNicknameWarning.setText(getString(R.string.prompt_profile_nickname_error));
                binding.prEdtNickname.addTextChangedListener(this);
            } else {
                LogUtils.log(Log.DEBUG, getClass().getSimpleName(), "equal, str="+text+", out="+out);
                binding.prTvNicknameWarning.setText("");
            }
        }

        // Reads the field again because the replace above may have shortened it.
        if (binding.prEdtNickname.getText() == null) {
            initState(0);
        } else {
            initState(binding.prEdtNickname.getText().length());
        }
    }

    /**
     * Refreshes the controls for length len. Done is enabled only when len is above zero, and the
     * counter reads, e.g., "7/20" and is disabled at 20 or more.
     */
    private void initState(int len) {
        binding.toolbarBtnDone.setEnabled(len > 0);
        binding.prTvNicknameLength.setText(String.format("%s/%s", len, MAX_LENGTH));
        binding.prTvNicknameLength.setEnabled(len < MAX_LENGTH);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileEditNicknameBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.prEdtNickname.removeTextChangedListener(this);
        KeyboardUtils.hideSoftInput(requireActivity().getWindow());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a ProfileActivity forwards touches here, and registration lasts from onResume to
        // onPause.
        if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).unregisterOnTouchListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).registerOnTouchListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(new NicknameBackClickListener(this));

        binding.toolbarBtnDone.setOnClickListener(v -> mViewModel.onUpdateNickname(binding.prEdtNickname.getText().toString())
                .observe(getViewLifecycleOwner(), baseResponseBean -> {
                    if (baseResponseBean == null) {
                        return;
                    }
                    if (baseResponseBean.isSuccess()) {
                        requireActivity().onBackPressed();
                    } else {
                        binding.prTvNicknameWarning.setText(baseResponseBean.getStatusMessage());
                    }
                }));

        // Attached before setText, so filling in the stored nickname runs onTextChanged, which
        // filters it and sets the warning just as for typed input.
        binding.prEdtNickname.addTextChangedListener(this);
        binding.prEdtNickname.requestFocus();
        KeyboardUtils.showSoftInput(binding.prEdtNickname);

        UserInfoExtension userInfoExtension = mViewModel.getUserInfo().getValue();
        binding.prEdtNickname.setText(userInfoExtension.getNickname());

        int len = binding.prEdtNickname.getText() == null ? 0 : binding.prEdtNickname.getText().length();
        // Sets the Done button and counter directly from the text now in the field.
        initState(len);

        // Focus changes and clicks both show the empty prompt when the field is empty and clear
        // the warning otherwise.
        binding.prEdtNickname.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding.prEdtNickname.getText() == null || binding.prEdtNickname.getText().length() == 0) {
                binding.prTvNicknameWarning.setText(getString(R.string.prompt_profile_nickname_empty));
            } else {
                binding.prTvNicknameWarning.setText("");
            }
        });

        binding.prEdtNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.prEdtNickname.getText() == null || binding.prEdtNickname.getText().length() == 0) {
                    binding.prTvNicknameWarning.setText(getString(R.string.prompt_profile_nickname_empty));
                } else {
                    binding.prTvNicknameWarning.setText("");
                }
            }
        });
        // Registered last and unregistered in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), this);
    }

    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.d("onSoftInputChanged(" + height + ")");
        // A height of zero or less is taken as the keyboard closing, which drops focus from the
        // field.
        if (height <= 0) {
            binding.prEdtNickname.clearFocus();
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // Compares the touch point with the field's bounds in window coordinates. The strict
        // comparisons count a touch exactly on an edge as outside.
        int[] location = {0, 0};
        binding.prEdtNickname.getLocationInWindow(location);
        int left = location[0], top = location[1];
        int bottom = top + binding.prEdtNickname.getHeight();
        int right = left + binding.prEdtNickname.getWidth();
        int x = (int) event.getX(), y = (int) event.getY();
        if (x > left && x < right && y > top && y < bottom) {
            // A touch inside the field returns false and leaves focus and keyboard as they are.
            return false;
        }
        // A touch outside clears focus and hides the keyboard, then reports the touch as handled
        // by returning true.
        binding.prEdtNickname.clearFocus();
        KeyboardUtils.hideSoftInput(binding.prEdtNickname);
        return true;
    }
}
