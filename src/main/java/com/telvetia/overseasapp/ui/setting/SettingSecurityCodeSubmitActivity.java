/*
 * Lets the user set a six-digit security code by typing it twice, and submits it through the
 * ViewModel. One shared TextWatcher sends both field contents to the ViewModel on every edit.
 * Submit is enabled and the code check is run only while both fields hold exactly six characters.
 * Each field has an eye icon that swaps its masking on and off, with its own shown flag. An error
 * LiveData from the ViewModel shows or hides the error tip.
 */
package com.telvetia.overseasapp.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivitySecurityCodeSettingBinding;

import app.setting.PasswordMaskTransformation;
import app.setting.SettingSubmitVehicleCallback;
import app.setting.SettingSecurityCodeSubmitBackListener;

//安全代码提交界面
@Route(path = "/setting/security_code_submit_activity")
public class SettingSecurityCodeSubmitActivity extends BaseActivityWithLoading<SettingSecurityCodeViewModel> {
    private ActivitySecurityCodeSettingBinding binding;
    private SettingSecurityCodeViewModel settingSecurityCodeViewModel;
    /**
     * Track whether each field is currently shown in plain text; both start false to match the
     * masking applied in onCreate.
     */
    private Boolean codeSettingShown = false;
    private Boolean codeEnterAgainShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurityCodeSettingBinding.inflate(getLayoutInflater()); //加载资源文件
        setContentView(binding.getRoot());
        // Same owner and class as onCreateViewModel, so this field and the base class's ViewModel
        // are the same instance.
        settingSecurityCodeViewModel = new ViewModelProvider(this, new SettingSecurityCodeViewModel.SecurityCodeViewModelFactory())
                .get(SettingSecurityCodeViewModel.class); //获取viewModel
        //设置返回
        binding.toolbar.setNavigationOnClickListener(new SettingSecurityCodeSubmitBackListener(this));

        // Both fields start masked, which matches the closed-eye state implied by the false flags.
        binding.edtCodeEnterAgain.setTransformationMethod(PasswordMaskTransformation.getInstance());
        binding.edtCodeSetting.setTransformationMethod(PasswordMaskTransformation.getInstance());

        // Resolved once, outside the watcher, and reused on every text change.
        final int normalColor = getColor(R.color.security_code_text_normal);
        final int selectedColor = getColor(R.color.security_code_text_selected);
        // One watcher serves both fields, so an edit in either one re-evaluates the pair together.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both current strings are passed on each edit, so the ViewModel always holds the
                // latest pair, even while they are incomplete.
                settingSecurityCodeViewModel.onCodeChanged(binding.edtCodeSetting.getText().toString(),
                        binding.edtCodeEnterAgain.getText().toString());
                // Length 6 in both fields is required; for example, 6 and 5 characters leave
                // Submit disabled with the normal color, and the check is skipped.
                if (binding.edtCodeSetting.getText().length() == 6 && binding.edtCodeEnterAgain.getText().length() == 6) {
                    binding.tvSubmit.setEnabled(true);     // 可用
                    binding.tvSubmit.setTextColor(selectedColor);     // 两次都输入完后设置样式
                    // Runs on every edit that keeps both fields at six characters, not just once.
                    settingSecurityCodeViewModel.checkSettingCode();
                } else {
                    binding.tvSubmit.setEnabled(false);
                    binding.tvSubmit.setTextColor(normalColor);
                }
            }
        };
        binding.edtCodeSetting.addTextChangedListener(textWatcher);
        binding.edtCodeEnterAgain.addTextChangedListener(textWatcher);

        // The callback is given this activity, so it can act on the screen after the ViewModel
        // finishes.
        binding.tvSubmit.setOnClickListener(view -> {  //提交
            settingSecurityCodeViewModel.settingCode(new SettingSubmitVehicleCallback(this));
        });
        binding.ivCodeSetting.setOnClickListener(new View.OnClickListener() { //设置密码眼
            @Override
            public void onClick(View view) {
                // Toggles the flag and the masking together, so the icon, the flag and the
                // transformation stay in step.
                if (codeSettingShown) {
                    codeSettingShown = false;
                    binding.edtCodeSetting.setTransformationMethod(PasswordMaskTransformation.getInstance());
                    binding.ivCodeSetting.setImageResource(R.mipmap.icon_code_eye_close);
                } else {
                    codeSettingShown = true;
                    binding.edtCodeSetting.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivCodeSetting.setImageResource(R.mipmap.icon_code_eye_open);
                }
                // Refocuses the field and puts the caret after the last character once the
                // transformation has been swapped.
                binding.edtCodeSetting.requestFocus();
                binding.edtCodeSetting.setSelection(binding.edtCodeSetting.getText().length());
            }
        });
        binding.ivCodeEnterAgain.setOnClickListener(new View.OnClickListener() { //第二次输入密码眼
            @Override
            public void onClick(View view) {
                if (codeEnterAgainShown) {
                    codeEnterAgainShown = false;
                    binding.edtCodeEnterAgain.setTransformationMethod(PasswordMaskTransformation.getInstance());
                    binding.ivCodeEnterAgain.setImageResource(R.mipmap.icon_code_eye_close);
                } else {
                    codeEnterAgainShown = true;
                    binding.edtCodeEnterAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivCodeEnterAgain.setImageResource(R.mipmap.icon_code_eye_open);
                }
                binding.edtCodeEnterAgain.requestFocus();
                binding.edtCodeEnterAgain.setSelection(binding.edtCodeEnterAgain.getText().length());
            }
        });
        // A true value shows the tip; false uses INVISIBLE, which keeps its space in the layout.
        settingSecurityCodeViewModel.getError().observe(this, hasError -> binding.tvErrorTips.setVisibility(hasError ? View.VISIBLE : View.INVISIBLE));

    }

    /**
     * Gives the same instance as the field, because the provider returns the stored ViewModel for
     * this activity and class instead of creating a second one.
     */
    @Override
    public SettingSecurityCodeViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new SettingSecurityCodeViewModel.SecurityCodeViewModelFactory())
                .get(SettingSecurityCodeViewModel.class);
    }

}
