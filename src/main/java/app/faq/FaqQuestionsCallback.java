/*
 * Completion handler for loading more FAQ questions. It ends the refresh layout's load-more
 * animation on success and on error. When the result is null or empty, it also marks the
 * fragment's refresh layout as having no more data.
 */
package app.faq;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telvetia.overseasapp.ui.faq.FAQViewPagerFragment;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

import java.util.List;

public class FaqQuestionsCallback extends VehicleCallback {

    public final RefreshLayout refreshLayout;
    public final FAQViewPagerFragment fragment;

    public FaqQuestionsCallback(FAQViewPagerFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onError(Result result) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onFinish(Object result) {
        List questions = (List) result;
        if (questions == null || questions.size() == 0) {
            // For example, a page that returns zero questions stops further load-more triggers,
            // while an error leaves them enabled so the user can try again.
            fragment.binding.faqSrlDetail.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }
}
