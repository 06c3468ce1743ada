/*
 * Callback for an appointment change made from the schedule fragment. Success dismisses the
 * fragment and shows a success toast; failure shows the result message and leaves the fragment
 * open.
 */
package app.ui.vehicle.climate.listeners;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.climate.ScheduleACFragment;

public class ScheduleModifyCallback extends VehicleCallback {
    public final ScheduleACFragment fragment;

    public ScheduleModifyCallback(ScheduleACFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish(Object data) {
        fragment.dismiss();
        CommonToastUtils.INSTANCE.showShort(fragment.getActivity(), R.string.vehicle_appointment_modify_success);
    }

    @Override
    public void onError(Result result) {
        CommonToastUtils.INSTANCE.showShort(fragment.getActivity(), result.getResultMessage());
    }
}
