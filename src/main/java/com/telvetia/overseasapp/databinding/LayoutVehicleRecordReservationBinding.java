/*
 * Wraps the view tree of the layout_vehicle_record_reservation resource so callers reach five
 * named views through final fields instead of repeated lookups. Both inflate overloads inflate the
 * resource and hand its root to bind. bind resolves every view by id and builds the single
 * instance. A binding can also be made straight from an existing tree by calling bind. Fields are
 * set once in the private constructor and never change afterwards.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonRecyclerView;

public final class LayoutVehicleRecordReservationBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView cmIvEmpty;

@NonNull
public final TextView cmTvMessage;

@NonNull
public final LinearLayout vehicleLlytNoRecordReservation;

@NonNull
public final View vehicleOutsideTouchView;

@NonNull
public final CommonRecyclerView vehicleRvRecordReservation;

/**
 * Private, so instances come only from bind, which has already checked that no argument is null.
 */
private LayoutVehicleRecordReservationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cmIvEmpty,
        @NonNull TextView cmTvMessage, @NonNull LinearLayout vehicleLlytNoRecordReservation,
        @NonNull View vehicleOutsideTouchView, @NonNull CommonRecyclerView vehicleRvRecordReservation) {
    this.rootView = rootView;
    this.cmIvEmpty = cmIvEmpty;
    this.cmTvMessage = cmTvMessage;
    this.vehicleLlytNoRecordReservation = vehicleLlytNoRecordReservation;
    this.vehicleOutsideTouchView = vehicleOutsideTouchView;
    this.vehicleRvRecordReservation = vehicleRvRecordReservation;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVehicleRecordReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout attributes have no parent to build layout
    // params from and the view stays detached.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVehicleRecordReservationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for the root. The attach flag here is
    // false, and attaching is done by addView below, so the returned view is the layout root
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_vehicle_record_reservation, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVehicleRecordReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.cm_iv_empty;
        ImageView cmIvEmpty = rootView.findViewById(id);
        if (cmIvEmpty == null) {
            break missingId;
        }

        id = R.id.cm_tv_message;
        TextView cmTvMessage = rootView.findViewById(id);
        if (cmTvMessage == null) {
            break missingId;
        }

        id = R.id.vehicle_llyt_no_record_reservation;
        LinearLayout vehicleLlytNoRecordReservation = rootView.findViewById(id);
        if (vehicleLlytNoRecordReservation == null) {
            break missingId;
        }

        id = R.id.vehicle_outside_touch_view;
        View vehicleOutsideTouchView = rootView.findViewById(id);
        if (vehicleOutsideTouchView == null) {
            break missingId;
        }

        id = R.id.vehicle_rv_record_reservation;
        CommonRecyclerView vehicleRvRecordReservation = rootView.findViewById(id);
        if (vehicleRvRecordReservation == null) {
            break missingId;
        }

        // The cast assumes the layout's root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new LayoutVehicleRecordReservationBinding((RelativeLayout) rootView, cmIvEmpty, cmTvMessage,
                vehicleLlytNoRecordReservation, vehicleOutsideTouchView, vehicleRvRecordReservation);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, a tree
    // missing cm_tv_message leaves id at R.id.cm_tv_message and skips the three later lookups. The
    // message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
