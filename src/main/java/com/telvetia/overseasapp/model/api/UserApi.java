/*
 * Retrofit declarations that read the user's profile and settings, update the settings or the user
 * record, and cancel the account.
 */
package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.UserSimpleInfo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserApi {

    @GET("/user/userProfile/getUserInfo")
    Observable<BaseResponseBean<UserInfo>> getUserInfo();

    @GET("/user/setting/info")
    Observable<BaseResponseBean<UserSettingInfo>> getSettingInfo();

    /**
     * The settings object is sent as the request body through the configured converter. It is the
     * same UserSettingInfo type that getSettingInfo returns, so a fetched value can be edited and
     * sent back.
     */
    @PUT("/user/setting/update")
    Observable<BaseResponseBean<Boolean>> updateSettingInfo(@Body UserSettingInfo info);

    /**
     * Sends a UserSimpleInfo body, which is a different type from the UserInfo that getUserInfo
     * returns.
     */
    @PUT("/base/user/update")
    Observable<BaseResponseBean<Boolean>> updateUser(@Body UserSimpleInfo userInfo);

    @POST("/base/user/cancel")
    Observable<BaseResponseBean<Boolean>> userCancel();
}
