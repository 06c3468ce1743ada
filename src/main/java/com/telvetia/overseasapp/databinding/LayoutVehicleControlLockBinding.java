/*
 * Gives typed access to layout_vehicle_control_lock: a LinearLayout root with a blur view, a main
 * ConstraintLayout, containers, images, a km text and a nested action bar binding. Both inflate
 * overloads build the tree and pass it to bind. bind checks nine views in a fixed order and builds
 * the action bar binding as soon as its root is found. The holder is constructed only after every
 * check passes; otherwise a NullPointerException names the first missing ID.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

import net.center.blurview.ShapeBlurView;

public final class LayoutVehicleControlLockBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Blur view from the net.center.blurview library. It is the first required child, so its
     * absence is reported before any other.
     */
    public final ShapeBlurView shapeBlurView;
    public final ConstraintLayout vehicleCstlytControlMain;
    /**
     * The same nested action bar binding used by LayoutVehicleControlBinding, built from the view
     * with ID vehicle_flyt_control_actionbar inside this layout.
     */
    public final LayoutVehicleControlActionbarBinding vehicleFlytControlActionbar;
    public final FrameLayout vehicleFlytControlInfoLockContainer;
    public final FrameLayout vehicleFlytControlModelImageContainer;
    public final ImageView vehicleImvControlLock;
    public final ImageView vehicleImvControlModelImage;
    public final LinearLayout vehicleLnlytControlStatusImageContainer;
    /**
     * Shares its ID name with the km text in the body binding. Each binding searches only its own
     * root, so it finds its own instance.
     */
    public final TextView vehicleTvControlInfoKmLeft;

    /**
     * Called only from bind, after every reference has been checked non-null.
     */
    private LayoutVehicleControlLockBinding(LinearLayout rootView,
            ShapeBlurView shapeBlurView,
            ConstraintLayout vehicleCstlytControlMain,
            LayoutVehicleControlActionbarBinding vehicleFlytControlActionbar,
            FrameLayout vehicleFlytControlInfoLockContainer,
            FrameLayout vehicleFlytControlModelImageContainer,
            ImageView vehicleImvControlLock,
            ImageView vehicleImvControlModelImage,
            LinearLayout vehicleLnlytControlStatusImageContainer,
            TextView vehicleTvControlInfoKmLeft) {
        this.rootView = rootView;
        this.shapeBlurView = shapeBlurView;
        this.vehicleCstlytControlMain = vehicleCstlytControlMain;
        this.vehicleFlytControlActionbar = vehicleFlytControlActionbar;
        this.vehicleFlytControlInfoLockContainer = vehicleFlytControlInfoLockContainer;
        this.vehicleFlytControlModelImageContainer = vehicleFlytControlModelImageContainer;
        this.vehicleImvControlLock = vehicleImvControlLock;
        this.vehicleImvControlModelImage = vehicleImvControlModelImage;
        this.vehicleLnlytControlStatusImageContainer = vehicleLnlytControlStatusImageContainer;
        this.vehicleTvControlInfoKmLeft = vehicleTvControlInfoKmLeft;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutVehicleControlLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation without attaching the root. The root is
     * added afterwards only when attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutVehicleControlLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vehicle_control_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutVehicleControlLockBinding bind(View rootView) {
        // id tracks the ID being searched, so the shared exit reports the first miss. For example,
        // if vehicle_imv_control_lock is missing, id holds that ID when its null check fails, even
        // though the action bar binding was already built by then.
        int id = R.id.shape_blur_view;
        ShapeBlurView shapeBlurView = (ShapeBlurView) rootView.findViewById(R.id.shape_blur_view);
        if (shapeBlurView != null) {
            id = R.id.vehicle_cstlyt_control_main;
            ConstraintLayout vehicleCstlytControlMain = (ConstraintLayout) rootView.findViewById(
                    R.id.vehicle_cstlyt_control_main);
            if (vehicleCstlytControlMain != null) {
                id = R.id.vehicle_flyt_control_actionbar;
                // Fetched as a plain View and handed to the nested bind, which requires it to be a
                // FrameLayout with its four children.
                View vehicleFlytControlActionbar = rootView.findViewById(
                        R.id.vehicle_flyt_control_actionbar);
                if (vehicleFlytControlActionbar != null) {
                    // The nested bind throws its own missing-view exception before the remaining
                    // six lookups here run, so a fault inside the action bar is reported ahead of
                    // any later one at this level.
                    LayoutVehicleControlActionbarBinding bindingActionbar = LayoutVehicleControlActionbarBinding.bind(vehicleFlytControlActionbar);
                    id = R.id.vehicle_flyt_control_info_lock_container;
                    FrameLayout vehicleFlytControlInfoLockContainer = (FrameLayout) rootView.findViewById(
                            R.id.vehicle_flyt_control_info_lock_container);
                    if (vehicleFlytControlInfoLockContainer != null) {
                        id = R.id.vehicle_flyt_control_model_image_container;
                        FrameLayout vehicleFlytControlModelImageContainer = (FrameLayout) rootView.findViewById(
                                R.id.vehicle_flyt_control_model_image_container);
                        if (vehicleFlytControlModelImageContainer != null) {
                            id = R.id.vehicle_imv_control_lock;
                            ImageView vehicleImvControlLock = (ImageView) rootView.findViewById(
                                    R.id.vehicle_imv_control_lock);
                            if (vehicleImvControlLock != null) {
                                id = R.id.vehicle_imv_control_model_image;
                                ImageView vehicleImvControlModelImage = (ImageView) rootView.findViewById(
                                        R.id.vehicle_imv_control_model_image);
                                if (vehicleImvControlModelImage != null) {
                                    id = R.id.vehicle_lnlyt_control_status_image_container;
                                    LinearLayout vehicleLnlytControlStatusImageContainer = (LinearLayout) rootView.findViewById(
                                            R.id.vehicle_lnlyt_control_status_image_container);
                                    if (vehicleLnlytControlStatusImageContainer != null) {
                                        id = R.id.vehicle_tv_control_info_km_left;
                                        TextView vehicleTvControlInfoKmLeft = (TextView) rootView.findViewById(
                                                R.id.vehicle_tv_control_info_km_left);
                                        if (vehicleTvControlInfoKmLeft != null) {
                                            // The root is cast to LinearLayout. A tree with
                                            // another root type fails here with
                                            // ClassCastException, after all lookups have already
                                            // succeeded.
                                            return new LayoutVehicleControlLockBinding((LinearLayout) rootView,
                                                    shapeBlurView,
                                                    vehicleCstlytControlMain,
                                                    bindingActionbar,
                                                    vehicleFlytControlInfoLockContainer,
                                                    vehicleFlytControlModelImageContainer,
                                                    vehicleImvControlLock,
                                                    vehicleImvControlModelImage,
                                                    vehicleLnlytControlStatusImageContainer,
                                                    vehicleTvControlInfoKmLeft
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for all nine null checks. id is the last ID assigned, which is the one that
        // was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
