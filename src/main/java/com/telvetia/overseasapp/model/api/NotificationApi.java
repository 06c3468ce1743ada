package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.NotificationCenter;
import com.telvetia.overseasapp.model.bean.NotificationListInfo;

import java.util.List;

import p.i0.f_2;
import p.i0.t;

public interface NotificationApi {

    /**
     * pageSize and pageIndex are Strings, so callers convert numbers themselves.
     * NotificationsModel passes "1" for both.
     */
    @f_2("/msvoyahrcs/notification/getByCode")
    i.a.a.b.f_2<BaseResponseBean<NotificationListInfo>> queryNotificationList(
            @t("typeCode") String typeCode,
            @t("pageSize") String pageSize,
            @t("pageIndex") String pageIndex);

    @f_2("/msvoyahrcs/notification/typeList")
    i.a.a.b.f_2<BaseResponseBean<List<NotificationCenter>>> queryNotificationTypeList();
}
