/*
 * Runs the password-login screen: it binds the form to a view model shared across the activity and
 * animates two divider progress bars under each field. Text watchers and the checkbox listener
 * copy all three form values into the view model on every change. The Done key and the login
 * button both hide the keyboard and call `login()`. The logo is hidden while the soft keyboard is
 * up; the listener for this is registered in `onResume` and removed in `onPause`.
 */
package com.telvetia.overseasapp.ui.account;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.databinding.FragmentLoginPwdBinding;

import app.account.listener.LoginByPwdAgreementClickListener;
import app.account.listener.LoginByPwdEditorActionListener;
import app.account.listener.LoginByPwdLinkClickListener;
import app.account.listener.LoginByPwdPolicyClickListener;
import app.account.listener.LoginByPwdToCodeClickListener;

/**
 * 密码登录组件use类
 */
@Route(path = "/account/login_by_pwd_fragment")
public class LoginByPwdFragment extends Fragment implements KeyboardUtils.OnSoftInputChangedListener {

    private LoginViewModel viewModel;
    private FragmentLoginPwdBinding binding;
    private ObjectAnimator hDividerName;
    private ObjectAnimator vDividerName;
    private ObjectAnimator hDividerPwd;
    private ObjectAnimator vDividerPwd;
    private FieldWatcher usernameWatcher;
    private FieldWatcher passwordWatcher;

    /**
     * Login entry point for the keyboard's Done action, reached through the editor-action listener
     * set on the password field. Other action ids do nothing. It returns false in every case,
     * including after a login has started.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 点击软键盘上的 done 时，隐藏软键盘，并且进行登录操作
            KeyboardUtils.hideSoftInput(requireActivity());
            viewModel.login();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to the activity, so each fragment of that activity that asks for
        // `LoginViewModel` gets one shared instance. Its form values therefore outlive this
        // fragment's view; the factory runs only when no instance exists yet.
        viewModel = new ViewModelProvider(requireActivity(), new LoginViewModelFactory()).get(LoginViewModel.class);
    }

    /**
     * Needs `binding`, so it must run after `onCreateView`. Each animator moves a bar's "progress"
     * property from 0 to 100.
     */
    private void initAnimator() {
        int duration = 500;
        hDividerName = ObjectAnimator.ofInt(binding.lgHdivUsername, "progress", 0, 100);
        hDividerName.setDuration(duration);

        vDividerName = ObjectAnimator.ofInt(binding.lgVdivUsername, "progress", 0, 100);
        // The vertical bar starts 50 ms late and runs 450 ms, so both bars of a field finish
        // together at 500 ms (50 + 450).
        vDividerName.setDuration(duration - 50).setStartDelay(50);

        hDividerPwd = ObjectAnimator.ofInt(binding.lgHdivPassword, "progress", 0, 100);
        hDividerPwd.setDuration(duration);

        vDividerPwd = ObjectAnimator.ofInt(binding.lgVdivPassword, "progress", 0, 100);
        vDividerPwd.setDuration(duration - 50).setStartDelay(50);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginPwdBinding.inflate(getLayoutInflater(), container, false);
        // Type "1" makes `loginCheck` use the username/password rules. It is written each time
        // this view is created, because the view model is shared and another screen may have set a
        // different type.
        viewModel.getLoginType().setValue("1");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), this);
    }

    @Override
    public void onPause() {
        // Unregisters before `super.onPause()`, so no keyboard callback reaches this fragment
        // while it is not resumed.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onPause();
    }

    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.d("onSoftInputChanged(" + height + ")");
        // A positive height means the keyboard is showing, so the logo is hidden to leave room for
        // the form; zero brings it back.
        if (height > 0) {
            binding.lgIvLogo.setVisibility(View.GONE);
        } else {
            binding.lgIvLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAnimator();
        // 如果 viewModel 保存了数据，则在视图创建后自动还原
        binding.lgEdtUsername.setText(viewModel.getUsername().getValue());
        binding.lgEdtPassword.setText(viewModel.getPassword().getValue());
        Boolean checked = Boolean.TRUE.equals(viewModel.getPolicyChecked().getValue());
        // Null or false both leave the box unchecked. This also runs before its listener is
        // attached.
        binding.lgChkbxPolicy.setChecked(checked);
        // 设置数据、监听器等
        usernameWatcher = new FieldWatcher(viewModel, binding, hDividerName, vDividerName);
        // Each field gets its own watcher and its own pair of animators; the view model and
        // binding are shared.
        passwordWatcher = new FieldWatcher(viewModel, binding, hDividerPwd, vDividerPwd);
        binding.lgEdtUsername.addTextChangedListener(usernameWatcher);
        binding.lgEdtPassword.addTextChangedListener(passwordWatcher);
        binding.lgEdtPassword.setOnEditorActionListener(new LoginByPwdEditorActionListener(this));

        binding.lgCslytLogin.setOnClickListener(v -> {
            // 点击登录时，执行登录操作
            KeyboardUtils.hideSoftInput(requireActivity());
            viewModel.login();
        });

        // `isChecked` is ignored in favour of reading all three widgets, so the view model always
        // gets a full, consistent set.
        binding.lgChkbxPolicy.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.onLoginDataChanged(
                binding.lgEdtUsername.getText().toString(),
                binding.lgEdtPassword.getText().toString(),
                binding.lgChkbxPolicy.isChecked()));

        binding.lgTvForgotPassword.setOnClickListener(new LoginByPwdLinkClickListener(this));
        binding.lgTvSignup.setOnClickListener(new LoginByPwdAgreementClickListener(this));
        binding.lgTvPolicy2.setOnClickListener(new LoginByPwdPolicyClickListener(this));
        binding.toolbar.setNavigationOnClickListener(new LoginByPwdToCodeClickListener(this));
    }

    /**
     * Keeps one field's divider animation in step with its content and forwards every edit to the
     * view model. The instance is not tied to one field: `afterTextChanged` reads both fields from
     * the binding.
     */
    public static class FieldWatcher implements TextWatcher {

        public final LoginViewModel viewModel;
        public final FragmentLoginPwdBinding binding;
        public final ObjectAnimator hDivider;
        public final ObjectAnimator vDivider;

        public FieldWatcher(LoginViewModel viewModel, FragmentLoginPwdBinding binding, ObjectAnimator hDivider, ObjectAnimator vDivider) {
            this.viewModel = viewModel;
            this.binding = binding;
            this.hDivider = hDivider;
            this.vDivider = vDivider;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Fires only when an empty field is about to get text at position 0. For example,
            // typing "a" into an empty field gives s="", start=0, after=1, so the animation plays.
            // Edits to non-empty text do not restart it.
            if (TextUtils.isEmpty(s) && start == 0 && after > 0) {
                hDivider.start();
                vDivider.start();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When the field has just become empty, any running animation is stopped and both bars
            // are snapped back to 0. The casts assume the animators target ProgressBars, as set up
            // in `initAnimator`.
            if (TextUtils.isEmpty(s)) {
                hDivider.cancel();
                ((ProgressBar) hDivider.getTarget()).setProgress(0);

                vDivider.cancel();
                ((ProgressBar) vDivider.getTarget()).setProgress(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The value `s` is not used; re-reading both fields and the checkbox means the view
            // model's username, password and policy values are all replaced together.
            viewModel.onLoginDataChanged(
                    binding.lgEdtUsername.getText().toString(),
                    binding.lgEdtPassword.getText().toString(),
                    binding.lgChkbxPolicy.isChecked());
        }
    }
}
