package app.faq;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.faq.FAQViewModel;

/**
 * Reload from the FAQ empty screen. It first clears the empty state with null, then runs init
 * again.
 */
public final class FaqEmptyReloadCallback implements BaseViewModel.FunctionReload {
    public final FAQViewModel.Consumer outer;

    public FaqEmptyReloadCallback(FAQViewModel.Consumer consumer) {
        outer = consumer;
    }

    @Override
    public final void reload() {
        // this$0 is the enclosing FAQViewModel
        outer.this$0.showEmpty(null);
        outer.this$0.init();
    }
}
