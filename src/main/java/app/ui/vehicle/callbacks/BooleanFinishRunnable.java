package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

/**
 * Delivers a response's data to the forwarder's callback as a Boolean when run.
 */
public class BooleanFinishRunnable implements Runnable {
    public final VehicleViewModel.BooleanResultForwarder owner;
    public final BaseResponseBean response;

    public BooleanFinishRunnable(VehicleViewModel.BooleanResultForwarder owner, BaseResponseBean response) {
        this.owner = owner;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public void run() {
        // getData must hold a Boolean or null; any other type throws ClassCastException.
        this.owner.callback.onFinish((Boolean) this.response.getData());
    }
}
