/*
 * Binds the fragment_faq_detail layout, rooted in a LinearLayoutCompat, to references for three
 * TextViews, a Toolbar and its title TextView. inflate creates the tree and calls bind, which
 * looks each id up under the root and throws if any is absent. A returned binding therefore always
 * holds five non-null views plus the root.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFaqDetailBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TextView faqTvContent;
    public final TextView faqTvTag;
    public final TextView faqTvTitle;
    public final Toolbar toolbar;
    public final TextView toolbarTvTitle;

    /**
     * Four parameters share the type TextView and are stored by position, so swapping textView and
     * textView3 in the call from bind would compile yet put the title view in faqTvContent.
     */
    private FragmentFaqDetailBinding(LinearLayoutCompat linearLayoutCompat, TextView textView,
                                     TextView textView2, TextView textView3, Toolbar toolbar, TextView textView4) {
        this.rootView = linearLayoutCompat;
        this.faqTvContent = textView;
        this.faqTvTag = textView2;
        this.faqTvTitle = textView3;
        this.toolbar = toolbar;
        this.toolbarTvTitle = textView4;
    }

    public static FragmentFaqDetailBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.faq_tv_content;
        // The first null ends the chain and falls through to the throw, skipping the remaining
        // lookups.
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.faq_tv_tag;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = R.id.faq_tv_title;
                TextView textView3 = (TextView) view.findViewById(id);
                if (textView3 != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.toolbar_tv_title;
                        TextView textView4 = (TextView) view.findViewById(id);
                        if (textView4 != null) {
                            // The root is cast only after all five children are found, so a root
                            // of another class fails here with ClassCastException.
                            return new FragmentFaqDetailBinding((LinearLayoutCompat) view, textView, textView2, textView3,
                                toolbar, textView4);
                        }
                    }
                }
            }
        }
        // Since id is updated before every findViewById, a missing faq_tv_tag gives a message
        // ending in package:id/faq_tv_tag, even if later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentFaqDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFaqDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                   boolean attachToParent) {
        // attachToRoot is false so that bind searches the inflated root, not viewGroup. viewGroup
        // still supplies LayoutParams and must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_faq_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
