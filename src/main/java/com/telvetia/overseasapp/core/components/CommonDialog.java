/*
 * Reuses CommonBlurDialog's view and changes two things after it is built. It makes the
 * cm_sbv_cover blur view visible and gives the root a transparent background, so the root paints
 * nothing opaque of its own behind the content.
 */
package com.telvetia.overseasapp.core.components;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.core.R;

import net.center.blurview.ShapeBlurView;

public class CommonDialog extends CommonBlurDialog {

    /**
     * Passes only a single button label to the parent; no right-hand label is set here.
     */
    public CommonDialog(String title, String message, String leftStr,
                        OnDialogBtnClickListener listener) {
        super(title, message, leftStr, listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent layout must contain cm_sbv_cover, otherwise the following setVisibility call
        // fails on a null view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ShapeBlurView cover = view.findViewById(R.id.cm_sbv_cover);
        cover.setVisibility(View.VISIBLE);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
