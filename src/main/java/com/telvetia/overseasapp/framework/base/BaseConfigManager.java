/*
 * Eagerly created singleton holding framework-wide settings: an optional converter that turns
 * backend status codes into unified responses, and a map from build environment to gateway
 * settings. getError sends responses through the converter when one is set; otherwise it returns
 * them unchanged or wraps them in a BaseResponseBean. getCurrentFamily uses PRO in release mode
 * and otherwise reads the environment from SPUtils. Call the setters before the getters need their
 * values.
 */
package com.telvetia.overseasapp.framework.base;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.utils.EnvironmentUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 主要封装了一些框架相关的基本配置。
 */

public final class BaseConfigManager {
    private static final BaseConfigManager sInstance = new BaseConfigManager();
    /**
     * Never null, because the setter swaps a null argument for an empty map. getGatewayFamily
     * returns this same map, so changes a caller makes to it take effect here.
     */
    private Map<BuildEnv, GatewayFamily> gatewayFamily = new HashMap<>();
    private BaseErrorConverter errorConverter;

    private BaseConfigManager() {
    }

    public static BaseConfigManager getInstance() {
        return sInstance;
    }

    /**
     * 得到将后台的错误码转化为统一错误码后的bean
     *
     * @param response 后台的响应
     * @return 转化后的bean
     */
    public IBaseResponse getError(IBaseResponse response) {
        if (errorConverter != null) {
            // Only the status code and message are passed on, and the result is the converter's
            // new object, not the original response.
            return errorConverter.getError(response.getStatusCode(), response.getStatusMessage());
        }
        return response;
    }

    /**
     * 得到将后台的错误码转化为统一错误码后的bean
     *
     * @param statusCode    后台的错误码
     * @param statusMessage 后台的错误描述
     * @return 转化后的bean
     */
    public IBaseResponse getError(String statusCode, String statusMessage) {
        if (errorConverter != null) {
            return errorConverter.getError(statusCode, statusMessage);
        }
        return new BaseResponseBean(statusCode, statusMessage);
    }

    /**
     * 获取当前的通路配置
     */
    public GatewayFamily getCurrentFamily() {
        BuildEnv buildEnv = BuildEnv.PRO;
        if (!EnvironmentUtils.isReleaseMode()) {
            // The stored value is a BuildEnv constant name, saved under the enum's simple class
            // name. An empty or unknown name makes valueOf throw, which falls back to PERF.
            String buildEnvStr = SPUtils.getInstance().getString(BuildEnv.class.getSimpleName(), "");
            try {
                buildEnv = BuildEnv.valueOf(buildEnvStr);
            } catch (Exception e) {
                buildEnv = BuildEnv.PERF;
            }
        }

        GatewayFamily family = gatewayFamily.get(buildEnv);
        // An environment with no entry gets a new default GatewayFamily rather than null.
        return family != null ? family : new GatewayFamily();
    }

    public Map<BuildEnv, GatewayFamily> getGatewayFamily() {
        return gatewayFamily;
    }

    /**
     * 设置后台错误码转化的接口。
     */
    public void setErrorConverter(BaseErrorConverter errorConverter) {
        this.errorConverter = errorConverter;
    }

    /**
     * 设置网络通路。
     */
    public void setGatewayFamily(Map<BuildEnv, GatewayFamily> gatewayFamily) {
        if (gatewayFamily == null) {
            gatewayFamily = new HashMap<>();
        }
        this.gatewayFamily = gatewayFamily;
    }

    public interface BaseErrorConverter {
        /**
         * 后台错误码转化接口。需要提供给框架。
         *
         * @param statusCode    后台的错误码
         * @param statusMessage 后台的错误描述
         */
        IBaseResponse getError(String statusCode, String statusMessage);
    }
}
