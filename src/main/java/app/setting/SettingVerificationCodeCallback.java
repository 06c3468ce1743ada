/*
 * Handles the request that sends a verification code for the verification screen. Success shows a
 * long toast saying the code was sent and starts the activity's countdown timer, and an error
 * shows the result's message in a long toast.
 */
package app.setting;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.setting.SettingSecurityCodeVerificationActivity;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

public class SettingVerificationCodeCallback extends VehicleCallback {

    public final SettingSecurityCodeVerificationActivity activity;

    public SettingVerificationCodeCallback(SettingSecurityCodeVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(Object data) {
        BaseResponseBean response = (BaseResponseBean) data;
        ToastUtils.showLong(StringUtils.getString(R.string.verification_code_send_success));
        // The countdown starts only after a successful send, so a failed request leaves the timer
        // as it was.
        activity.initCountDownTimer();
    }

    @Override
    public void before() {
    }

    @Override
    public void onError(Result result) {
        ToastUtils.showLong(result.getResultMessage());
    }

}
