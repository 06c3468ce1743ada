package app.faq;

import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.ui.faq.FAQMainFragment;

/**
 * Empty-state back action for the FAQ main screen. It acts like the system back key.
 */
public final class FaqBackCallback implements BaseViewModel.FunctionBack {
    public final FAQMainFragment.Host outer;

    public FaqBackCallback(FAQMainFragment.Host host) {
        outer = host;
    }

    @Override
    public final void back() {
        // this$0 is the enclosing FAQMainFragment
        outer.this$0.requireActivity().onBackPressed();
    }
}
