package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

/**
 * Delivers a response's data to the callback as a Boolean when run.
 */
public class BooleanFinishRunnable implements Runnable {
    public final VehicleCallback<Boolean> callback;
    public final BaseResponseBean response;

    public BooleanFinishRunnable(VehicleCallback<Boolean> callback, BaseResponseBean response) {
        this.callback = callback;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public void run() {
        // getData must hold a Boolean or null; any other type throws ClassCastException.
        this.callback.onFinish((Boolean) this.response.getData());
    }
}
