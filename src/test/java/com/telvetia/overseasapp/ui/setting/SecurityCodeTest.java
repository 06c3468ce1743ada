package com.telvetia.overseasapp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.manager.AccountManager;
import com.telvetia.overseasapp.databinding.ActivitySecurityCodeSettingBinding;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.framework.utils.MD5Utils;
import com.telvetia.overseasapp.model.api.AuthApi;
import com.telvetia.overseasapp.model.api.UserApi;
import com.telvetia.overseasapp.model.api.VehicleApi;
import com.telvetia.overseasapp.ui.vehicle.VehicleHost;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/**
 * The SMS code checked, then the new security code set twice, on the default car whose
 * code is 123456.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCodeTest {
    /**
     * Used for the SMS login and for the PIN calls on this car.
     */
    private static final String PHONE = "12345678";
    private static final String VIN = "LTEST000000000001";
    /**
     * Kept so that the after-method can take the vehicle home through pause, stop and destroy.
     */
    private ActivityController<VehicleControlActivity> home;
    private SettingSecurityCodeVerificationActivity verification;

    @Before
    public void verificationOpen() throws Exception {
        VehicleHost.start(BackendStandIn.start());
        VehicleApi api = HttpManager.getInstance().getServiceApi(VehicleApi.class);
        HttpManager.getInstance().getServiceApi(AuthApi.class).getSmsCode(PHONE, "+47").blockingFirst();
        api.verifycode(PHONE, BackendStandIn.smsCode(PHONE)).blockingFirst();
        // Resets the PIN before every test, so the same-code refusal always checks against a known
        // current code.
        api.modifyPin(VIN, "123456").blockingFirst();
        AccountManager.getInstance().saveUserInfo(HttpManager.getInstance().getServiceApi(UserApi.class).getUserInfo().blockingFirst().getData());
        home = Robolectric.buildActivity(VehicleControlActivity.class).setup();
        // Waits until the home has its bound-vehicle list before opening the verification page.
        VehicleHost.waitFor(() -> home.get().viewModel.getVehicleBindInfoList() != null);
        verification = Robolectric.buildActivity(SettingSecurityCodeVerificationActivity.class).setup().get();
    }

    @After
    public void leave() {
        home.pause().stop().destroy();
    }

    private String toast() throws InterruptedException {
        VehicleHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Reads the toast's text from the view with id android.R.id.message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Gets an SMS code, submits it, and opens the submit page the check starts. */
    private ActivityController<SettingSecurityCodeSubmitActivity> verified() throws Exception {
        // Clears toasts so that the wait sees this call's send-success toast and not an earlier
        // one.
        ShadowToast.reset();
        verification.binding.tvGetCode.performClick();
        assertEquals(verification.getString(R.string.verification_code_send_success), toast());
        verification.binding.edtGetCode.setText(BackendStandIn.smsCode(PHONE));
        verification.binding.tvSubmit.performClick();
        // The check starts the submit page for a result, and the helper builds that page from the
        // same intent.
        VehicleHost.waitFor(() -> shadowOf(verification).peekNextStartedActivityForResult() != null);
        Intent submit = shadowOf(verification).getNextStartedActivityForResult().intent;
        assertEquals(SettingSecurityCodeSubmitActivity.class.getName(), submit.getComponent().getClassName());
        return Robolectric.buildActivity(SettingSecurityCodeSubmitActivity.class, submit).setup();
    }

    private static ActivitySecurityCodeSettingBinding bindingOf(Activity submit) {
        // Binds to the first child of the content frame, which is the inflated layout root.
        return ActivitySecurityCodeSettingBinding.bind(((ViewGroup) submit.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void enter(ActivitySecurityCodeSettingBinding binding, String code, String again) {
        binding.edtCodeSetting.setText(code);
        binding.edtCodeEnterAgain.setText(again);
        binding.tvSubmit.performClick();
    }

    @Test
    public void aNewCodeEnteredTwiceIsSavedAndBothPagesClose() throws Exception {
        ActivityController<SettingSecurityCodeSubmitActivity> controller = verified();
        SettingSecurityCodeSubmitActivity submit = controller.get();
        ActivitySecurityCodeSettingBinding binding = bindingOf(submit);

        enter(binding, "654321", "654321");
        VehicleHost.waitFor(submit::isFinishing);
        // The submit page returns RESULT_OK, and feeding that result back to the verification page
        // makes it finish too.
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        shadowOf(verification).receiveResult(shadowOf(verification).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(verification.isFinishing());

        assertTrue(HttpManager.getInstance().getServiceApi(VehicleApi.class).checkPin(VIN, "654321").blockingFirst().isSuccess());
    }

    @Test
    public void aShortSmsCodeTwoDifferentCodesOrTheCurrentCodeAreRefused() throws Exception {
        HttpManager.getInstance().getServiceApi(AuthApi.class).getSmsCode(PHONE, "+47").blockingFirst();
        verification.binding.edtGetCode.setText("123");
        verification.binding.tvSubmit.performClick();
        // Gives any request time to run before checking that the short code was refused without
        // starting the submit page.
        VehicleHost.settle(300);
        assertEquals(View.VISIBLE, verification.binding.tvErrorTips.getVisibility());
        // A sent code would have been used up at the stand-in.
        assertNotNull(BackendStandIn.smsCode(PHONE));
        assertNull(shadowOf(verification).getNextStartedActivityForResult());

        SettingSecurityCodeSubmitActivity submit = verified().get();
        ActivitySecurityCodeSettingBinding binding = bindingOf(submit);
        // Entries that differ show the error tip and keep the page open.
        enter(binding, "654321", "654320");
        assertEquals(View.VISIBLE, binding.tvErrorTips.getVisibility());
        assertFalse(submit.isFinishing());

        ShadowToast.reset();
        // Entering the current PIN, set in setup, is refused with a toast and the page stays open.
        enter(binding, "123456", "123456");
        assertEquals(submit.getString(R.string.security_code_same_error), toast());
        assertFalse(submit.isFinishing());
    }
}
