package app.faq;

import com.telvetia.overseasapp.ui.faq.FAQViewPagerFragment;

import h.n.a.b.d.d.e_2;

/**
 * Holds the view pager fragment for refresh events.
 */
public final class FaqRefreshCallback implements e_2 {
    public final FAQViewPagerFragment fragment;

    public FaqRefreshCallback(FAQViewPagerFragment fAQViewPagerFragment) {
        fragment = fAQViewPagerFragment;
    }
}
