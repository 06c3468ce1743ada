/*
 * Response consumer whose success and failure handlers have no side effects beyond casting the
 * successful response; its constructor keeps no reference to the consumer passed in.
 */
package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;

public class VehicleResponseConsumer extends BaseConsumer {
    public VehicleResponseConsumer(BaseConsumer runner) {
    }

    @Override
    public void onBizFailed(IBaseResponse data) {
    }

    @Override
    public void onBizSucceed(IBaseResponse data) {
        BaseResponseBean response = (BaseResponseBean) data;
    }
}
