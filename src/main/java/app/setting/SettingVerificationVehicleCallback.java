/*
 * Handles the verification request made from the verification screen. Success opens the submit
 * screen for a result, and failure logs the result message and shows it in the screen's error
 * label.
 */
package app.setting;

import android.content.Intent;
import android.util.Log;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.setting.SettingSecurityCodeSubmitActivity;
import com.telvetia.overseasapp.ui.setting.SettingSecurityCodeVerificationActivity;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

public class SettingVerificationVehicleCallback extends VehicleCallback {

    public final SettingSecurityCodeVerificationActivity activity;

    public SettingVerificationVehicleCallback(SettingSecurityCodeVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(Object data) {
        BaseResponseBean respond = (BaseResponseBean) data;
        // The intent carries no extras, so the submit screen gets no data from this response.
        Intent intent = new Intent(activity, SettingSecurityCodeSubmitActivity.class);
        // The activity's REQUEST_CODE, which its onActivityResult checks. The submit screen sets
        // RESULT_OK only when its request succeeds.
        activity.startActivityForResult(intent, activity.REQUEST_CODE);
    }

    @Override
    public void before() {
    }

    @Override
    public void onError(Result result) {
        Log.d("onError", result.getResultMessage());
        // Nothing in this callback clears the label, so the message stays shown until other code
        // replaces it.
        activity.binding.tvErrorTips.setText(result.getResultMessage());
    }

}
