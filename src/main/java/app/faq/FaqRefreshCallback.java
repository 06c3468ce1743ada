/*
 * Load-more listener for the FAQ pager's refresh layout. Each load-more gesture is forwarded with
 * the layout to the fragment's loadMoreQuestions, and the layout stays in its loading state until
 * something calls finishLoadMore on it.
 */
package app.faq;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.telvetia.overseasapp.ui.faq.FAQViewPagerFragment;

/**
 * Holds the view pager fragment for load-more events.
 */
public final class FaqRefreshCallback implements OnLoadMoreListener {
    public final FAQViewPagerFragment fragment;

    public FaqRefreshCallback(FAQViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadMoreQuestions(refreshLayout);
    }
}
