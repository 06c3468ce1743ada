/*
 * Gives typed access to the fifteen children of layout_vehicle_control_body under a
 * ConstraintLayout root, including two custom view types and two RecyclerViews. bind looks each
 * child up in a fixed order and only constructs the holder when all are present; otherwise it
 * throws naming the first absent ID. The same bind is called by LayoutVehicleControlBinding on its
 * included body view, so a failure here also aborts that outer binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.ui.vehicle.ChargePowerView;
import com.telvetia.overseasapp.ui.vehicle.RollingTextViewV2;

import androidx.viewbinding.ViewBinding;

public final class LayoutVehicleControlBodyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Custom view type. bind casts the found view to it, so the layout must declare this class or
     * a subclass for the ID.
     */
    public final ChargePowerView chargePowerView;
    public final FrameLayout vehicleFlytControlLocInfoContainer;
    public final FrameLayout vehicleFlytControlModelImageContainer;
    public final ImageView vehicleImvControlModelAllCar;
    public final ImageView vehicleImvControlModelTrunk;
    public final ImageView vehicleImvControlModelWindow;
    public final LinearLayout vehicleLnlytControlInfoContainer;
    /**
     * Also a custom type, and the cast in bind ties the layout entry to this class.
     */
    public final RollingTextViewV2 vehicleRtvControlLocInfo;
    /**
     * Only the references are stored; no adapter or layout manager is set on either RecyclerView
     * in this class.
     */
    public final RecyclerView vehicleRvControlModuleContainer;
    public final RecyclerView vehicleRvControlRemoteIconContainer;
    public final TextView vehicleTvControlInfoKmLeft;
    public final TextView vehicleTvControlInfoPower;
    public final TextView vehicleTvControlInfoTotally;
    public final TextView vehicleTvControlModuleTitle;
    public final TextView vehicleTvControlRemoteTitle;

    /**
     * Private, so instances come only from bind, which has checked every argument for null first.
     */
    private LayoutVehicleControlBodyBinding(ConstraintLayout rootView, ChargePowerView chargePowerView, FrameLayout vehicleFlytControlLocInfoContainer, FrameLayout vehicleFlytControlModelImageContainer, ImageView vehicleImvControlModelAllCar, ImageView vehicleImvControlModelTrunk, ImageView vehicleImvControlModelWindow, LinearLayout vehicleLnlytControlInfoContainer, RollingTextViewV2 vehicleRtvControlLocInfo, RecyclerView vehicleRvControlModuleContainer, RecyclerView vehicleRvControlRemoteIconContainer, TextView vehicleTvControlInfoKmLeft, TextView vehicleTvControlInfoPower, TextView vehicleTvControlInfoTotally, TextView vehicleTvControlModuleTitle, TextView vehicleTvControlRemoteTitle) {
        this.rootView = rootView;
        this.chargePowerView = chargePowerView;
        this.vehicleFlytControlLocInfoContainer = vehicleFlytControlLocInfoContainer;
        this.vehicleFlytControlModelImageContainer = vehicleFlytControlModelImageContainer;
        this.vehicleImvControlModelAllCar = vehicleImvControlModelAllCar;
        this.vehicleImvControlModelTrunk = vehicleImvControlModelTrunk;
        this.vehicleImvControlModelWindow = vehicleImvControlModelWindow;
        this.vehicleLnlytControlInfoContainer = vehicleLnlytControlInfoContainer;
        this.vehicleRtvControlLocInfo = vehicleRtvControlLocInfo;
        this.vehicleRvControlModuleContainer = vehicleRvControlModuleContainer;
        this.vehicleRvControlRemoteIconContainer = vehicleRvControlRemoteIconContainer;
        this.vehicleTvControlInfoKmLeft = vehicleTvControlInfoKmLeft;
        this.vehicleTvControlInfoPower = vehicleTvControlInfoPower;
        this.vehicleTvControlInfoTotally = vehicleTvControlInfoTotally;
        this.vehicleTvControlModuleTitle = vehicleTvControlModuleTitle;
        this.vehicleTvControlRemoteTitle = vehicleTvControlRemoteTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutVehicleControlBodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation. The root is added to it afterwards
     * only when attachToParent is true, so a null parent is allowed only with false.
     */
    public static LayoutVehicleControlBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vehicle_control_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested ifs form a chain. Each level sets id, looks up one view and continues only on a
     * non-null result, so the code after the chain runs only on the first miss.
     */
    public static LayoutVehicleControlBodyBinding bind(View rootView) {
        // For example, if the first eight lookups succeed and vehicle_rv_control_module_container
        // is absent, id was set to that ID at the ninth step. The nesting then unwinds, the
        // exception names it, and the remaining six views are never searched.
        int id = R.id.charge_power_view;
        ChargePowerView chargePowerView = (ChargePowerView) rootView.findViewById(R.id.charge_power_view);
        if (chargePowerView != null) {
            id = R.id.vehicle_flyt_control_loc_info_container;
            // Each cast assumes the layout declares that type for the ID. A mismatched type throws
            // ClassCastException rather than the missing-view exception.
            FrameLayout locInfoContainer = (FrameLayout) rootView.findViewById(R.id.vehicle_flyt_control_loc_info_container);
            if (locInfoContainer != null) {
                id = R.id.vehicle_flyt_control_model_image_container;
                FrameLayout modelImageContainer = (FrameLayout) rootView.findViewById(R.id.vehicle_flyt_control_model_image_container);
                if (modelImageContainer != null) {
                    id = R.id.vehicle_imv_control_model_all_car;
                    // Lookups run against the root, and findViewById searches its whole subtree.
                    // Views nested inside the containers above are therefore found without
                    // resolving their parents first.
                    ImageView imvControlModelAllCar = (ImageView) rootView.findViewById(R.id.vehicle_imv_control_model_all_car);
                    if (imvControlModelAllCar != null) {
                        id = R.id.vehicle_imv_control_model_trunk;
                        ImageView imvControlModelTrunk = (ImageView) rootView.findViewById(R.id.vehicle_imv_control_model_trunk);
                        if (imvControlModelTrunk != null) {
                            id = R.id.vehicle_imv_control_model_window;
                            ImageView imvControlModelWindow = (ImageView) rootView.findViewById(R.id.vehicle_imv_control_model_window);
                            if (imvControlModelWindow != null) {
                                id = R.id.vehicle_lnlyt_control_info_container;
                                LinearLayout lnlytControlInfoContainer = (LinearLayout) rootView.findViewById(R.id.vehicle_lnlyt_control_info_container);
                                if (lnlytControlInfoContainer != null) {
                                    id = R.id.vehicle_rtv_control_loc_info;
                                    RollingTextViewV2 rtvControlLocInfo = (RollingTextViewV2) rootView.findViewById(R.id.vehicle_rtv_control_loc_info);
                                    if (rtvControlLocInfo != null) {
                                        id = R.id.vehicle_rv_control_module_container;
                                        RecyclerView rvControlModuleContainer = (RecyclerView) rootView.findViewById(R.id.vehicle_rv_control_module_container);
                                        if (rvControlModuleContainer != null) {
                                            id = R.id.vehicle_rv_control_remote_icon_container;
                                            RecyclerView rvControlRemoteIconContainer = (RecyclerView) rootView.findViewById(R.id.vehicle_rv_control_remote_icon_container);
                                            if (rvControlRemoteIconContainer != null) {
                                                id = R.id.vehicle_tv_control_info_km_left;
                                                TextView tvControlInfoKmLeft = (TextView) rootView.findViewById(R.id.vehicle_tv_control_info_km_left);
                                                if (tvControlInfoKmLeft != null) {
                                                    id = R.id.vehicle_tv_control_info_power;
                                                    TextView tvControlInfoPower = (TextView) rootView.findViewById(R.id.vehicle_tv_control_info_power);
                                                    if (tvControlInfoPower != null) {
                                                        id = R.id.vehicle_tv_control_info_totally;
                                                        TextView tvControlInfoTotally = (TextView) rootView.findViewById(R.id.vehicle_tv_control_info_totally);
                                                        if (tvControlInfoTotally != null) {
                                                            id = R.id.vehicle_tv_control_module_title;
                                                            TextView tvControlModuleTitle = (TextView) rootView.findViewById(R.id.vehicle_tv_control_module_title);
                                                            if (tvControlModuleTitle != null) {
                                                                id = R.id.vehicle_tv_control_remote_title;
                                                                TextView tvControlRemoteTitle = (TextView) rootView.findViewById(R.id.vehicle_tv_control_remote_title);
                                                                if (tvControlRemoteTitle != null) {
                                                                    // Arguments follow the constructor's parameter
                                                                    // order, which matches the field order. Swapping two
                                                                    // arguments of the same type, such as any of the
                                                                    // five TextViews, would still compile but wire the
                                                                    // wrong views.
                                                                    return new LayoutVehicleControlBodyBinding((ConstraintLayout) rootView, chargePowerView, locInfoContainer, modelImageContainer, imvControlModelAllCar, imvControlModelTrunk, imvControlModelWindow, lnlytControlInfoContainer, rtvControlLocInfo, rvControlModuleContainer, rvControlRemoteIconContainer, tvControlInfoKmLeft, tvControlInfoPower, tvControlInfoTotally, tvControlModuleTitle, tvControlRemoteTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into a package:type/name string, so the message
        // identifies the view by its layout ID rather than by a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // Every missing view in these bindings throws NullPointerException, so a caller catching
        // it can tell which view failed only from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
