package com.telvetia.overseasapp.framework.bean;

/**
 * 基础返回
 *
 */
public interface IBaseResponse<T> {

    /**
     * 是否成功
     *
     * @return True 为成功
     */
    boolean isSuccess();

    /**
     * token 是否失效
     *
     * @return token是否失效
     */
    boolean isTokenExpired();

    /**
     * The raw status code from the server. BaseResponseBean compares it as an exact string.
     */
    String getStatusCode();

    String getStatusMessage();
}
