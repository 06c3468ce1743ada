package app.faq;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.faq.FAQViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

/**
 * Retries one category's question load. It clears the empty state, then repeats the load.
 */
public final class FaqQuestionsReloadCallback implements BaseViewModel.FunctionReload {
    public final FAQViewModel.QuestionsConsumer outer;
    public final int position;
    public final VehicleCallback callback;

    public FaqQuestionsReloadCallback(FAQViewModel.QuestionsConsumer questionsConsumer, int i, VehicleCallback vehicleCallback) {
        outer = questionsConsumer;
        position = i;
        callback = vehicleCallback;
    }

    @Override
    public final void reload() {
        // this$0 is the enclosing FAQViewModel
        outer.this$0.showEmpty(null);
        // Reuses the position and callback captured when the earlier load started.
        outer.this$0.onLoadQuestions(position, callback, false);
    }
}
