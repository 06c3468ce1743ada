/*
 * Binds one row of layout_vehicle_records_execution_item. Its root FrameLayout is exposed both by
 * getRoot and as vehicleLlytRecordsExecutionItem, and three text views sit inside it. inflate
 * produces the tree and hands it to bind. bind takes the root directly, then resolves the three
 * text ids in order and constructs the binding only once all are present.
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

public final class LayoutVehicleRecordsExecutionItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout vehicleLlytRecordsExecutionItem;

@NonNull
public final TextView vehicleTvRecordsExecutionDate;

@NonNull
public final TextView vehicleTvRecordsExecutionResult;

@NonNull
public final TextView vehicleTvRecordsExecutionTime;

/**
 * Receives the same FrameLayout twice, as the root and as vehicleLlytRecordsExecutionItem, because
 * bind passes the root for both.
 */
private LayoutVehicleRecordsExecutionItemBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout vehicleLlytRecordsExecutionItem, @NonNull TextView vehicleTvRecordsExecutionDate,
        @NonNull TextView vehicleTvRecordsExecutionResult, @NonNull TextView vehicleTvRecordsExecutionTime) {
    this.rootView = rootView;
    this.vehicleLlytRecordsExecutionItem = vehicleLlytRecordsExecutionItem;
    this.vehicleTvRecordsExecutionDate = vehicleTvRecordsExecutionDate;
    this.vehicleTvRecordsExecutionResult = vehicleTvRecordsExecutionResult;
    this.vehicleTvRecordsExecutionTime = vehicleTvRecordsExecutionTime;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVehicleRecordsExecutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVehicleRecordsExecutionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become real layout params, while the
    // false flag keeps the row root as the return value. Attaching afterwards needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_vehicle_records_execution_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVehicleRecordsExecutionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
        // The root stands in for this view with no lookup. This runs before id is first assigned,
        // which compiles because no break can happen until id has a value. A root that is not a
        // FrameLayout throws ClassCastException here.
        FrameLayout vehicleLlytRecordsExecutionItem = (FrameLayout) rootView;

        id = R.id.vehicle_tv_records_execution_date;
        TextView vehicleTvRecordsExecutionDate = rootView.findViewById(id);
        if (vehicleTvRecordsExecutionDate == null) {
            break missingId;
        }

        id = R.id.vehicle_tv_records_execution_result;
        TextView vehicleTvRecordsExecutionResult = rootView.findViewById(id);
        if (vehicleTvRecordsExecutionResult == null) {
            break missingId;
        }

        id = R.id.vehicle_tv_records_execution_time;
        TextView vehicleTvRecordsExecutionTime = rootView.findViewById(id);
        if (vehicleTvRecordsExecutionTime == null) {
            break missingId;
        }

        // The root is cast again for the first argument; this repeats a cast that has already
        // passed.
        return new LayoutVehicleRecordsExecutionItemBinding((FrameLayout) rootView,
                vehicleLlytRecordsExecutionItem, vehicleTvRecordsExecutionDate, vehicleTvRecordsExecutionResult,
                vehicleTvRecordsExecutionTime);
    }
    // For example, if the result text view is missing, the date lookup has already succeeded, so
    // id is R.id.vehicle_tv_records_execution_result and the time lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
