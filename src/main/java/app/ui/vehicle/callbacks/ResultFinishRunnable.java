package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

/**
 * Wraps a response in a VehicleCallback.Result and delivers it to the forwarder's callback when
 * run.
 */
public class ResultFinishRunnable implements Runnable {
    public final VehicleViewModel.ResultForwarder owner;
    public final BaseResponseBean response;

    public ResultFinishRunnable(VehicleViewModel.ResultForwarder owner, BaseResponseBean response) {
        this.owner = owner;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The result is always built with the flag set to true, whatever the response holds.
        this.owner.callback.onFinish(new VehicleCallback.Result(this.response, true));
    }
}
