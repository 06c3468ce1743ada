/*
 * Supplies the rationale dialog that PermissionX asks for before it requests again the permissions
 * the feedback screen needs. The dialog uses the feedback message, cancel and confirm labels and
 * the permission names passed in.
 */
package app.feedback;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.ui.feedback.FeedbackFragment;

import java.util.List;

public final class FeedbackPermissionGrantedHandler implements ExplainReasonCallback {

    public final FeedbackFragment fragment;

    public FeedbackPermissionGrantedHandler(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onExplainReason(ExplainScope allRequest, List<String> grantPermissions) {
        CommonBlurDialog dialogFragment =
                DialogUtils.createPermissionRequestDialog(
                        fragment.getString(R.string.feedback_dialog_message),
                        fragment.getString(R.string.action_cancel),
                        fragment.getString(R.string.action_confirm),
                        grantPermissions
                );
        // Showing it through the explain scope lets PermissionX bind its buttons, so confirm
        // re-requests and cancel ends the request.
        allRequest.showRequestReasonDialog(dialogFragment);
    }

}
