/*
 * Binds the FAQ detail item layout, a ConstraintLayout with a trailing image, a content text and a
 * tag text. bind finds the three children in that order and casts the root; both inflate overloads
 * build the layout first and then rely on bind's checks.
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

public final class LayoutFaqDetailItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView faqIvTrailing;

    public final TextView faqTvContent;

    public final TextView faqTvTag;

    private LayoutFaqDetailItemBinding(ConstraintLayout rootView, ImageView faqIvTrailing, TextView faqTvContent, TextView faqTvTag) {
        this.rootView = rootView;
        this.faqIvTrailing = faqIvTrailing;
        this.faqTvContent = faqTvContent;
        this.faqTvTag = faqTvTag;
    }

    public static LayoutFaqDetailItemBinding bind(View view) {
        // i is reassigned before each of the three lookups, so a missing faq_tv_tag, say, is
        // reported by its own ID even though the image and content were found.
        int i = R.id.faq_iv_trailing;
        ImageView imageView = (ImageView)view.findViewById(R.id.faq_iv_trailing);
        if (imageView != null) {
            i = R.id.faq_tv_content;
            TextView textView1 = (TextView)view.findViewById(R.id.faq_tv_content);
            if (textView1 != null) {
                i = R.id.faq_tv_tag;
                TextView textView2 = (TextView)view.findViewById(R.id.faq_tv_tag);
                if (textView2 != null)
                    return new LayoutFaqDetailItemBinding((ConstraintLayout)view, imageView, textView1, textView2);
            }
        }
        // Only a null lookup falls through to here; the message names the view through
        // getResourceName.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutFaqDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFaqDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root itself; attachToParent then
        // decides whether addView places it in parent.
        View view = inflater.inflate(R.layout.layout_faq_detail_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
