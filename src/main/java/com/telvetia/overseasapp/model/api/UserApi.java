package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.core.bean.UserInfo;
import com.telvetia.overseasapp.core.bean.UserSettingInfo;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.UserSimpleInfo;

import p.i0.a;
import p.i0.f_2;
import p.i0.o_2;
import p.i0.p_2;

public interface UserApi {

    /**
     * Takes no user argument, so no parameter here chooses which user is returned.
     */
    @f_2("/user/userProfile/getUserInfo")
    i.a.a.b.f_2<BaseResponseBean<UserInfo>> getUserInfo();

    @f_2("/user/setting/info")
    i.a.a.b.f_2<BaseResponseBean<UserSettingInfo>> getSettingInfo();

    /**
     * The whole UserSettingInfo goes as the body, and the reply carries a Boolean.
     */
    @p_2("/user/setting/update")
    i.a.a.b.f_2<BaseResponseBean<Boolean>> updateSettingInfo(@a UserSettingInfo info);

    @p_2("/base/user/update")
    i.a.a.b.f_2<BaseResponseBean<Boolean>> updateUser(@a UserSimpleInfo userInfo);

    /**
     * Takes no body and no parameters.
     */
    @o_2("/base/user/cancel")
    i.a.a.b.f_2<BaseResponseBean<Boolean>> userCancel();
}
