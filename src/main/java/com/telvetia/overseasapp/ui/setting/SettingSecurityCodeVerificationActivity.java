/*
 * Verifies the user with an SMS code before the security code can be changed. The ViewModel
 * provides the stored mobile number, which is shown partly masked and is used to request a code. A
 * TextWatcher enables Submit while the field is not empty and passes each edit to the ViewModel,
 * which then handles submission through a callback. A countdown timer locks the get-code button
 * while it runs and is cancelled on destroy. When an activity started with REQUEST_CODE returns
 * RESULT_OK, this screen closes.
 */
package com.telvetia.overseasapp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivitySecurityCodeVerificationBinding;

import app.setting.SettingSecurityCodeVerificationBackListener;
import app.setting.SettingVerificationVehicleCallback;
import app.setting.SettingVerificationCodeCallback;

//安全代码验证界面
@Route(path = "/setting/security_code_verification_activity")
public class SettingSecurityCodeVerificationActivity extends BaseActivityWithLoading<SettingSecurityCodeViewModel> {
    /**
     * Public, so that code outside this class can reach the views.
     */
    public ActivitySecurityCodeVerificationBinding binding;
    private SettingSecurityCodeViewModel settingSecurityCodeViewModel;

    private CountDownTimer mCountDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurityCodeVerificationBinding.inflate(getLayoutInflater()); //资源加载
        setContentView(binding.getRoot());
        settingSecurityCodeViewModel = new ViewModelProvider(this, new SettingSecurityCodeViewModel.SecurityCodeViewModelFactory())
                .get(SettingSecurityCodeViewModel.class); //获取viewModel
        binding.toolbar.setNavigationOnClickListener(new SettingSecurityCodeVerificationBackListener(this));
        // The regex hides the middle four digits of an eleven-digit run; for example, 12345678901
        // becomes 123xxxx8901, and a number with no such run is shown unchanged.
        binding.tvPhoneTips.setText(getString(R.string.verification_tip2) + " " +
                settingSecurityCodeViewModel.getUserInfo().getValue().getMobilePhone().replaceAll("(\\d{3})\\d{4}(\\d{4})",
                        "$1xxxx$2"));
        final int normalColor = getColor(R.color.security_code_text_normal);
        final int selectedColor = getColor(R.color.security_code_text_selected);
        TextWatcher textWatcher = new TextWatcher() {
            // Holds the CharSequence passed to beforeTextChanged; afterTextChanged reads its
            // length to decide whether Submit is enabled.
            CharSequence currentText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables Submit and uses the normal color; any other length
                // enables it.
                if (currentText.length() == 0) {
                    binding.tvSubmit.setEnabled(false);
                    binding.tvSubmit.setTextColor(normalColor);
                } else {
                    binding.tvSubmit.setEnabled(true);
                    binding.tvSubmit.setTextColor(selectedColor);
                }
                // Sends the current field text to the ViewModel on every change, whether or not
                // Submit is enabled.
                settingSecurityCodeViewModel.onSecurityCodeChanged(binding.edtGetCode.getText().toString());

            }
        };
        binding.edtGetCode.addTextChangedListener(textWatcher);
        binding.tvSubmit.setOnClickListener(view -> { //提交
            settingSecurityCodeViewModel.submitCode(new SettingVerificationVehicleCallback(this));
        });
        settingSecurityCodeViewModel.getError().observe(this, hasError -> binding.tvErrorTips.setVisibility(hasError ? View.VISIBLE : View.INVISIBLE));
        // The code is requested for the same stored number that is shown masked above.
        binding.tvGetCode.setOnClickListener(view -> { //获取验证码
            settingSecurityCodeViewModel.getSmsCode(settingSecurityCodeViewModel.getUserInfo().getValue().getMobilePhone(),
                    new SettingVerificationCodeCallback(this));
        });
    }

    @Override
    public SettingSecurityCodeViewModel onCreateViewModel() {
        return new ViewModelProvider(this, new SettingSecurityCodeViewModel.SecurityCodeViewModelFactory())
                .get(SettingSecurityCodeViewModel.class);
    }

    /**
     * Matched in onActivityResult; only a result for this code can close the screen.
     */
    public final int REQUEST_CODE = 1;

    public void initCountDownTimer() {
        // A running timer is not replaced, so repeated calls do not restart the countdown or stack
        // timers.
        if (mCountDownTimer != null) return;
        //倒计61秒，间隔1000
        final int clickColor = getColor(R.color.security_get_code_text_click);
        final int unClickColor = getColor(R.color.security_get_code_text_un_click);
        // Runs for 61 seconds and ticks once a second, keeping the button disabled for the whole
        // run.
        mCountDownTimer = new CountDownTimer(61 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setEnabled(false);
                binding.tvGetCode.setTextColor(unClickColor);
                // Integer division gives whole seconds; for example, 45800 ms left shows 45s.
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setTextColor(clickColor);
                binding.tvGetCode.setText(R.string.verification_get_code);
                // Cleared so the next initCountDownTimer call can build and start a fresh timer.
                mCountDownTimer = null;
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("resultCode===", resultCode + "--");
        Log.e("requestCode===", requestCode + "--");
        // Any other request code, or a result other than RESULT_OK, keeps this screen open.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so that no tick or finish callback reaches the binding after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
