/*
 * Shows a full-screen alert fragment with a message and two text buttons over a blur cover. The
 * message, labels, permissions and listener come from a constructor or the setters. onCreateView
 * copies the text into the views once, so a text setter called after the view exists leaves the
 * screen unchanged. Either button calls the matching listener method, if one is set, and then
 * dismisses. onStart stretches the window to fill the screen.
 */
package com.telvetia.overseasapp.core.components;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.core.R;

import common.ui.base.dialog.BaseDialog;

import app.ui.click.DialogDismissListener;

import java.util.ArrayList;
import java.util.List;

import net.center.blurview.ShapeBlurView;

public class CommonBlurDialog extends BaseDialog {
    private String message;
    private String leftStr;
    private String rightStr;
    private TextView tvLeft;
    private TextView tvRight;

    /**
     * The click lambdas read this field at click time, so a listener set through
     * setOnDialogBtnClickListener after the view is built still receives clicks; while it is null
     * the buttons only dismiss.
     */
    private OnDialogBtnClickListener listener;

    public interface OnDialogBtnClickListener {
        void onClickLeft(View v);

        void onClickRight(View v);
    }

    /**
     * Stays null when the first constructor is used; getPermissionsToRequest turns null into an
     * empty list.
     */
    private List<String> permissions;

    public CommonBlurDialog(
            String message,
            String leftStr,
            String rightStr,
            OnDialogBtnClickListener listener
    ) {
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.listener = listener;
    }

    public CommonBlurDialog(
            String message,
            String leftStr,
            String rightStr,
            List<String> permissions
    ) {
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.permissions = permissions;
    }

    public CommonBlurDialog(
            String message,
            String leftStr,
            String rightStr,
            List<String> permissions,
            OnDialogBtnClickListener listener
    ) {
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.permissions = permissions;
        this.listener = listener;
    }


    /**
     * tvLeft and tvRight are assigned only in onCreateView, so both button getters return null
     * until the view has been created.
     */
    @Override
    public View getNegativeButton() {
        return tvLeft;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        // A null list yields a new empty ArrayList on each call; a non-null list is returned as
        // the same object passed to the constructor, not a copy.
        return permissions == null ? new ArrayList<>() : this.permissions;
    }

    @Override
    public View getPositiveButton() {
        return tvRight;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cm_layout_alert_dialog, container, false);
        ((TextView) view.findViewById(R.id.cm_tv_message)).setText(message);
        tvLeft = view.findViewById(R.id.cm_tv_left);
        tvLeft.setText(leftStr);
        tvLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickLeft(v);
            }
            dismiss();
        });
        tvRight = view.findViewById(R.id.cm_tv_right);
        tvRight.setText(rightStr);
        tvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickRight(v);
            }
            dismiss();
        });
        ShapeBlurView coverView = view.findViewById(R.id.cm_sbv_cover);
        coverView.setVisibility(View.VISIBLE);
        // isCancelable is read once here, so the cover gets its tap listener only if the dialog is
        // cancelable when the view is built; a later setCancelable call does not add or remove it.
        if (isCancelable()) {
            coverView.setOnClickListener(new DialogDismissListener(this));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // The size is set after super.onStart, once the dialog and its window exist; the null
        // checks skip the resize when either is absent.
        if (null != dialog && null != dialog.getWindow()) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * The text setters return this for chaining and only take effect if called before
     * onCreateView.
     */
    public CommonBlurDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonBlurDialog setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        return this;
    }

    public CommonBlurDialog setRightStr(String rightStr) {
        this.rightStr = rightStr;
        return this;
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener listener) {
        this.listener = listener;
    }
}
