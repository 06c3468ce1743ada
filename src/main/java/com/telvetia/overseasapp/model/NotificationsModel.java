/*
 * Wraps the notification endpoints for callers. The constructor gets a NotificationApi proxy from
 * the shared HttpManager, and each query method forwards to it and returns the Retrofit Observable
 * unchanged, so no request is sent until a caller subscribes.
 */
package com.telvetia.overseasapp.model;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.model.api.NotificationApi;
import com.telvetia.overseasapp.model.bean.NotificationCenter;
import com.telvetia.overseasapp.model.bean.NotificationListInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class NotificationsModel {

    private NotificationApi notificationApi;

    public NotificationsModel() {
        notificationApi = HttpManager.getInstance().getServiceApi(NotificationApi.class);
    }

    public Observable<BaseResponseBean<NotificationListInfo>> queryNotificationList(String typeCode) {
        // The two fixed strings map by position to pageSize and pageIndex, so this asks for page 1
        // holding a single entry.
        return notificationApi.queryNotificationList(typeCode, "1", "1");
    }

    public Observable<BaseResponseBean<List<NotificationCenter>>> queryNotificationTypeList() {
        return notificationApi.queryNotificationTypeList();
    }


}
