/*
 * Completion handler for a pull-to-refresh load. Whether the load succeeds or fails, it only ends
 * the layout's refresh animation and leaves the data and the no-more-data flag alone.
 */
package app.faq;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telvetia.overseasapp.ui.faq.FAQViewPagerFragment;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

public class FaqRefreshFinishCallback extends VehicleCallback {

    public final RefreshLayout refreshLayout;

    public FaqRefreshFinishCallback(FAQViewPagerFragment fragment, RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onError(Result result) {
        // Ending the refresh on error as well keeps the spinner from running indefinitely after a
        // failed load.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onFinish(Object result) {
        refreshLayout.finishRefresh();
    }
}
