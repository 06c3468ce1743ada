package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.LoginData;

import java.util.Map;

import p.i0.b;
import p.i0.d_2;
import p.i0.e_2;
import p.i0.f_2;
import p.i0.o_2;
import p.i0.s;

public interface AuthApi {

    /**
     * Phone and area code fill path segments. VehicleApi.getSmsCode targets the same path.
     */
    @f_2("/msvoyahrcs/getSmsCode/{phone}/{acreCode}")
    i.a.a.b.f_2<BaseResponseBean<Object>> getSmsCode(@s("phone") String phone,
                                                     @s("acreCode") String acreCode);

    @b("/auth/logout")
    i.a.a.b.f_2<BaseResponseBean<Object>> logout();

    /**
     * Credentials come as a caller-built map, so its keys set the field names that are sent.
     */
    @e_2
    @o_2("/auth/login")
    i.a.a.b.f_2<BaseResponseBean<LoginData>> login(@d_2 Map<String, String> map);

}
