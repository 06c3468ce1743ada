/*
 * Stateless click handler shared through INSTANCE. Each tap routes to /feedback/main through
 * BaseRouterUtils, and the navigation result is ignored.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public static final FeedbackClickListener INSTANCE = new FeedbackClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/feedback/main");
    }
}
