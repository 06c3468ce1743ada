/*
 * Helpers for request pipelines: a transformer that subscribes on the IO scheduler and delivers
 * results on the Android main thread, and a request helper that adds retries and ties the
 * subscription to a lifecycle scope.
 */
package com.telvetia.overseasapp.framework.base;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.ScopeProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxScheduler {

    /**
     * 请求IO在IO线程，结果在主线程。
     */
    public static <T> ObservableTransformer<T, T> io_mains() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * retryWhen comes after subscribeOn, so each retry resubscribes the request on IO again. The
     * returned proxy disposes the subscription when the scope ends, and the caller must still call
     * subscribe on it.
     */
    public static <T> ObservableSubscribeProxy<BaseResponseBean<T>> rxRequest(Observable<BaseResponseBean<T>> request, ScopeProvider scope) {
        // The io_mains thread switch is applied first. The scope-bound step is added
        // afterwards, on the switched stream.
        return request
                .compose(RxScheduler.<BaseResponseBean<T>>io_mains())
                .retryWhen(new RxRetryHandler())
                .to(AutoDispose.autoDisposable(scope));
    }
}
