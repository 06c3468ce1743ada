/*
 * Opens the FAQ route on click; a single stateless shared instance serves every view.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

public final class FaqClickListener implements View.OnClickListener {
    public static final FaqClickListener INSTANCE = new FaqClickListener();

    @Override
    public final void onClick(View view) {
        BaseRouterUtils.navigation("/faq/main");
    }
}
