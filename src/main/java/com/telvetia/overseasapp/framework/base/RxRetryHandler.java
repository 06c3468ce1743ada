/*
 * retryWhen handler: each upstream error is flat-mapped through RetryThrowableMapper.INSTANCE.
 * Each item the mapper emits resubscribes the source, and an error or completion from it ends the
 * retries.
 */
package com.telvetia.overseasapp.framework.base;

import app.rx.retry.RetryThrowableMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class RxRetryHandler implements Function<Observable<Throwable>, ObservableSource<?>> {
    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(RetryThrowableMapper.INSTANCE);
    }
}
