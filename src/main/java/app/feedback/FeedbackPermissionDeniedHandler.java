/*
 * Handles the PermissionX step reached when permissions the feedback screen needs were denied in a
 * way that only system settings can undo. It builds a blur dialog from the localized settings
 * message, cancel and settings labels and the denied permission names, then gives it to the
 * request scope.
 */
package app.feedback;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.ui.feedback.FeedbackFragment;

import java.util.List;

public final class FeedbackPermissionDeniedHandler implements ForwardToSettingsCallback {

    public final FeedbackFragment fragment;

    public FeedbackPermissionDeniedHandler(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onForwardToSettings(ForwardScope deniedRequest, List<String> deniedPermissions) {
        CommonBlurDialog dialogFragment =
                DialogUtils.createPermissionRequestDialog(
                        fragment.getString(R.string.feedback_forward_setting_message),
                        fragment.getString(R.string.action_cancel),
                        fragment.getString(R.string.action_setting),
                        deniedPermissions
                );
        // Showing the dialog through the scope, not directly, lets PermissionX tie its buttons to
        // opening app settings or ending the request.
        deniedRequest.showForwardToSettingsDialog(dialogFragment);
    }

}
