package com.telvetia.overseasapp.framework.eventbus;

/**
 * EventBus传递的topic常量类
 *
 */
public interface BaseEventConstants {

    /**
     * 登录成功
     * param:null
     */
    String LOGIN_SUCCESS = "Login.success";

    /**
     * 登录取消
     * param:null
     */
    String LOGIN_CANCEL = "Login.cancel";

    /**
     * 退出登录成功
     * param:null
     */
    String LOGOUT_SUCCESS = "Logout.success";
}
