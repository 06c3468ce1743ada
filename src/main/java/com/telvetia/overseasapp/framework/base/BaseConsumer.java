/*
 * Turns an Rx stream of responses into two business callbacks. onNext splits on the status code.
 * onError maps the throwable to an error response through BaseConfigManager, and BaseThrowable
 * carries a business code and message down the stream. Subscription and completion are ignored.
 */
package com.telvetia.overseasapp.framework.base;

import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.framework.network.monitor.NoNetworkException;
import com.telvetia.overseasapp.framework.token.RefreshTokenExpiredException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.SocketTimeoutException;

/**
 * 请求结果的订阅者：成功的响应（statusCode "0"）交给onBizSucceed，失败的响应和请求异常都转成统一的
 * 错误响应交给onBizFailed。
 */
public abstract class BaseConsumer<T> implements Observer<IBaseResponse> {

    public abstract void onBizSucceed(IBaseResponse<T> response);

    public abstract void onBizFailed(IBaseResponse<T> response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(IBaseResponse response) {
        if (BaseCodeConstants.STATUS_CODE_SUCCESS.equals(response.getStatusCode())) {
            onBizSucceed(response);
        } else {
            // The failed response goes through BaseConfigManager.getError before it reaches
            // onBizFailed, rather than as received.
            onBizFailed(BaseConfigManager.getInstance().getError(response));
        }
    }

    @Override
    public void onError(Throwable e) {
        BaseConfigManager config = BaseConfigManager.getInstance();
        IBaseResponse error;
        // Checked in this order: a business failure keeps its own code and message, and an expired
        // refresh token supplies its own response. No network and a socket timeout get fixed
        // codes, and anything else falls back to ERROR_BUSY.
        if (e instanceof BaseThrowable) {
            error = config.getError(((BaseThrowable) e).statusCode, ((BaseThrowable) e).statusMessage);
        } else if (e instanceof RefreshTokenExpiredException) {
            error = ((RefreshTokenExpiredException) e).busiResp();
        } else if (e instanceof NoNetworkException) {
            // The fixed codes are passed with an empty message.
            error = config.getError(BaseCodeConstants.ERROR_NO_NETWORK, "");
        } else if (e instanceof SocketTimeoutException) {
            error = config.getError(BaseCodeConstants.ERROR_TIMEOUT, "");
        } else {
            error = config.getError(BaseCodeConstants.ERROR_BUSY, "");
        }
        onBizFailed(error);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 业务失败，作为异常在流里传下去，最后交给onBizFailed。
     */
    public static class BaseThrowable extends Throwable {
        /**
         * Kept as fields so onError can rebuild the error response from them; the message also
         * becomes the Throwable's message.
         */
        public final String statusCode;
        public final String statusMessage;

        public BaseThrowable(String statusCode, String statusMessage) {
            super(statusMessage);
            this.statusCode = statusCode;
            this.statusMessage = statusMessage;
        }
    }
}
