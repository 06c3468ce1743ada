/*
 * Dialog fragment whose view is inflated from a data-binding layout; its root gets a click
 * listener bound to this dialog, and the icon starts spinning as soon as the view is created.
 */
package com.telvetia.overseasapp.core.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.core.databinding.CmLayoutLoadingDialogBinding;
import com.telvetia.overseasapp.framework.base.BaseDialogFragment;

import app.ui.click.LoadingDialogCancelListener;

/**
 * Loading dialog with a spinning icon. A tap on it dismisses it only while it is cancelable.
 */
public class CommonLoadingDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        CmLayoutLoadingDialogBinding binding = CmLayoutLoadingDialogBinding.inflate(inflater, container, false);
        binding.cmFmlytLoading.setOnClickListener(new LoadingDialogCancelListener(this));
        // The pivot sits at half the icon's own width and height, so it turns in place; one full
        // turn per second, repeated with no end.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        binding.cmIvLoading.startAnimation(rotate);
        return binding.getRoot();
    }
}
