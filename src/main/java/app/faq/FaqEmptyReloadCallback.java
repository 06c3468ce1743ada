/*
 * Retry action for the FAQ view model's empty state: it first calls showEmpty with null, then
 * reruns the view model's init to load everything again.
 */
package app.faq;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.faq.FAQViewModel;

public final class FaqEmptyReloadCallback implements BaseViewModel.FunctionReload {
    public final FAQViewModel outer;

    public FaqEmptyReloadCallback(FAQViewModel viewModel) {
        outer = viewModel;
    }

    @Override
    public final void reload() {
        outer.showEmpty(null);
        outer.init();
    }
}
