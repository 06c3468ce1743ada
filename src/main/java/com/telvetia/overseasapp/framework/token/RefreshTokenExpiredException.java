/*
 * IOException that carries an IBaseResponse, reachable through the public field or busiResp(), so
 * a catch site can read its status.
 */
package com.telvetia.overseasapp.framework.token;

import com.telvetia.overseasapp.framework.bean.IBaseResponse;

import java.io.IOException;

public class RefreshTokenExpiredException extends IOException {

    public IBaseResponse baseResponseBean;

    public RefreshTokenExpiredException(IBaseResponse baseResponseBean) {
        this.baseResponseBean = baseResponseBean;
    }

    public IBaseResponse busiResp() {
        return baseResponseBean;
    }
}
