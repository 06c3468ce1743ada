/*
 * Shows a full-screen two-button alert fragment with an outer frame and a blur layer, and
 * isOpenVague, fixed at construction, decides whether the blur layer is shown. onCreateView copies
 * the message and labels into the views once. It wires each button to call the matching listener
 * method, if one is set, and then dismiss. When the dialog is cancelable, it also attaches close
 * listeners to the frame and, with blur on, to the blur layer. onStart stretches the window to
 * fill the screen.
 */
package com.telvetia.overseasapp.core.components;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.core.R;

import common.ui.base.dialog.BaseDialog;

import app.ui.click.BlurDialog95DismissListener;
import app.ui.click.BlurDialog95CloseListener;

import java.util.ArrayList;
import java.util.List;

import net.center.blurview.ShapeBlurView;

public class CommonBlurDialog95 extends BaseDialog {
    private String message;
    private String leftStr;
    private String rightStr;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Set only by the constructors, with no setter; true shows the blur layer and lets it take a
     * tap listener, false hides it with GONE.
     */
    private boolean isOpenVague;

    private OnDialogBtnClickListener listener;

    public interface OnDialogBtnClickListener {
        void onClickLeft(View v);

        void onClickRight(View v);
    }

    private List<String> permissions;

    public CommonBlurDialog95(
            boolean isOpenVague,
            String message,
            String leftStr,
            String rightStr,
            OnDialogBtnClickListener listener
    ) {
        this.isOpenVague = isOpenVague;
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.listener = listener;
    }

    /**
     * This constructor leaves listener null, so the buttons only dismiss unless
     * setOnDialogBtnClickListener is called before a click.
     */
    public CommonBlurDialog95(
            boolean isOpenVague,
            String message,
            String leftStr,
            String rightStr,
            List<String> permissions
    ) {
        this.isOpenVague = isOpenVague;
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.permissions = permissions;
    }


    @Override
    public View getNegativeButton() {
        return tvLeft;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        // Null gives a new empty list on each call; otherwise the constructor's list itself is
        // returned.
        return permissions == null ? new ArrayList<>() : this.permissions;
    }

    @Override
    public View getPositiveButton() {
        return tvRight;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cm_layout_alert_dialog_95, container, false);
        ((TextView) view.findViewById(R.id.cm_tv_message)).setText(message);
        // tvLeft and tvRight are only assigned here, so getNegativeButton and getPositiveButton
        // return null until this has run.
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

        FrameLayout frameLayout = view.findViewById(R.id.out_layout_frame);
        ShapeBlurView blurView = view.findViewById(R.id.out_layout_blur);
        blurView.setVisibility(isOpenVague ? View.VISIBLE : View.GONE);
        // The frame is made visible whatever isOpenVague says; only the blur layer depends on the
        // flag.
        frameLayout.setVisibility(View.VISIBLE);
        // isCancelable is read once at view creation: a non-cancelable dialog gets no frame or
        // blur tap listeners, and changing it later does not rewire them.
        if (isCancelable()) {
            frameLayout.setOnClickListener(new BlurDialog95CloseListener(this));
            // 添加模糊背景部分的关闭事件
            if (isOpenVague) {
                blurView.setOnClickListener(new BlurDialog95DismissListener(this));
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Runs after super.onStart so the dialog's window exists; the null checks skip the resize
        // when there is no dialog or window.
        if (null != dialog && null != dialog.getWindow()) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    public CommonBlurDialog95 setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonBlurDialog95 setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        return this;
    }

    public CommonBlurDialog95 setRightStr(String rightStr) {
        this.rightStr = rightStr;
        return this;
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener listener) {
        this.listener = listener;
    }
}
