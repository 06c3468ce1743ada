package com.telvetia.overseasapp.framework.base;

import i.a.a.b.f_2;
import i.a.a.b.j_2;
import i.a.a.e.d_2;

public class RxRetryHandler implements d_2<f_2<Throwable>, j_2<?>> {
    @Override
    public j_2<?> apply(f_2<Throwable> throwableFlowable) {
        // Every emitted Throwable is handed to the shared RetryThrowableMapper instance.
        return throwableFlowable.i(RetryThrowableMapper.INSTANCE);
    }
}
