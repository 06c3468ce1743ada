/*
 * Binds layout_vehicle_selector, a FrameLayout root holding a container FrameLayout, a
 * ShapeBlurView, a TabLayout and a ViewPager2. inflate creates the tree and passes it to bind.
 * bind resolves the four ids in order and returns a binding only when all are found, otherwise
 * throwing with the missing id's name.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;

import net.center.blurview.ShapeBlurView;

public final class LayoutVehicleSelectorBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout vehicleSelectorContainer;

/**
 * Typed as ShapeBlurView from the imported net.center.blurview package, so the layout must declare
 * that class, or a subclass, for this id.
 */
@NonNull
public final ShapeBlurView vehicleSelectorOutside;

@NonNull
public final TabLayout vehicleSelectorTab;

@NonNull
public final ViewPager2 vehicleSelectorViewpager;

private LayoutVehicleSelectorBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout vehicleSelectorContainer, @NonNull ShapeBlurView vehicleSelectorOutside,
        @NonNull TabLayout vehicleSelectorTab, @NonNull ViewPager2 vehicleSelectorViewpager) {
    this.rootView = rootView;
    this.vehicleSelectorContainer = vehicleSelectorContainer;
    this.vehicleSelectorOutside = vehicleSelectorOutside;
    this.vehicleSelectorTab = vehicleSelectorTab;
    this.vehicleSelectorViewpager = vehicleSelectorViewpager;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated FrameLayout as the return value; attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_selector, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVehicleSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.vehicle_selector_container;
        FrameLayout vehicleSelectorContainer = rootView.findViewById(id);
        if (vehicleSelectorContainer == null) {
            break missingId;
        }

        id = R.id.vehicle_selector_outside;
        ShapeBlurView vehicleSelectorOutside = rootView.findViewById(id);
        if (vehicleSelectorOutside == null) {
            break missingId;
        }

        id = R.id.vehicle_selector_tab;
        TabLayout vehicleSelectorTab = rootView.findViewById(id);
        if (vehicleSelectorTab == null) {
            break missingId;
        }

        id = R.id.vehicle_selector_viewpager;
        ViewPager2 vehicleSelectorViewpager = rootView.findViewById(id);
        if (vehicleSelectorViewpager == null) {
            break missingId;
        }

        // The root cast requires the layout's top element to be a FrameLayout.
        return new LayoutVehicleSelectorBinding((FrameLayout) rootView, vehicleSelectorContainer,
                vehicleSelectorOutside, vehicleSelectorTab, vehicleSelectorViewpager);
    }
    // For example, if vehicle_selector_tab is absent, id keeps that value and the ViewPager2
    // lookup is skipped, so the message ends with the tab's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
