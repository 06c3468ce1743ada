/*
 * Load-more footer for the refresh layout with the FAQ look. Both constructors run init, which
 * drops the library's progress image from the view tree and swaps every state label (pulling,
 * release, loading, refreshing, finish, failed, nothing) for the app's FAQ string resources.
 */
package com.telvetia.overseasapp.ui.faq;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.telvetia.overseasapp.R;

public class FAQClassicsFooter extends ClassicsFooter {
    public FAQClassicsFooter(Context context) {
        super(context);
        init();
    }

    public FAQClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The lookup has to happen after super has built the layout, because the progress image is
        // only a child once the parent constructor has run.
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        removeView(progressView);
        mTextPulling = getContext().getString(R.string.vehicle_faq_footer_pulling);
        mTextRelease = getContext().getString(R.string.vehicle_faq_footer_release);
        mTextLoading = getContext().getString(R.string.vehicle_faq_footer_loading);
        mTextRefreshing = getContext().getString(R.string.vehicle_faq_footer_refreshing);
        mTextFinish = getContext().getString(R.string.vehicle_faq_footer_finish);
        mTextFailed = getContext().getString(R.string.vehicle_faq_footer_failed);
        mTextNothing = getContext().getString(R.string.vehicle_faq_footer_nothing);
    }
}
