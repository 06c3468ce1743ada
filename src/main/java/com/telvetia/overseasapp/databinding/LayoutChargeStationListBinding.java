/*
 * Holds typed references to the views of the charge station list layout: a search field, clear
 * icon, back row, search row, list container, RecyclerView and a ShapeBlurView. Either inflate
 * overload builds the layout and passes it to bind. bind looks up every child under the root and
 * casts the root to FrameLayout, so a binding exists only when all seven children are found.
 * getRoot hands back that root for a caller to display or add to a container.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

import net.center.blurview.ShapeBlurView;

public final class LayoutChargeStationListBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final EditText chargeEtSearch;

    public final ImageView chargeIvClear;

    public final LinearLayout chargeLlBack;

    public final LinearLayout chargeLlSearchInput;

    public final LinearLayout chargeStationContainer;

    public final RecyclerView chargeStationList;

    public final ShapeBlurView vehicleSelectorOutside;

    private LayoutChargeStationListBinding(FrameLayout rootView, EditText chargeEtSearch, ImageView chargeIvClear, LinearLayout chargeLlBack, LinearLayout chargeLlSearchInput, LinearLayout chargeStationContainer, RecyclerView chargeStationList, ShapeBlurView vehicleSelectorOutside) {
        this.rootView = rootView;
        this.chargeEtSearch = chargeEtSearch;
        this.chargeIvClear = chargeIvClear;
        this.chargeLlBack = chargeLlBack;
        this.chargeLlSearchInput = chargeLlSearchInput;
        this.chargeStationContainer = chargeStationContainer;
        this.chargeStationList = chargeStationList;
        this.vehicleSelectorOutside = vehicleSelectorOutside;
    }

    public static LayoutChargeStationListBinding bind(View view) {
        // i is set to each ID just before its lookup, so when one returns null the message below
        // names that view. If charge_iv_clear is absent, control leaves the nesting with i equal
        // to R.id.charge_iv_clear, and the later views are never checked.
        int i = R.id.charge_et_search;
        EditText editText = (EditText)view.findViewById(R.id.charge_et_search);
        if (editText != null) {
            i = R.id.charge_iv_clear;
            ImageView imageView = (ImageView)view.findViewById(R.id.charge_iv_clear);
            if (imageView != null) {
                i = R.id.charge_ll_back;
                LinearLayout linearLayout1 = (LinearLayout)view.findViewById(R.id.charge_ll_back);
                if (linearLayout1 != null) {
                    i = R.id.charge_ll_search_input;
                    LinearLayout linearLayout2 = (LinearLayout)view.findViewById(R.id.charge_ll_search_input);
                    if (linearLayout2 != null) {
                        i = R.id.charge_station_container;
                        LinearLayout linearLayout3 = (LinearLayout)view.findViewById(R.id.charge_station_container);
                        if (linearLayout3 != null) {
                            i = R.id.charge_station_list;
                            RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.charge_station_list);
                            if (recyclerView != null) {
                                i = R.id.vehicle_selector_outside;
                                ShapeBlurView shapeBlurView = (ShapeBlurView)view.findViewById(R.id.vehicle_selector_outside);
                                if (shapeBlurView != null)
                                    return new LayoutChargeStationListBinding((FrameLayout)view, editText, imageView, linearLayout1, linearLayout2, linearLayout3, recyclerView, shapeBlurView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored integer ID into its
        // package:type/name form, and throwing here keeps a partly filled binding from being
        // built.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutChargeStationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChargeStationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams to the new root, but attachToRoot is false, so the
        // inflater returns the root itself rather than the parent. Attaching is done by hand
        // below, and attachToParent true with a null parent makes addView throw.
        View view = inflater.inflate(R.layout.layout_charge_station_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
