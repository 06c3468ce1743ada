/*
 * Retrofit service declaring a GET on /auth/token that returns a token response bean.
 */
package com.telvetia.overseasapp.framework.token;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.TokenData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DefaultTokenApi {

    @GET("/auth/token")
    Call<BaseResponseBean<TokenData>> authToken();
}
