package app.rx.retry;

import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.framework.token.RefreshTokenExpiredException;

import h.d.a.a.l_2;

import i.a.a.f.e.c.e_2;

import java.util.Objects;

public final class RetryThrowableMapper implements i.a.a.e.d_2 {
    public static final RetryThrowableMapper INSTANCE = new RetryThrowableMapper();

    @Override // i.a.a.e.d_2
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        try {
            // A RefreshTokenExpiredException clears the tokens and navigates to the home activity
            // route before being passed on.
            if (throwable instanceof RefreshTokenExpiredException) {
                TokenManager.getInstance().clear();
                l_2.a("RxRetryHandler, launch login");
                BaseRouterUtils.navigation("/main/home_activity");
            }
            // Every non-null throwable comes back wrapped in a new e_2; null fails here with
            // "throwable is null".
            Objects.requireNonNull(throwable, "throwable is null");
            return new e_2<>(new i.a.a.f.b.a.e_2<>(throwable));
        } catch (OutOfMemoryError e) {
            // If the handling above throws OutOfMemoryError, the throwable is still wrapped the
            // same way.
            Objects.requireNonNull(throwable, "throwable is null");
            return new e_2<>(new i.a.a.f.b.a.e_2<>(throwable));
        }
    }
}
