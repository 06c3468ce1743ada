/*
 * Binds the fragment_faq_viewpager layout, rooted in a LinearLayoutCompat, to a
 * SmartRefreshLayout, a RecyclerView and the app's FAQClassicsHeader and FAQClassicsFooter views.
 * bind looks these up by id in one fixed chain and constructs the object only if all four are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The inflate
 * overloads create the tree and delegate to bind.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.ui.faq.FAQClassicsFooter;
import com.telvetia.overseasapp.ui.faq.FAQClassicsHeader;

import androidx.viewbinding.ViewBinding;

public final class FragmentFaqViewpagerBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final FAQClassicsFooter faqCfDetailFooter;
    public final FAQClassicsHeader faqChDetailHeader;
    public final RecyclerView faqRcvDetail;
    public final SmartRefreshLayout faqSrlDetail;

    /**
     * Reachable only through bind, so each argument is known to be non-null when stored.
     */
    private FragmentFaqViewpagerBinding(LinearLayoutCompat linearLayoutCompat,
                                        FAQClassicsFooter faqClassicsFooter, FAQClassicsHeader faqClassicsHeader,
                                        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayoutCompat;
        this.faqCfDetailFooter = faqClassicsFooter;
        this.faqChDetailHeader = faqClassicsHeader;
        this.faqRcvDetail = recyclerView;
        this.faqSrlDetail = smartRefreshLayout;
    }

    public static FragmentFaqViewpagerBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.faq_cf_detail_footer;
        // Casting to the app's FAQClassicsFooter means the layout must declare that class or a
        // subclass under faq_cf_detail_footer, or ClassCastException is thrown before any null
        // check.
        FAQClassicsFooter faqClassicsFooter = (FAQClassicsFooter) view.findViewById(id);
        if (faqClassicsFooter != null) {
            id = R.id.faq_ch_detail_header;
            FAQClassicsHeader faqClassicsHeader = (FAQClassicsHeader) view.findViewById(id);
            if (faqClassicsHeader != null) {
                id = R.id.faq_rcv_detail;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.faq_srl_detail;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(id);
                    if (smartRefreshLayout != null) {
                        // Reached only after all four lookups succeed; the root is cast last, so a
                        // root of the wrong class fails here rather than earlier.
                        return new FragmentFaqViewpagerBinding((LinearLayoutCompat) view, faqClassicsFooter,
                            faqClassicsHeader, recyclerView, smartRefreshLayout);
                    }
                }
            }
        }
        // Example: with the header missing, the footer lookup succeeds, id becomes
        // R.id.faq_ch_detail_header, the next branch fails, and the message names
        // package:id/faq_ch_detail_header.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentFaqViewpagerBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater builds no LayoutParams for the root from its XML layout
        // attributes.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFaqViewpagerBinding inflate(LayoutInflater layoutInflater,
                                                      ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies LayoutParams while attachToRoot stays false, so bind gets the
        // inflated root itself. addView on a null viewGroup would throw when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.fragment_faq_viewpager, viewGroup, false);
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
