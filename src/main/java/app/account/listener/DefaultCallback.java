package app.account.listener;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Holds no state, so the single shared DEFAULT instance serves every caller.
 */
public final class DefaultCallback implements BiFunction<BaseResponseBean, BaseResponseBean, BaseResponseBean> {
    public static final DefaultCallback DEFAULT = new DefaultCallback();

    /**
     * Joins the settings and user-info replies; the settings reply stands for both.
     */
    @Override
    public BaseResponseBean apply(BaseResponseBean settingsResponse, BaseResponseBean userInfoResponse) {
        return settingsResponse;
    }
}
