/*
 * Binds the feedback image item layout, a ConstraintLayout holding three ImageViews for add,
 * delete and logo. bind looks each up by ID and casts the root, and the inflate overloads create
 * the layout before calling bind.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutFeedbackImageItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView fdIvAdd;

    public final ImageView fdIvDelete;

    public final ImageView fdIvLogo;

    private LayoutFeedbackImageItemBinding(ConstraintLayout rootView, ImageView fdIvAdd, ImageView fdIvDelete, ImageView fdIvLogo) {
        this.rootView = rootView;
        this.fdIvAdd = fdIvAdd;
        this.fdIvDelete = fdIvDelete;
        this.fdIvLogo = fdIvLogo;
    }

    public static LayoutFeedbackImageItemBinding bind(View view) {
        // The three views share a type, so only the IDs tell them apart. fd_iv_add, fd_iv_delete
        // and fd_iv_logo fill fdIvAdd, fdIvDelete and fdIvLogo in that order, and i tracks which
        // one is being checked.
        int i = R.id.fd_iv_add;
        ImageView imageView1 = (ImageView)view.findViewById(R.id.fd_iv_add);
        if (imageView1 != null) {
            i = R.id.fd_iv_delete;
            ImageView imageView2 = (ImageView)view.findViewById(R.id.fd_iv_delete);
            if (imageView2 != null) {
                i = R.id.fd_iv_logo;
                ImageView imageView3 = (ImageView)view.findViewById(R.id.fd_iv_logo);
                if (imageView3 != null)
                    return new LayoutFeedbackImageItemBinding((ConstraintLayout)view, imageView1, imageView2, imageView3);
            }
        }
        // Builds the error from the ID in i, so the first absent image is the one named.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutFeedbackImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFeedbackImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives LayoutParams only; the item is attached by addView just when attachToParent
        // is true, and a null parent then throws.
        View view = inflater.inflate(R.layout.layout_feedback_image_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
