/*
 * RxJava mapping step that has the vehicle view model handle a charging refresh for each response
 * as a side effect, then passes that same response downstream unchanged.
 */
package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import io.reactivex.rxjava3.functions.Function;

public final class VehicleResponseHandler implements Function {
    public final VehicleViewModel viewModel;

    public VehicleResponseHandler(VehicleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object response) {
        // Input that is not a BaseResponseBean throws ClassCastException here.
        BaseResponseBean responseBean = (BaseResponseBean) response;
        this.viewModel.handleChargingRefresh(responseBean);
        return responseBean;
    }
}
