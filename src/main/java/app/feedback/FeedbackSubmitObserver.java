/*
 * Reacts to each feedback submission result: success leaves the screen the way the back button
 * would, and failure shows the response's status message in a short toast.
 */
package app.feedback;

import androidx.lifecycle.Observer;

import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;
import com.telvetia.overseasapp.ui.feedback.FeedbackFragment;

public final class FeedbackSubmitObserver implements Observer<IBaseResponse> {

    public final FeedbackFragment fragment;

    public FeedbackSubmitObserver(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(IBaseResponse response) {
        // response is dereferenced at once, so a null value would throw here.
        if (response.isSuccess()) {
            fragment.requireActivity().onBackPressed();
        } else {
            CommonToastUtils.INSTANCE.showShort(fragment.getActivity(), response.getStatusMessage());
        }
    }

}
