/*
 * Receives the outcome of a media picker opened from the feedback screen and hands the chosen
 * items to the fragment's saveImageMedia.
 */
package app.feedback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvetia.overseasapp.ui.feedback.FeedbackFragment;

import java.util.ArrayList;

public class FeedbackImagePickCallback implements OnResultCallbackListener<LocalMedia> {

    public final FeedbackFragment fragment;

    public FeedbackImagePickCallback(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        fragment.saveImageMedia(result);
    }

    /**
     * Cancelling does nothing here, so the fragment is only touched when a result arrives.
     */
    @Override
    public void onCancel() {

    }

}
