/*
 * Holds typed references into layout_vehicle_records_execution, a FrameLayout root with four named
 * views: an image, a message text, a LinearLayout and a RecyclerView. inflate builds the tree and
 * calls bind. bind looks up the four ids in order and either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;

public final class LayoutVehicleRecordsExecutionBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView cmIvEmpty;

@NonNull
public final TextView cmTvMessage;

@NonNull
public final LinearLayout vehicleLlytNoRecordsExecution;

@NonNull
public final RecyclerView vehicleRvRecordsExecution;

private LayoutVehicleRecordsExecutionBinding(@NonNull FrameLayout rootView, @NonNull ImageView cmIvEmpty,
        @NonNull TextView cmTvMessage, @NonNull LinearLayout vehicleLlytNoRecordsExecution,
        @NonNull RecyclerView vehicleRvRecordsExecution) {
    this.rootView = rootView;
    this.cmIvEmpty = cmIvEmpty;
    this.cmTvMessage = cmTvMessage;
    this.vehicleLlytNoRecordsExecution = vehicleLlytNoRecordsExecution;
    this.vehicleRvRecordsExecution = vehicleRvRecordsExecution;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVehicleRecordsExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves the inflated FrameLayout detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVehicleRecordsExecutionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root; the optional addView
    // then attaches it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_records_execution, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVehicleRecordsExecutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
        // Each generic lookup is cast to its local's type, so a view of the wrong class with this
        // id throws ClassCastException rather than breaking out.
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

        id = R.id.vehicle_llyt_no_records_execution;
        LinearLayout vehicleLlytNoRecordsExecution = rootView.findViewById(id);
        if (vehicleLlytNoRecordsExecution == null) {
            break missingId;
        }

        id = R.id.vehicle_rv_records_execution;
        RecyclerView vehicleRvRecordsExecution = rootView.findViewById(id);
        if (vehicleRvRecordsExecution == null) {
            break missingId;
        }

        // Casting the root assumes the layout file's top element is a FrameLayout.
        return new LayoutVehicleRecordsExecutionBinding((FrameLayout) rootView, cmIvEmpty, cmTvMessage,
                vehicleLlytNoRecordsExecution, vehicleRvRecordsExecution);
    }
    // Only a break reaches this point. For example, if just the RecyclerView is absent, three
    // lookups succeed and id is R.id.vehicle_rv_records_execution when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
