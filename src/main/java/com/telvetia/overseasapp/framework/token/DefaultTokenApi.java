package com.telvetia.overseasapp.framework.token;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.TokenData;

import p.i0.f_2;

import retrofit2.Call;

public interface DefaultTokenApi {

    /**
     * The path must end with "/auth/token", the suffix that DefaultRefreshTokenApi.isRefreshUrl
     * recognises.
     */
    @f_2("/auth/token")
    Call<BaseResponseBean<TokenData>> authToken();
}
