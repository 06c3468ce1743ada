/*
 * Retry action for a failed question load: it clears the empty state, then reloads questions for
 * the stored tab position using the same completion callback.
 */
package app.faq;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.faq.FAQViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

public final class FaqQuestionsReloadCallback implements BaseViewModel.FunctionReload {
    public final FAQViewModel outer;
    public final int position;
    public final VehicleCallback callback;

    public FaqQuestionsReloadCallback(FAQViewModel viewModel, int position, VehicleCallback callback) {
        outer = viewModel;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void reload() {
        outer.showEmpty(null);
        // The position and callback captured at construction are reused, so the retry targets the
        // same tab and reports to the same handler.
        outer.onLoadQuestions(position, callback, false);
    }
}
