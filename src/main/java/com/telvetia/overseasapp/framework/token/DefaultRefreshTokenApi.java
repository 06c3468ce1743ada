/*
 * Default token refresh. A URL counts as the refresh call when it ends with /auth/token.
 * refreshTokenSync runs DefaultTokenApi.authToken synchronously on the calling thread. It returns
 * the parsed body if there is one, otherwise a bean parsed from the error body, otherwise a
 * busy-error bean from BaseConfigManager with null data.
 */
package com.telvetia.overseasapp.framework.token;

import com.google.gson.reflect.TypeToken;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.bean.TokenData;
import com.telvetia.overseasapp.framework.network.HttpManager;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;

public class DefaultRefreshTokenApi implements IRefreshTokenApi {

    @Override
    public boolean isRefreshUrl(String requestUrl) {
        if (requestUrl == null) {
            return false;
        }

        if (requestUrl.endsWith("/auth/token")) {
            return true;
        }

        return false;
    }

    @Override
    public BaseResponseBean<TokenData> refreshTokenSync() {
        Call<BaseResponseBean<TokenData>> call = HttpManager.getInstance().getServiceApi(DefaultTokenApi.class).authToken();
        Response<BaseResponseBean<TokenData>> response = null;
        try {
            // Blocks the calling thread until a response arrives or an IOException is thrown.
            response = call.execute();

            if (response.body() != null) {
                return response.body();
            } else if (response.errorBody() != null) {
                // The server may still send a response bean in the error body
                String errorResponseDataStr = response.errorBody().string();
                Type type = new TypeToken<BaseResponseBean<TokenData>>() {
                }.getType();
                BaseResponseBean<TokenData> bodyBean = GsonUtils.fromJson(errorResponseDataStr, type);
                return bodyBean;
            }
        } catch (Exception e) {
            // Any failure, whether a transport IOException or an error body Gson cannot parse,
            // falls through to the busy-error bean.
            e.printStackTrace();
        }

        // Also reached when both the body and the error body are null.
        IBaseResponse baseResponseBean = BaseConfigManager.getInstance().getError("error_busy", "error_busy");
        return new BaseResponseBean<>(baseResponseBean.getStatusCode(), baseResponseBean.getStatusMessage(), null);
    }
}
