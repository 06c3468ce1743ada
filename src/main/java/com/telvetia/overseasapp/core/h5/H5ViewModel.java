package com.telvetia.overseasapp.core.h5;

import android.os.Handler;
import android.os.Looper;

import com.telvetia.overseasapp.framework.base.BaseViewModel;

import f.o.r;

import g.n.g_2;

import h.d.a.a.p_2;

import i.a.a.b.c;

/**
 * Progress only moves forward: it starts at 0 and is never lowered.
 */
public class H5ViewModel extends BaseViewModel {
    private int progress = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Creeps the bar up by 1 every 200 ms between WebView reports and stops at 100. For example,
     * 40 reaches 45 one second later unless a higher report arrives first.
     */
    private Runnable progressIncrease = new Runnable() {
        @Override
        public void run() {
            if (progress < 100) {
                progress++;
                handler.postDelayed(this, PROGRESS_INCREASE_TIME);
            } else {
                progress = 100;
            }
            ldProgress.i(progress);
        }
    };

    public static final int PROGRESS_INCREASE_TIME = 200;
    public final r<Integer> ldProgress = new r<>();
    public final r<String> ldTitle = new r<>();
    public final r<Boolean> ldShowError = new r<>();

    public H5ViewModel() {
        ldProgress.i(progress);
    }

    public void onProgressChanged(int newProgress) {
        // Lower or equal reports are dropped. Removing pending ticks before posting keeps a single
        // tick chain running.
        if (newProgress > progress) {
            progress = newProgress;
            ldProgress.i(progress);
            handler.removeCallbacks(progressIncrease);
            handler.postDelayed(progressIncrease, PROGRESS_INCREASE_TIME);
        }
    }

    public void onPageStarted() {

    }

    public void onPageFinished() {

    }

    public void onReceivedTitle(String title) {
        ldTitle.i(title);
    }

    /**
     * Reached from shouldInterceptRequest, which runs off the main thread, so the thread is
     * checked here.
     */
    public void onShowError() {
        Runnable showError = () -> ldShowError.i(true);
        // run directly on the main thread, otherwise post to it
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showError.run();
        } else {
            p_2.a_4.post(showError);
        }
    }

    @Override
    public c requestScope() {
        return g_2.a(this);
    }
}
