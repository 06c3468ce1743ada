/*
 * Implements the FAQ recycler adapter's item click interface on behalf of a FAQ view pager
 * fragment, which it holds for as long as the listener lives.
 */
package app.faq;

import com.telvetia.overseasapp.ui.faq.FAQRecyclerItemAdapter;
import com.telvetia.overseasapp.ui.faq.FAQViewPagerFragment;

public final class FaqItemClickCallback implements FAQRecyclerItemAdapter.ItemClickListener {
    public final FAQViewPagerFragment fragment;

    public FaqItemClickCallback(FAQViewPagerFragment fragment) {
        this.fragment = fragment;
    }
}
