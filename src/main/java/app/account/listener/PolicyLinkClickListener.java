/*
 * Opens the policy page from the fragment. The current config family's policy URL goes into a
 * Bundle under "url", and the /common/h5_activity route is launched with it.
 */
package app.account.listener;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.ui.account.MyFragment;

import java.util.Objects;

public final class PolicyLinkClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public PolicyLinkClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putString("url", BaseConfigManager.getInstance().getCurrentFamily().getMiscConfig().getPolicyUrl());
        // greenChannel makes ARouter skip its interceptors for this navigation, and the fragment's
        // context is used to start it.
        ARouter.getInstance().build("/common/h5_activity").with(bundle).greenChannel().navigation(this.fragment.getContext());
    }
}
