/*
 * Contract for recognising the refresh request URL and running a blocking token refresh.
 */
package com.telvetia.overseasapp.framework.token;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.TokenData;

public interface IRefreshTokenApi {

    boolean isRefreshUrl(String requestUrl);

    BaseResponseBean<TokenData> refreshTokenSync();
}
