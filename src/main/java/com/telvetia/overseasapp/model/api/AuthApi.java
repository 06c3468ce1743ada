/*
 * Retrofit declarations for requesting an SMS code, logging in with form fields, and logging out.
 */
package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.LoginData;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthApi {

    /**
     * Both values are URL-encoded into path segments, and Retrofit rejects a null for either one
     * before anything is sent.
     */
    @GET("/msvoyahrcs/getSmsCode/{phone}/{acreCode}")
    Observable<BaseResponseBean<Object>> getSmsCode(@Path("phone") String phone,
                                                    @Path("acreCode") String acreCode);

    @DELETE("/auth/logout")
    Observable<BaseResponseBean<Object>> logout();

    /**
     * Each map entry is sent as one form-encoded field, so every field name and value comes from
     * the caller's map.
     */
    @FormUrlEncoded
    @POST("/auth/login")
    Observable<BaseResponseBean<LoginData>> login(@FieldMap Map<String, String> map);

}
