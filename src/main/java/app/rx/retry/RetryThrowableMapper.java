package app.rx.retry;

import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.framework.token.RefreshTokenExpiredException;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class RetryThrowableMapper implements Function {
    public static final RetryThrowableMapper INSTANCE = new RetryThrowableMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        try {
            // A RefreshTokenExpiredException clears the tokens and navigates to the home activity
            // route before being passed on.
            if (throwable instanceof RefreshTokenExpiredException) {
                TokenManager.getInstance().clear();
                LogUtils.d("RxRetryHandler, launch login");
                BaseRouterUtils.navigation("/main/home_activity");
            }
            // Every throwable is passed on as an error, so the stream is not retried; null fails
            // here with "throwable is null".
            return Observable.error(throwable);
        } catch (OutOfMemoryError e) {
            // If the handling above throws OutOfMemoryError, the throwable is still passed on the
            // same way.
            return Observable.error(throwable);
        }
    }
}
