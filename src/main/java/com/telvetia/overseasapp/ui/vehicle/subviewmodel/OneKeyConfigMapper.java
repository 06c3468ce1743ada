package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfigResp;

import io.reactivex.rxjava3.functions.Function;

/**
 * Flattens the one-key config reply into the VehicleOneKeyConfig that the instant comfort page
 * edits and saves back. Status code and message are kept; values the reply lacks stay "0".
 */
public final class OneKeyConfigMapper implements Function<BaseResponseBean<VehicleOneKeyConfigResp>, BaseResponseBean<VehicleOneKeyConfig>> {
    public final VehicleOneKeyViewModel viewModel;

    public OneKeyConfigMapper(VehicleOneKeyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseResponseBean<VehicleOneKeyConfig> apply(BaseResponseBean<VehicleOneKeyConfigResp> response) {
        VehicleOneKeyConfig config = new VehicleOneKeyConfig();
        VehicleOneKeyConfigResp resp = response.getData();
        if (resp != null && resp.getRemoteInstrcutConfigVo() != null) {
            VehicleOneKeyConfigResp.RemoteInstrcutConfigVoDTO vo = resp.getRemoteInstrcutConfigVo();
            config.setWarmDate(text(vo.getWarmDate()));
            config.setWarmConditioner(text(vo.getWarmConditioner()));
            config.setWarmMainChair(text(vo.getWarmMainChair()));
            config.setWarmViceChair(text(vo.getWarmViceChair()));
            config.setCoolDate(text(vo.getCoolDate()));
            config.setCoolConditioner(text(vo.getCoolConditioner()));
            config.setCoolMainChair(text(vo.getCoolMainChair()));
            config.setCoolViceChair(text(vo.getCoolViceChair()));
        }
        return new BaseResponseBean<>(response.getStatusCode(), response.getStatusMessage(), config);
    }

    private static String text(Integer value) {
        return value == null ? "0" : value.toString();
    }
}
