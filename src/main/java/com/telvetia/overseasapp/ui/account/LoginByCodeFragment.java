/*
 * Runs the code-based login form inside LoginActivity, sharing its LoginViewModel. Edits in the
 * username and password fields pass through LoginTextWatcher, which animates each field's dividers
 * and sends the whole form to onLoginDataChanged. The login button and handleEditorAction call
 * login. Tapping get-code calls sendCode, and the view model's codeSend flag drives a 60-second
 * countdown that keeps the button disabled until onFinish resets the flag. The area-code label
 * opens a lazily built bottom-sheet country picker with a search filter, and while resumed the
 * keyboard listener hides the logo.
 */
package com.telvetia.overseasapp.ui.account;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentLoginCodeBinding;
import com.telvetia.overseasapp.databinding.LayoutCountrySelectorBinding;

import app.account.listener.CountryListAdapter;
import app.account.listener.LoginByCodeEditorActionListener;
import app.account.listener.LoginByCodeLinkClickListener;
import app.account.listener.LoginByPwdClickListener;
import app.account.listener.PrivacyClickListener;
import app.account.listener.TermsClickListener;

@Route(path = "/account/login_by_code_fragment")
public class LoginByCodeFragment extends Fragment implements KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Obtained from the activity's ViewModelProvider with the same factory LoginActivity uses, so
     * both read and write one instance.
     */
    private LoginViewModel viewModel;

    private FragmentLoginCodeBinding binding;


    /**
     * Progress animators for the dividers under the username and password fields. They are created
     * in initAnimator and handed to the two LoginTextWatchers.
     */
    private ObjectAnimator hDividerName;
    private ObjectAnimator vDividerName;
    private ObjectAnimator hDividerPwd;
    private ObjectAnimator vDividerPwd;

    private LoginTextWatcher usernameWatcher;
    private LoginTextWatcher passwordWatcher;
    private SelectCountryFragment selectCountryFragment;
    /**
     * The 60-second resend countdown. It is built in onViewCreated, started by the codeSend
     * observer and cancelled in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    private BottomSheetBehavior mDialogBehavior;

    /**
     * Country picker sheet, built on first use and reused afterwards, so the search text and list
     * state carry over between openings.
     */
    private BottomSheetDialog selectCountryDialog;
    /**
     * Filters the picker from its search box. A non-blank trimmed query goes to filterContacts,
     * and a blank one restores the full list from getCountries. It is attached only after
     * countryListAdapter exists.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!"".equals(s.toString()
                    .trim())) {
                countryListAdapter.countries = viewModel.filterContacts(s.toString()
                        .trim());
                countryListAdapter.notifyDataSetChanged();
            } else {
                countryListAdapter.countries = viewModel.getCountries()
                        .getValue();
                countryListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private CountryListAdapter countryListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // share the activity's view model
        viewModel = new ViewModelProvider(requireActivity(), new LoginViewModelFactory()).get(LoginViewModel.class);

        // Loads country data when the fragment is created, before the picker can be opened.
        viewModel.initCountryData(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentLoginCodeBinding.inflate(getLayoutInflater(), container, false);
        // Sets the shared login type to "3" each time the view is created.
        viewModel.getLoginType().setValue("3");
        selectCountryFragment = new SelectCountryFragment(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keyboard changes are observed only while the fragment is resumed; onPause removes the
        // listener, so each registration has one matching removal.
        KeyboardUtils.registerSoftInputChangedListener(
                requireActivity(),
                this
        );
    }

    @Override
    public void onPause() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its callbacks no longer write to the binding of a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Screen height in pixels, used as the picker's peek height so the sheet opens at full height.
     */
    private int getWindowHeight() {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Each animator fills a ProgressBar from 0 to 100. The vertical one waits 50 ms and then runs
     * 450 ms, so both dividers of a field finish together at 500 ms. This must run before the
     * watchers are built, because they keep these animators.
     */
    private void initAnimator() {
        hDividerName = ObjectAnimator.ofInt(
                binding.lgHdivUsername,
                "progress",
                new int[]{0, 100}
        );
        hDividerName.setDuration(500L);

        vDividerName = ObjectAnimator.ofInt(
                binding.lgVdivUsername,
                "progress",
                new int[]{0, 100}
        );
        vDividerName.setDuration(450L)
                .setStartDelay(50L);

        hDividerPwd = ObjectAnimator.ofInt(
                binding.lgHdivPassword,
                "progress",
                new int[]{0, 100}
        );
        hDividerPwd.setDuration(500L);

        vDividerPwd = ObjectAnimator.ofInt(
                binding.lgVdivPassword,
                "progress",
                new int[]{0, 100}
        );
        vDividerPwd.setDuration(450L)
                .setStartDelay(50L);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initAnimator();

        // Restores the views from the view model so values survive view recreation; a null policy
        // flag counts as unchecked.
        binding.lgTvSelectCountry.setText(viewModel.getAreaCode()
                .getValue());

        binding.lgEdtUsername.setText(viewModel.getUsername()
                .getValue());

        boolean chkbxChecked = Boolean.TRUE.equals(viewModel.getPolicyChecked()
                .getValue());
        binding.lgChkbxPolicy.setChecked(chkbxChecked);

        usernameWatcher = new LoginTextWatcher(
                viewModel,
                binding,
                hDividerName,
                vDividerName
        );

        passwordWatcher = new LoginTextWatcher(
                viewModel,
                binding,
                hDividerPwd,
                vDividerPwd
        );

        binding.lgEdtUsername.addTextChangedListener(usernameWatcher);
        binding.lgEdtPassword.addTextChangedListener(passwordWatcher);


        binding.lgEdtPassword.setOnEditorActionListener(new LoginByCodeEditorActionListener(this));
        // Hides the keyboard before asking the view model to log in.
        binding.lgCslytLogin.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(requireActivity());

            viewModel.login();
        });
        // Ticking or unticking the policy box sends the current form with the same call the text
        // watchers make, so the view model re-evaluates the input.
        binding.lgChkbxPolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.onLoginDataChanged(
                    binding.lgEdtUsername.getText()
                            .toString(),
                    binding.lgEdtPassword.getText()
                            .toString(),
                    binding.lgChkbxPolicy.isChecked()
            );
        });
        binding.lgTvForgotPassword.setOnClickListener(new LoginByCodeLinkClickListener(this));
        binding.lgTvSignup.setOnClickListener(new TermsClickListener(this));
        binding.lgTvPolicy2.setOnClickListener(new PrivacyClickListener(this));
        // The switch-to-password link keeps its layout space but is hidden; its click listener is
        // still attached.
        binding.lgTvLogin2Password.setVisibility(View.INVISIBLE);
        binding.lgTvLogin2Password.setOnClickListener(new LoginByPwdClickListener(this));
        binding.lgTvSelectCountry.setOnClickListener(v -> {
            showSelectCountryView();

        });

        binding.lgTvGetCode.setOnClickListener(v -> {
            viewModel.sendCode();
        });

        // Counts down 60 s in 1 s ticks.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            @SuppressLint("StringFormatInvalid")
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is long division and already drops the fraction;
                // adding 1 rounds up. A tick with 59,998 ms left shows 60, and one with 998 ms
                // left shows 1.
                int time = (int) (Math.ceil(millisUntilFinished / 1000)) + 1;
                LogUtils.a("LoginByCodeFragment", "onTick------>" + time);
                binding.lgTvGetCode.setText(String.format(getContext().getResources().getString(R.string.login_send_code_again), time));
            }

            @Override
            public void onFinish() {
                LogUtils.a("LoginByCodeFragment", "onFinish");
                // The end of the countdown sets codeSend to false, and the observer below turns
                // that into a re-enabled resend button.
                viewModel.getCodeSend().setValue(false);
            }
        };

        // A true value starts the countdown, disables the button and greys its text; a false value
        // re-enables it with the resend label. The observer is tied to the view lifecycle.
        viewModel.getCodeSend().observe(getViewLifecycleOwner(), codeSend -> {
            if (codeSend) {
                countDownTimer.start();
                binding.lgTvGetCode.setEnabled(false);
                binding.lgTvGetCode.setTextColor(getContext().getColor(R.color.color_subtitle2_text));
            } else {
                binding.lgTvGetCode.setEnabled(true);
                binding.lgTvGetCode.setText(R.string.login_send_code_resend);
                binding.lgTvGetCode.setTextColor(getContext().getColor(R.color.color_button_enable_bg));
            }
        });


        // Runs at registration with the current code and again on every change. A change while the
        // picker is showing closes it, then the label is updated.
        viewModel.getAreaCode().observe(getViewLifecycleOwner(), areaCode -> {
            if(selectCountryDialog != null && selectCountryDialog.isShowing()){
                selectCountryDialog.dismiss();
            }
            binding.lgTvSelectCountry.setText(areaCode);
        });

    }

    /**
     * Builds the sheet only once and shows it on every call. The local binding is for the picker
     * layout and shadows the fragment's binding field.
     */
    private void showSelectCountryView() {
        if (selectCountryDialog == null) {
            LayoutCountrySelectorBinding binding = LayoutCountrySelectorBinding.inflate(LayoutInflater.from(getContext()));
            binding.countryTvCancel.setOnClickListener(view -> selectCountryDialog.dismiss());
            countryListAdapter = new CountryListAdapter(getContext(), viewModel);
            binding.countryRvList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.countryRvList.setAdapter(countryListAdapter);
            binding.countryEtSearch.addTextChangedListener(mTextWatcher);
            selectCountryDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            selectCountryDialog.setCanceledOnTouchOutside(true);
            // No dimming behind the sheet.
            selectCountryDialog.getWindow().setDimAmount(0.0f);
            selectCountryDialog.setContentView(binding.getRoot());
            // The behaviour comes from the parent the dialog wraps around the content view, so it
            // can only be looked up after setContentView.
            mDialogBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
            mDialogBehavior.setPeekHeight(getWindowHeight());
        }
        selectCountryDialog.show();
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // the sheet was swiped away: close the dialog as well
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    selectCountryDialog.dismiss();
                    // After dismissing, the behaviour is moved from hidden back to collapsed so
                    // the reused dialog is not left hidden.
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        };
        // replace every registered callback with this one
        mDialogBehavior.setBottomSheetCallback(callback);
    }

    /**
     * A positive height means the keyboard is open, so the logo is set GONE and frees its space;
     * it becomes visible again when the height is 0.
     */
    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.a("onSoftInputChanged(" + height + ")");
        if (height > 0) {
            binding.lgIvLogo.setVisibility(View.GONE);
        } else {
            binding.lgIvLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One instance per field. It animates that field's dividers and, after each edit, reports the
     * whole form to the view model.
     */
    public static class LoginTextWatcher implements TextWatcher {

        public final LoginViewModel viewModel;
        public final FragmentLoginCodeBinding binding;
        public final ObjectAnimator hDivider;
        public final ObjectAnimator vDivider;

        public LoginTextWatcher(
                LoginViewModel viewModel,
                FragmentLoginCodeBinding binding,
                ObjectAnimator hDivider,
                ObjectAnimator vDivider
        ) {
            this.viewModel = viewModel;
            this.binding = binding;
            this.hDivider = hDivider;
            this.vDivider = vDivider;
        }

        @Override
        public void beforeTextChanged(
                CharSequence s,
                int start,
                int count,
                int after
        ) {
            // Starts the divider animations only when an empty field gets its first text, which is
            // an insert at position 0.
            if (TextUtils.isEmpty(s) && start == 0 && after > 0) {
                hDivider.start();
                vDivider.start();
            }
        }

        @Override
        public void onTextChanged(
                CharSequence s,
                int start,
                int before,
                int count
        ) {
            // When the field becomes empty, both animations stop and their ProgressBars drop back
            // to 0. The casts require every animator target to be a ProgressBar.
            if (TextUtils.isEmpty(s)) {
                hDivider.cancel();
                ((ProgressBar) hDivider.getTarget()).setProgress(0);
                vDivider.cancel();
                ((ProgressBar) vDivider.getTarget()).setProgress(0);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields and the checkbox from the shared binding, not just the edited
            // text, so either watcher sends the full current form.
            viewModel.onLoginDataChanged(
                    binding.lgEdtUsername.getText()
                            .toString(),
                    binding.lgEdtPassword.getText()
                            .toString(),
                    binding.lgChkbxPolicy.isChecked()
            );
        }
    }

    /**
     * On the IME Done action, hides the keyboard and starts login. Returns false for every action,
     * Done included.
     */
    public boolean handleEditorAction(
            TextView v,
            int actionId,
            KeyEvent event
    ) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(requireActivity());
            viewModel.login();
        }
        return false;
    }

}
