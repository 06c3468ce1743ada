/*
 * Gives typed access to the root ConstraintLayout, trailing ImageView and title TextView of
 * layout_setting_language_item. Both inflate overloads build the view tree and pass it to bind,
 * which finds the two children by ID and builds the holder only when both exist.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSettingLanguageItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView lnIvTrailing;
    public final TextView lnTvTitle;

    private LayoutSettingLanguageItemBinding(ConstraintLayout rootView, ImageView lnIvTrailing, TextView lnTvTitle) {
        this.rootView = rootView;
        this.lnIvTrailing = lnIvTrailing;
        this.lnTvTitle = lnTvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutSettingLanguageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach set to false, so the root takes layout params from the
     * parent without being added to it. The addView below attaches it only on request, so a null
     * parent works only when attachToParent is false.
     */
    public static LayoutSettingLanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_setting_language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSettingLanguageItemBinding bind(View rootView) {
        // id is set to each ID just before its lookup, so the exception below names the first
        // child found missing. For example, a row with the image but no title reports ln_tv_title.
        int id = R.id.ln_iv_trailing;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ln_iv_trailing);
        if (imageView != null) {
            id = R.id.ln_tv_title;
            TextView textView = (TextView) rootView.findViewById(R.id.ln_tv_title);
            if (textView != null) {
                return new LayoutSettingLanguageItemBinding((ConstraintLayout) rootView, imageView, textView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
