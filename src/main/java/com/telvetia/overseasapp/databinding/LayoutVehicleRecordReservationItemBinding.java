/*
 * Binds a swipeable list row from layout_vehicle_record_reservation_item, whose root is a
 * SwipeRevealLayout. bind collects the row's frames, image, switch and three text views into final
 * fields. Either inflate overload inflates the resource and passes the root to bind. bind checks
 * ten child ids in a fixed order and throws on the first one absent. The root is exposed twice,
 * through getRoot and as vehicleSrlytRecordReservation, and both refer to the same object.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.telvetia.overseasapp.R;

public final class LayoutVehicleRecordReservationItemBinding implements ViewBinding {
@NonNull
private final SwipeRevealLayout rootView;

@NonNull
public final FrameLayout vehicleFlytRecordExecuting;

@NonNull
public final LinearLayout vehicleFlytRecordReservationItem;

@NonNull
public final LinearLayout vehicleFlytRecordReservationItemMenu;

@NonNull
public final ImageView vehicleImvRecordExecuting;

/**
 * Typed as FrameLayout, so bind needs the view with id vehicle_imv_record_reservation_item_delete
 * to be a FrameLayout; the same holds for the edit field below.
 */
@NonNull
public final FrameLayout vehicleImvRecordReservationItemDelete;

@NonNull
public final FrameLayout vehicleImvRecordReservationItemEdit;

@NonNull
public final SwipeRevealLayout vehicleSrlytRecordReservation;

@NonNull
public final Switch vehicleSwRecordReservation;

@NonNull
public final TextView vehicleTvRecordReservationDate;

@NonNull
public final TextView vehicleTvRecordReservationDuration;

@NonNull
public final TextView vehicleTvRecordReservationTime;

/**
 * Takes the root and vehicleSrlytRecordReservation as separate arguments, although bind passes the
 * same view for both.
 */
private LayoutVehicleRecordReservationItemBinding(@NonNull SwipeRevealLayout rootView,
        @NonNull FrameLayout vehicleFlytRecordExecuting,
        @NonNull LinearLayout vehicleFlytRecordReservationItem,
        @NonNull LinearLayout vehicleFlytRecordReservationItemMenu,
        @NonNull ImageView vehicleImvRecordExecuting,
        @NonNull FrameLayout vehicleImvRecordReservationItemDelete,
        @NonNull FrameLayout vehicleImvRecordReservationItemEdit,
        @NonNull SwipeRevealLayout vehicleSrlytRecordReservation, @NonNull Switch vehicleSwRecordReservation,
        @NonNull TextView vehicleTvRecordReservationDate, @NonNull TextView vehicleTvRecordReservationDuration,
        @NonNull TextView vehicleTvRecordReservationTime) {
    this.rootView = rootView;
    this.vehicleFlytRecordExecuting = vehicleFlytRecordExecuting;
    this.vehicleFlytRecordReservationItem = vehicleFlytRecordReservationItem;
    this.vehicleFlytRecordReservationItemMenu = vehicleFlytRecordReservationItemMenu;
    this.vehicleImvRecordExecuting = vehicleImvRecordExecuting;
    this.vehicleImvRecordReservationItemDelete = vehicleImvRecordReservationItemDelete;
    this.vehicleImvRecordReservationItemEdit = vehicleImvRecordReservationItemEdit;
    this.vehicleSrlytRecordReservation = vehicleSrlytRecordReservation;
    this.vehicleSwRecordReservation = vehicleSwRecordReservation;
    this.vehicleTvRecordReservationDate = vehicleTvRecordReservationDate;
    this.vehicleTvRecordReservationDuration = vehicleTvRecordReservationDuration;
    this.vehicleTvRecordReservationTime = vehicleTvRecordReservationTime;
}

@Override
@NonNull
public SwipeRevealLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVehicleRecordReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVehicleRecordReservationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView so
    // the method still returns the row root. attachToParent set to true with a null parent cannot
    // succeed.
    View root = inflater.inflate(R.layout.layout_vehicle_record_reservation_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVehicleRecordReservationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.vehicle_flyt_record_executing;
        // findViewById is generic, so its result is cast to the local's declared type. A view with
        // this id but of another class throws ClassCastException here instead of being reported as
        // missing. The same applies to every lookup below.
        FrameLayout vehicleFlytRecordExecuting = rootView.findViewById(id);
        if (vehicleFlytRecordExecuting == null) {
            break missingId;
        }

        id = R.id.vehicle_flyt_record_reservation_item;
        LinearLayout vehicleFlytRecordReservationItem = rootView.findViewById(id);
        if (vehicleFlytRecordReservationItem == null) {
            break missingId;
        }

        id = R.id.vehicle_flyt_record_reservation_item_menu;
        LinearLayout vehicleFlytRecordReservationItemMenu = rootView.findViewById(id);
        if (vehicleFlytRecordReservationItemMenu == null) {
            break missingId;
        }

        id = R.id.vehicle_imv_record_executing;
        ImageView vehicleImvRecordExecuting = rootView.findViewById(id);
        if (vehicleImvRecordExecuting == null) {
            break missingId;
        }

        id = R.id.vehicle_imv_record_reservation_item_delete;
        FrameLayout vehicleImvRecordReservationItemDelete = rootView.findViewById(id);
        if (vehicleImvRecordReservationItemDelete == null) {
            break missingId;
        }

        id = R.id.vehicle_imv_record_reservation_item_edit;
        FrameLayout vehicleImvRecordReservationItemEdit = rootView.findViewById(id);
        if (vehicleImvRecordReservationItemEdit == null) {
            break missingId;
        }

        // No lookup here: the root itself serves as this view, so it gets no id check and id still
        // holds the edit id. A root that is not a SwipeRevealLayout throws ClassCastException
        // rather than the missing-view error.
        SwipeRevealLayout vehicleSrlytRecordReservation = (SwipeRevealLayout) rootView;

        id = R.id.vehicle_sw_record_reservation;
        Switch vehicleSwRecordReservation = rootView.findViewById(id);
        if (vehicleSwRecordReservation == null) {
            break missingId;
        }

        id = R.id.vehicle_tv_record_reservation_date;
        TextView vehicleTvRecordReservationDate = rootView.findViewById(id);
        if (vehicleTvRecordReservationDate == null) {
            break missingId;
        }

        id = R.id.vehicle_tv_record_reservation_duration;
        TextView vehicleTvRecordReservationDuration = rootView.findViewById(id);
        if (vehicleTvRecordReservationDuration == null) {
            break missingId;
        }

        id = R.id.vehicle_tv_record_reservation_time;
        TextView vehicleTvRecordReservationTime = rootView.findViewById(id);
        if (vehicleTvRecordReservationTime == null) {
            break missingId;
        }

        // The cast of the root is repeated for the first argument; it cannot fail at this point,
        // because the same cast already succeeded on the same view above.
        return new LayoutVehicleRecordReservationItemBinding((SwipeRevealLayout) rootView, vehicleFlytRecordExecuting,
                vehicleFlytRecordReservationItem, vehicleFlytRecordReservationItemMenu, vehicleImvRecordExecuting,
                vehicleImvRecordReservationItemDelete, vehicleImvRecordReservationItemEdit, vehicleSrlytRecordReservation,
                vehicleSwRecordReservation, vehicleTvRecordReservationDate, vehicleTvRecordReservationDuration,
                vehicleTvRecordReservationTime);
    }
    // id is the last value assigned before the break. For example, a row lacking only the switch
    // stops after six successful lookups, with id equal to R.id.vehicle_sw_record_reservation. The
    // date, duration and time lookups then never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
