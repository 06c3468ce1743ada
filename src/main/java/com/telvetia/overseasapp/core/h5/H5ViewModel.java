/*
 * Keeps the page-loading state for CommonH5Activity and publishes it as LiveData for progress,
 * title and error display. Real WebView progress moves the value forward, and a main-thread
 * Handler then keeps nudging it toward 100 so the bar keeps moving between reports.
 */
package com.telvetia.overseasapp.core.h5;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.telvetia.overseasapp.framework.base.BaseViewModel;

import autodispose2.lifecycle.LifecycleScopes;
import io.reactivex.rxjava3.core.CompletableSource;

public class H5ViewModel extends BaseViewModel {
    private int progress = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Raises the value by 1 every PROGRESS_INCREASE_TIME ms until it reaches 100, then stops
     * scheduling itself. For example, from a real report of 80 it climbs 81, 82 and so on,
     * arriving at 100 about 4 s after the report.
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
            ldProgress.setValue(progress);
        }
    };

    public static final int PROGRESS_INCREASE_TIME = 200;
    public final MutableLiveData<Integer> ldProgress = new MutableLiveData<>();
    public final MutableLiveData<String> ldTitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> ldShowError = new MutableLiveData<>();

    public H5ViewModel() {
        ldProgress.setValue(progress);
    }

    public void onProgressChanged(int newProgress) {
        // Reports at or below the current value are ignored, so progress never goes back for the
        // life of this view model. Removing pending callbacks first keeps a single ticking chain
        // running.
        if (newProgress > progress) {
            progress = newProgress;
            ldProgress.setValue(progress);
            handler.removeCallbacks(progressIncrease);
            handler.postDelayed(progressIncrease, PROGRESS_INCREASE_TIME);
        }
    }

    public void onPageStarted() {

    }

    public void onPageFinished() {

    }

    public void onReceivedTitle(String title) {
        ldTitle.setValue(title);
    }

    public void onShowError() {
        // Every call sets the value to true again, so the observer redisplays the overlay each
        // time.
        Runnable showError = () -> ldShowError.setValue(true);
        // run directly on the main thread, otherwise post to it
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showError.run();
        } else {
            ThreadUtils.runOnUiThread(showError);
        }
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }
}
