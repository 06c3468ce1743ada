/*
 * Passes a request's business callbacks to an RxJava emitter. On both success and failure the
 * emitter receives the responseBean captured at construction, not the response handed to the
 * callback.
 */
package app.account.listener;

import com.telvetia.overseasapp.framework.base.BaseConsumer;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.ui.account.LoginViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;

public class LoginSucceedConsumer extends BaseConsumer<IBaseResponse> {
    public final ObservableEmitter target;
    public final BaseResponseBean responseBean;

    public LoginSucceedConsumer(LoginViewModel viewModel, ObservableEmitter target, BaseResponseBean responseBean) {
        this.target = target;
        this.responseBean = responseBean;
    }

    @Override
    public void onBizSucceed(IBaseResponse response) {
        // Neither callback completes the emitter, so downstream gets one onNext per callback and
        // no onComplete from here.
        this.target.onNext(this.responseBean);
    }

    @Override
    public void onBizFailed(IBaseResponse response) {
        this.target.onNext(this.responseBean);
    }
}
