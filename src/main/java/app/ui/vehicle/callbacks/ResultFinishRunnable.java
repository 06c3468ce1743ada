package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

/**
 * Wraps a response in a VehicleCallback.Result and delivers it to the callback when run.
 */
public class ResultFinishRunnable implements Runnable {
    public final VehicleCallback<VehicleCallback.Result> callback;
    public final BaseResponseBean response;

    public ResultFinishRunnable(VehicleCallback<VehicleCallback.Result> callback, BaseResponseBean response) {
        this.callback = callback;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The result is always built with the flag set to true, whatever the response holds.
        this.callback.onFinish(new VehicleCallback.Result(this.response, true));
    }
}
