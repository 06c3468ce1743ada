/*
 * Wraps the country selector layout, a FrameLayout root with a SlideBar index, search field and
 * its row, RecyclerView list, cancel text, a RelativeLayout and an inner FrameLayout. bind
 * resolves the seven children in declaration order and casts the root, returning a binding only
 * when each lookup succeeds. Both inflate overloads build the tree from
 * R.layout.layout_country_selector and then go through bind, so views created either way pass the
 * same checks.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.SlideBar;

import androidx.viewbinding.ViewBinding;

public final class LayoutCountrySelectorBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * SlideBar is this app's own view class; the cast in bind requires the element at
     * country_bar_index to be one, and any other class there fails with ClassCastException rather
     * than the missing-view message.
     */
    public final SlideBar countryBarIndex;

    public final EditText countryEtSearch;

    public final LinearLayout countryLlSearchInput;

    public final RecyclerView countryRvList;

    public final TextView countryTvCancel;

    public final RelativeLayout countryView;

    /**
     * Looked up by ID, while rootView is the view passed to bind itself; getRoot returns rootView,
     * not this field.
     */
    public final FrameLayout vehicleSelectorContainer;

    private LayoutCountrySelectorBinding(FrameLayout rootView, SlideBar countryBarIndex, EditText countryEtSearch, LinearLayout countryLlSearchInput, RecyclerView countryRvList, TextView countryTvCancel, RelativeLayout countryView, FrameLayout vehicleSelectorContainer) {
        this.rootView = rootView;
        this.countryBarIndex = countryBarIndex;
        this.countryEtSearch = countryEtSearch;
        this.countryLlSearchInput = countryLlSearchInput;
        this.countryRvList = countryRvList;
        this.countryTvCancel = countryTvCancel;
        this.countryView = countryView;
        this.vehicleSelectorContainer = vehicleSelectorContainer;
    }

    public static LayoutCountrySelectorBinding bind(View view) {
        // i follows each lookup so the exception names the first missing ID. With country_rv_list
        // absent, for example, the message reports country_rv_list, and the cancel text,
        // RelativeLayout and FrameLayout stay unchecked.
        int i = R.id.country_bar_index;
        SlideBar slideBar = (SlideBar)view.findViewById(R.id.country_bar_index);
        if (slideBar != null) {
            i = R.id.country_et_search;
            EditText editText = (EditText)view.findViewById(R.id.country_et_search);
            if (editText != null) {
                i = R.id.country_ll_search_input;
                LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.country_ll_search_input);
                if (linearLayout != null) {
                    i = R.id.country_rv_list;
                    RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.country_rv_list);
                    if (recyclerView != null) {
                        i = R.id.country_tv_cancel;
                        TextView textView = (TextView)view.findViewById(R.id.country_tv_cancel);
                        if (textView != null) {
                            i = R.id.country_view;
                            RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.country_view);
                            if (relativeLayout != null) {
                                i = R.id.vehicle_selector_container;
                                FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.vehicle_selector_container);
                                if (frameLayout != null)
                                    return new LayoutCountrySelectorBinding((FrameLayout)view, slideBar, editText, linearLayout, recyclerView, textView, relativeLayout, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutCountrySelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCountrySelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the new root instead of the
        // parent; when attachToParent is true the root is added with addView, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.layout_country_selector, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
