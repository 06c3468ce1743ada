package app.feedback;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.ui.feedback.FeedbackFragment;

import h.m.a.b.b;
import h.m.a.d.n_2;

import java.util.List;

/**
 * Shown after permissions are denied: explains the settings route and lists only the denied
 * permissions.
 */
public final class FeedbackPermissionDeniedHandler implements b {

    public final FeedbackFragment fragment;

    public FeedbackPermissionDeniedHandler(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(n_2 deniedRequest, List<String> deniedPermissions) {
        // Offers cancel and settings buttons. The granted handler uses a different message and a
        // confirm button.
        CommonBlurDialog dialogFragment =
                DialogUtils.createPermissionRequestDialog(
                        fragment.getString(R.string.feedback_forward_setting_message),
                        fragment.getString(R.string.action_cancel),
                        fragment.getString(R.string.action_setting),
                        deniedPermissions
                );
        // Show the dialog for the request (flag false)
        deniedRequest.a.g(deniedRequest.b, false, dialogFragment);
    }

}
