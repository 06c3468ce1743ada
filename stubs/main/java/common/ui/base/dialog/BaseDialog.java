// Stand-in for the app maker's own library class common.ui.base.dialog.BaseDialog (not published anywhere).
package common.ui.base.dialog;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

/** A dialog that PermissionX can show as its rationale dialog. */
public abstract class BaseDialog extends RationaleDialogFragment {
}
