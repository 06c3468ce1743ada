package com.telvetia.overseasapp.framework.base;

import static org.junit.Assert.assertEquals;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseConsumerTest {
    private final List<String> heard = new ArrayList<>();

    private final BaseConsumer<String> consumer = new BaseConsumer<String>() {
        @Override
        public void onBizSucceed(IBaseResponse<String> response) {
            heard.add("succeed " + response.getStatusCode());
        }

        @Override
        public void onBizFailed(IBaseResponse<String> response) {
            heard.add("failed " + response.getStatusCode() + " " + response.getStatusMessage());
        }
    };

    @Test
    public void onlyStatusCodeZeroSucceeds() {
        Observable.just(new BaseResponseBean<>("0", "", "data"), new BaseResponseBean<>("00", "busy"),
                new BaseResponseBean<>("11005302", "expired")).subscribe(consumer);

        assertEquals(List.of("succeed 0", "failed 00 busy", "failed 11005302 expired"), heard);
    }

    @Test
    public void aBaseThrowableInTheStreamFailsWithItsCodeAndMessage() {
        Observable.<IBaseResponse>error(new BaseConsumer.BaseThrowable("error_busy", "try later")).subscribe(consumer);

        assertEquals(List.of("failed error_busy try later"), heard);
    }
}
