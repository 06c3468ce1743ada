/*
 * Ties an activity to its view model. onCreate asks the subclass for the model, hands it the
 * activity as owner and observes its loading flag. Each flag change shows or dismisses one lazily
 * created loading dialog, kept under the class-name tag. Touch events and back presses are also
 * passed to listeners registered with the activity.
 */
package com.telvetia.overseasapp.framework.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity基类，带viewModel：onCreate里创建viewModel，按它的showLoading显示或关闭加载框，并把触摸和
 * 返回事件分发给注册的监听。
 */
public abstract class BaseActivityWithVm<V extends BaseViewModel> extends BaseActivity {

    /**
     * The simple class name, also used as the fragment tag of the loading dialog.
     */
    protected final String TAG = getClass().getSimpleName();

    public V viewModel;

    private BaseDialogFragment loadingDialog;

    private final List<BaseActivityOnTouchListener> onTouchListeners = new ArrayList<>();

    private final List<BaseActivityOnBackListener> onBackListeners = new ArrayList<>();

    public abstract V onCreateViewModel();

    /**
     * 加载框，没有则不显示。
     */
    public BaseDialogFragment onCreateLoadingDialog() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the model exists only from here on; subclasses must not
        // read viewModel earlier.
        viewModel = onCreateViewModel();
        viewModel.owner = this;
        // Observing with this activity as owner delivers values only while it is at least started,
        // and removes the observer when it is destroyed.
        viewModel.loading.observe(this, this::onLoading);
    }

    private void onLoading(Boolean show) {
        // The lookup and creation happen only while no dialog is held yet; once one exists it is
        // reused.
        if (loadingDialog == null) {
            // A dialog restored with the recreated screen is removed; the new one takes its place.
            Fragment restoredDialog = getSupportFragmentManager().findFragmentByTag(TAG);
            if (restoredDialog instanceof BaseDialogFragment) {
                getSupportFragmentManager().beginTransaction()
                        .remove(restoredDialog)
                        .commitNowAllowingStateLoss();
            }
            loadingDialog = onCreateLoadingDialog();
        }
        // A subclass that returns no dialog makes every loading value a no-op.
        if (loadingDialog == null) {
            return;
        }
        // Boolean.TRUE.equals treats a null value as false, so null dismisses.
        if (Boolean.TRUE.equals(show)) {
            if (loadingDialog.isDismissed()) {
                loadingDialog.show(getSupportFragmentManager(), TAG);
            }
        } else if (!loadingDialog.isDismissed()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener sees each event before normal dispatch; what they return does not stop
        // it.
        for (BaseActivityOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // A listener that returns true has handled the back press.
        for (BaseActivityOnBackListener listener : onBackListeners) {
            // Listeners are asked in registration order; the first to return true ends the loop,
            // and super is skipped.
            if (listener.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public void registerOnTouchListener(BaseActivityOnTouchListener listener) {
        onTouchListeners.add(listener);
    }

    public void unregisterOnTouchListener(BaseActivityOnTouchListener listener) {
        onTouchListeners.remove(listener);
    }

    public void registerOnBackListener(BaseActivityOnBackListener listener) {
        onBackListeners.add(listener);
    }

    public void unregisterOnBackListener(BaseActivityOnBackListener listener) {
        onBackListeners.remove(listener);
    }

    public interface BaseActivityOnTouchListener {
        boolean onTouch(MotionEvent event);
    }

    public interface BaseActivityOnBackListener {
        boolean onBackPressed();
    }
}
