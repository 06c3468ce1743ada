/*
 * Click handler that makes the feedback screen's back control act like the system back button, by
 * calling the hosting activity's back handling.
 */
package app.feedback;

import android.view.View;

import com.telvetia.overseasapp.ui.feedback.FeedbackFragment;

public final class FeedbackBackListener implements View.OnClickListener {

    public final FeedbackFragment fragment;

    public FeedbackBackListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }

}
