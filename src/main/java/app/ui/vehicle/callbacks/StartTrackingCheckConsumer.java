/*
 * Response consumer for a tracking start check. On success it only logs; on a business failure it
 * logs the response and asks the shortcuts view model to revert a shortcut's status.
 */
package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import com.blankj.utilcode.util.LogUtils;

public class StartTrackingCheckConsumer extends BaseConsumer {
    public final VehicleViewModel viewModel;

    public StartTrackingCheckConsumer(VehicleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBizSucceed(IBaseResponse data) {
        BaseResponseBean response = (BaseResponseBean) data;
        LogUtils.e("15S startTrackingCheck run success");
    }

    @Override
    public void onBizFailed(IBaseResponse data) {
        LogUtils.e("15S startTrackingCheck run error:" + data.toString());
        // Only the failure path changes view model state, always passing the fixed status argument
        // "1".
        this.viewModel.vehicleShortcutsViewModel.revertVehicleShortCutInfoStatus("1");
    }
}
