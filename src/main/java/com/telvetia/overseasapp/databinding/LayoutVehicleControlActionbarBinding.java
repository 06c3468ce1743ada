/*
 * Gives typed access to the action bar layout: a FrameLayout root plus an avatar, a scan icon, a
 * title and a down-arrow image. Both inflate overloads build the tree and hand it to bind, which
 * checks the four children in a fixed order and throws naming the first one missing. Other
 * bindings in this package call bind directly on a view they found, so bind works on any tree with
 * this structure, not only one produced by inflate.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutVehicleControlActionbarBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Refers to the same object as rootView, because bind takes it from the root itself rather
     * than from a child lookup.
     */
    public final FrameLayout vehicleFlytControlActionbar;
    public final ShapeableImageView vehicleImvControlAvatar;
    public final ImageView vehicleImvControlScan;
    public final TextView vehicleTvControlTitle;
    public final ImageView vehicleTvControlTitleArrowDown;

    private LayoutVehicleControlActionbarBinding(FrameLayout rootView, FrameLayout vehicleFlytControlActionbar, ShapeableImageView vehicleImvControlAvatar, ImageView vehicleImvControlScan, TextView vehicleTvControlTitle, ImageView vehicleTvControlTitleArrowDown) {
        this.rootView = rootView;
        this.vehicleFlytControlActionbar = vehicleFlytControlActionbar;
        this.vehicleImvControlAvatar = vehicleImvControlAvatar;
        this.vehicleImvControlScan = vehicleImvControlScan;
        this.vehicleTvControlTitle = vehicleTvControlTitle;
        this.vehicleTvControlTitleArrowDown = vehicleTvControlTitleArrowDown;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutVehicleControlActionbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the root its layout params without attaching it. The root is added
     * afterwards only when attachToParent is true, which then requires a non-null parent.
     */
    public static LayoutVehicleControlActionbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vehicle_control_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutVehicleControlActionbarBinding bind(View rootView) {
        // The root doubles as the action bar container, so it needs no lookup. The cast throws
        // ClassCastException if the root is not a FrameLayout.
        FrameLayout flytControlActionbar = (FrameLayout) rootView;
        // id is advanced before each lookup, so after the first null result the shared error path
        // names that view. For example, if the avatar and scan icons exist but the title does not,
        // the message ends with vehicle_tv_control_title and the arrow is never searched.
        int id = R.id.vehicle_imv_control_avatar;
        ShapeableImageView imvControlAvatar = (ShapeableImageView) rootView.findViewById(R.id.vehicle_imv_control_avatar);
        if (imvControlAvatar != null) {
            id = R.id.vehicle_imv_control_scan;
            ImageView imvControlScan = (ImageView) rootView.findViewById(R.id.vehicle_imv_control_scan);
            if (imvControlScan != null) {
                id = R.id.vehicle_tv_control_title;
                TextView tvControlTitle = (TextView) rootView.findViewById(R.id.vehicle_tv_control_title);
                if (tvControlTitle != null) {
                    id = R.id.vehicle_tv_control_title_arrow_down;
                    ImageView tvControlTitleArrowDown = (ImageView) rootView.findViewById(R.id.vehicle_tv_control_title_arrow_down);
                    if (tvControlTitleArrowDown != null) {
                        return new LayoutVehicleControlActionbarBinding((FrameLayout) rootView, flytControlActionbar, imvControlAvatar, imvControlScan, tvControlTitle, tvControlTitleArrowDown);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
