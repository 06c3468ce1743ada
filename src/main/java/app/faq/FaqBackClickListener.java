/*
 * Click listener for the FAQ main screen's back control; it sends the click to the host activity's
 * back-press handling, so the fragment must be attached.
 */
package app.faq;

import android.view.View;

import com.telvetia.overseasapp.ui.faq.FAQMainFragment;

public final class FaqBackClickListener implements View.OnClickListener {
    public final FAQMainFragment fragment;

    public FaqBackClickListener(FAQMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
