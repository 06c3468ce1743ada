/*
 * Runnable that sets the H5ViewModel's ldShowError to Boolean.TRUE each time it runs, so showing
 * the error can be posted or scheduled for later.
 */
package app.ui.h5;

import com.telvetia.overseasapp.core.h5.H5ViewModel;

public final class H5ErrorShowRunnable implements Runnable {
    public final H5ViewModel viewModel;

    @Override // java.lang.Runnable
    public final void run() {
        this.viewModel.ldShowError.setValue(Boolean.TRUE);
    }

    public H5ErrorShowRunnable(H5ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
