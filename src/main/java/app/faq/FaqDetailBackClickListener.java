/*
 * Click listener for the FAQ detail screen's back control; it sends the click to the host
 * activity's back-press handling and needs the fragment attached.
 */
package app.faq;

import android.view.View;

import com.telvetia.overseasapp.ui.faq.FAQDetailFragment;

public final class FaqDetailBackClickListener implements View.OnClickListener {
    public final FAQDetailFragment fragment;

    public FaqDetailBackClickListener(FAQDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
