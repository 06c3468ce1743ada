/*
 * Binds layout_vehicle_remote_selector_item, a FrameLayout root around a single TextView. inflate
 * creates the tree and calls bind. bind does one lookup and either builds the binding or throws
 * with that id's resource name.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;

public final class LayoutVehicleRemoteSelectorItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView vehicleTvRemoteSelectorItemBtn;

private LayoutVehicleRemoteSelectorItemBinding(@NonNull FrameLayout rootView,
        @NonNull TextView vehicleTvRemoteSelectorItemBtn) {
    this.rootView = rootView;
    this.vehicleTvRemoteSelectorItemBtn = vehicleTvRemoteSelectorItemBtn;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVehicleRemoteSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVehicleRemoteSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root; attaching, if requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_remote_selector_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVehicleRemoteSelectorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.vehicle_tv_remote_selector_item_btn;
        // The lookup result is cast to TextView, so a view of another type with this id throws
        // ClassCastException instead of NullPointerException.
        TextView vehicleTvRemoteSelectorItemBtn = rootView.findViewById(id);
        if (vehicleTvRemoteSelectorItemBtn == null) {
            break missingId;
        }

        // The root cast requires the layout's top element to be a FrameLayout.
        return new LayoutVehicleRemoteSelectorItemBinding((FrameLayout) rootView, vehicleTvRemoteSelectorItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
