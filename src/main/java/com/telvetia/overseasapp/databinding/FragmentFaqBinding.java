/*
 * Wraps the fragment_faq layout, whose root is a LinearLayoutCompat, and keeps typed references to
 * its tab strip, divider view, ViewPager2, toolbar and toolbar title. Both inflate overloads end
 * in bind. bind finds each view by id under the root and builds the object only when all five
 * exist, so every public field is non-null. getRoot returns the same root view that bind received.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFaqBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TabLayout faqTabCategory;
    public final View faqTabDivider;
    public final ViewPager2 faqVpDetail;
    public final Toolbar toolbar;
    public final TextView toolbarTvTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FragmentFaqBinding(LinearLayoutCompat linearLayoutCompat, TabLayout tabLayout, View view,
                               ViewPager2 viewPager2, Toolbar toolbar, TextView textView) {
        this.rootView = linearLayoutCompat;
        this.faqTabCategory = tabLayout;
        this.faqTabDivider = view;
        this.faqVpDetail = viewPager2;
        this.toolbar = toolbar;
        this.toolbarTvTitle = textView;
    }

    public static FragmentFaqBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.faq_tab_category;
        // The nesting stops at the first null, so when several views are missing only the earliest
        // in this order is named. Each cast throws ClassCastException if the view with that id has
        // another class.
        TabLayout tabLayout = (TabLayout) view.findViewById(id);
        if (tabLayout != null) {
            id = R.id.faq_tab_divider;
            View findViewById = view.findViewById(id);
            if (findViewById != null) {
                id = R.id.faq_vp_detail;
                ViewPager2 viewPager2 = (ViewPager2) view.findViewById(id);
                if (viewPager2 != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.toolbar_tv_title;
                        TextView textView = (TextView) view.findViewById(id);
                        if (textView != null) {
                            // The root itself is cast, so passing a view that is not a
                            // LinearLayoutCompat throws ClassCastException here.
                            return new FragmentFaqBinding((LinearLayoutCompat) view, tabLayout, findViewById, viewPager2, toolbar,
                                textView);
                        }
                    }
                }
            }
        }
        // id was reassigned before each lookup, so it names the failed one; a missing toolbar
        // yields a message ending in package:id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentFaqBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFaqBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                             boolean attachToParent) {
        // Passes the parent so the root gets LayoutParams from it, but attaches by hand so that
        // bind runs on the inflated root and not on the parent, which LayoutInflater would return
        // when attaching. attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_faq, viewGroup, false);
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
