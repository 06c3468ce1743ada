/*
 * Gives typed access to the FrameLayout root and the single title TextView of
 * layout_vehicle_climate_tab. inflate builds the tree and bind checks for the title, so every
 * returned binding holds a non-null title.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutVehicleClimateTabBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView vehicleTvClimateTabTitle;

    private LayoutVehicleClimateTabBinding(FrameLayout rootView, TextView vehicleTvClimateTabTitle) {
        this.rootView = rootView;
        this.vehicleTvClimateTabTitle = vehicleTvClimateTabTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutVehicleClimateTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutVehicleClimateTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. It is attached below when attachToParent is
        // true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_vehicle_climate_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutVehicleClimateTabBinding bind(View rootView) {
        TextView textView = (TextView) rootView.findViewById(R.id.vehicle_tv_climate_tab_title);
        // getResourceName turns the numeric ID into its package:id/name string, so the message
        // shows the ID as written in the layout.
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.vehicle_tv_climate_tab_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the root to be a FrameLayout. Any other root type throws
        // ClassCastException instead of the missing-view exception.
        return new LayoutVehicleClimateTabBinding((FrameLayout) rootView, textView);
    }
}
