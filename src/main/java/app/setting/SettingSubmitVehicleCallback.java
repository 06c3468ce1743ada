/*
 * Result handler for the security-code submit request. On completion it sets RESULT_OK on the
 * activity and finishes it, so the screen that started it for a result receives the success.
 */
package app.setting;

import android.app.Activity;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.setting.SettingSecurityCodeSubmitActivity;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

public class SettingSubmitVehicleCallback extends VehicleCallback {

    public final SettingSecurityCodeSubmitActivity activity;

    public SettingSubmitVehicleCallback(SettingSecurityCodeSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(Object data) {
        BaseResponseBean response = (BaseResponseBean) data;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * On error the activity stays open and no result is set here.
     */
    @Override
    public void onError(Result result) {
    }

}
