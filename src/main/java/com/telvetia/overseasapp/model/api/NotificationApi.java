/*
 * Retrofit declarations that list notification types and fetch the notifications of one type.
 */
package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.NotificationCenter;
import com.telvetia.overseasapp.model.bean.NotificationListInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotificationApi {

    /**
     * All three values go into the query as plain strings, so paging values travel as text. A null
     * argument drops that parameter from the URL.
     */
    @GET("/msvoyahrcs/notification/getByCode")
    Observable<BaseResponseBean<NotificationListInfo>> queryNotificationList(
            @Query("typeCode") String typeCode,
            @Query("pageSize") String pageSize,
            @Query("pageIndex") String pageIndex);

    @GET("/msvoyahrcs/notification/typeList")
    Observable<BaseResponseBean<List<NotificationCenter>>> queryNotificationTypeList();
}
