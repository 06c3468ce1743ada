/*
 * Shows a dialog with a title, a message and two buttons over a visible blur cover, sized in
 * onStart to fill the window. Each button first calls the listener's matching method, if a
 * listener is set, and then dismisses the dialog. Text fields come from the constructor or the
 * chaining setters and are read only in onCreateView, so later changes do not update text already
 * on screen. Tapping the cover dismisses through LocationDialogDismissListener only if the dialog
 * was cancelable when its view was created.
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
import androidx.fragment.app.DialogFragment;

import com.telvetia.overseasapp.core.R;

import app.ui.click.LocationDialogDismissListener;

import net.center.blurview.ShapeBlurView;

public class LocationBlurDialog extends DialogFragment {
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTitle;
    private String title;
    private String message;
    private String leftStr;
    private String rightStr;
    private OnDialogBtnClickListener listener;

    /**
     * The fragment manager recreates dialogs with this no-argument constructor. All fields are
     * then null, so a recreated dialog shows empty texts and has no listener.
     */
    public LocationBlurDialog() {
    }

    public LocationBlurDialog(String title, String message, String leftStr, String rightStr,
                              OnDialogBtnClickListener listener) {
        this.title = title;
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cm_layout_location_dialog, container, false);
        TextView tvTitle = view.findViewById(R.id.cm_tv_title);
        tvTitle.setText(title);
        TextView tvMessage = view.findViewById(R.id.cm_tv_message);
        tvMessage.setText(message);
        tvLeft = view.findViewById(R.id.cm_tv_left);
        tvLeft.setText(leftStr);
        // The listener runs before dismiss, and a null listener still lets the tap dismiss the
        // dialog.
        tvLeft.setOnClickListener(v -> {
            if (listener != null)
                listener.onClickLeft(v);
            dismiss();
        });
        tvRight = view.findViewById(R.id.cm_tv_right);
        tvRight.setText(rightStr);
        tvRight.setOnClickListener(v -> {
            if (listener != null)
                listener.onClickRight(v);
            dismiss();
        });
        ShapeBlurView cover = view.findViewById(R.id.cm_sbv_cover);
        cover.setVisibility(View.VISIBLE);
        // Checked only once here. Calling setCancelable after the view exists neither adds nor
        // removes the cover's click listener.
        if (isCancelable()) {
            cover.setOnClickListener(new LocationDialogDismissListener(this));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // MATCH_PARENT for both dimensions, so the cover fills the window; the window exists
            // by onStart.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * The chaining setters take effect only if they are called before onCreateView runs.
     */
    public LocationBlurDialog setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        return this;
    }

    public LocationBlurDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * The button lambdas read this field at click time, so a listener set after the dialog is
     * shown still receives clicks.
     */
    public void setOnDialogBtnClickListener(OnDialogBtnClickListener listener) {
        this.listener = listener;
    }

    public LocationBlurDialog setRightStr(String rightStr) {
        this.rightStr = rightStr;
        return this;
    }

    /**
     * onClickLeft is wired to cm_tv_left and onClickRight to cm_tv_right. The dialog dismisses
     * itself after either one, so implementations do not need to.
     */
    public interface OnDialogBtnClickListener {
        void onClickLeft(View v);

        void onClickRight(View v);
    }
}
