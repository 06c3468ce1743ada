package com.telvetia.overseasapp.framework.base;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;

import g.l_2;

import i.a.a.a.a.b;
import i.a.a.b.d_2;
import i.a.a.b.f_2;
import i.a.a.b.j_2;
import i.a.a.b.k_2;
import i.a.a.b.m_2;
import i.a.a.f.e.c.t;
import i.a.a.i.a;

import java.util.Objects;

public class RxScheduler {

    /**
     * 请求IO在IO线程，结果在主线程。
     */
    public static <T> k_2<T, T> io_mains() {
        return new k_2<T, T>() {
            @Override
            public j_2<T> a(f_2<T> upstream) {
                m_2 ioScheduler = a.b_3;
                // A missing scheduler fails here with a clear message instead of later inside the
                // stream.
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                t subscribeOnFlowable = new t<>(upstream, ioScheduler);
                m_2 mainScheduler = b.a_4;
                Objects.requireNonNull(mainScheduler, "scheduler == null");
                int bufferSize = d_2.a;
                // The buffer size is checked before it is passed on.
                i.a.a.f.b.b.a(bufferSize, "bufferSize");
                return new i.a.a.f.e.c.m_2<>(subscribeOnFlowable, mainScheduler, false, bufferSize);
            }
        };
    }

    public static <T> g.j_2<BaseResponseBean<T>> rxRequest(f_2<BaseResponseBean<T>> flowable, l_2 fragment) {
        // The io_mains thread switch is applied first. The fragment-bound step is added
        // afterwards, on the switched stream.
        g.j_2<BaseResponseBean<T>> ret = (g.j_2) h.b.a.a.a.m(flowable
                .e(RxScheduler.io_mains()))
        .n(f.x.f_2.b(fragment));
        return ret;
    }
}
