/*
 * Gives typed access to a FrameLayout layout holding a LinearLayout container and a RecyclerView;
 * inflate builds it and calls bind, which checks the container, then the list, before casting the
 * root.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutDialogChargeStationListBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout chargeStationContainer;

    public final RecyclerView chargeStationList;

    private LayoutDialogChargeStationListBinding(FrameLayout rootView, LinearLayout chargeStationContainer, RecyclerView chargeStationList) {
        this.rootView = rootView;
        this.chargeStationContainer = chargeStationContainer;
        this.chargeStationList = chargeStationList;
    }

    public static LayoutDialogChargeStationListBinding bind(View view) {
        // With only two lookups, i ends on charge_station_container if the container is missing
        // and on charge_station_list if only the RecyclerView is.
        int i = R.id.charge_station_container;
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.charge_station_container);
        if (linearLayout != null) {
            i = R.id.charge_station_list;
            RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.charge_station_list);
            if (recyclerView != null)
                return new LayoutDialogChargeStationListBinding((FrameLayout)view, linearLayout, recyclerView);
        }
        // Reached on either failure; the ID in i becomes a resource name so the message identifies
        // the absent view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutDialogChargeStationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogChargeStationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams; the root is attached afterwards by addView when
        // attachToParent is true, and bind gets the root either way.
        View view = inflater.inflate(R.layout.layout_dialog_charge_station_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
