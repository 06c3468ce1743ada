/*
 * Back action given to the view model's empty state for the FAQ main fragment; when invoked, it
 * runs the host activity's back-press handling.
 */
package app.faq;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.faq.FAQMainFragment;

public final class FaqBackCallback implements BaseViewModel.FunctionBack {
    public final FAQMainFragment outer;

    public FaqBackCallback(FAQMainFragment host) {
        outer = host;
    }

    @Override
    public final void back() {
        outer.requireActivity().onBackPressed();
    }
}
