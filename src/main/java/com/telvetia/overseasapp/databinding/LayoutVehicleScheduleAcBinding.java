/*
 * Gives typed access to layout_vehicle_schedule_ac, a LinearLayout root holding a TextView, a
 * CommonDateTimePickerV2, two LinearLayouts and a TabLayout. The inflate overloads build the tree
 * and defer to bind. bind resolves the five ids in declaration order and throws a
 * NullPointerException naming the first one absent. Fields are final and set only by the private
 * constructor, so a binding keeps referring to the views of the one tree it was made from.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonDateTimePickerV2;

public final class LayoutVehicleScheduleAcBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView vehicleBtnAcSave;

@NonNull
public final CommonDateTimePickerV2 vehicleCdptAcControlDataPicker;

@NonNull
public final LinearLayout vehicleLlytAcDatePickerContainer;

@NonNull
public final LinearLayout vehicleLlytAcDuration;

@NonNull
public final TabLayout vehicleTabAcDuration;

private LayoutVehicleScheduleAcBinding(@NonNull LinearLayout rootView, @NonNull TextView vehicleBtnAcSave,
        @NonNull CommonDateTimePickerV2 vehicleCdptAcControlDataPicker,
        @NonNull LinearLayout vehicleLlytAcDatePickerContainer, @NonNull LinearLayout vehicleLlytAcDuration,
        @NonNull TabLayout vehicleTabAcDuration) {
    this.rootView = rootView;
    this.vehicleBtnAcSave = vehicleBtnAcSave;
    this.vehicleCdptAcControlDataPicker = vehicleCdptAcControlDataPicker;
    this.vehicleLlytAcDatePickerContainer = vehicleLlytAcDatePickerContainer;
    this.vehicleLlytAcDuration = vehicleLlytAcDuration;
    this.vehicleTabAcDuration = vehicleTabAcDuration;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static LayoutVehicleScheduleAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, which leaves the LinearLayout root detached and with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutVehicleScheduleAcBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the false flag makes the inflater return this
    // layout's root, and addView attaches it afterwards when asked. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_schedule_ac, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutVehicleScheduleAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.vehicle_btn_ac_save;
        TextView vehicleBtnAcSave = rootView.findViewById(id);
        if (vehicleBtnAcSave == null) {
            break missingId;
        }

        id = R.id.vehicle_cdpt_ac_control_data_picker;
        // The lookup result must be a CommonDateTimePickerV2 or a subclass; otherwise the implicit
        // cast from the generic findViewById throws ClassCastException.
        CommonDateTimePickerV2 vehicleCdptAcControlDataPicker = rootView.findViewById(id);
        if (vehicleCdptAcControlDataPicker == null) {
            break missingId;
        }

        id = R.id.vehicle_llyt_ac_date_picker_container;
        LinearLayout vehicleLlytAcDatePickerContainer = rootView.findViewById(id);
        if (vehicleLlytAcDatePickerContainer == null) {
            break missingId;
        }

        id = R.id.vehicle_llyt_ac_duration;
        LinearLayout vehicleLlytAcDuration = rootView.findViewById(id);
        if (vehicleLlytAcDuration == null) {
            break missingId;
        }

        id = R.id.vehicle_tab_ac_duration;
        TabLayout vehicleTabAcDuration = rootView.findViewById(id);
        if (vehicleTabAcDuration == null) {
            break missingId;
        }

        // The root cast assumes the layout's top element is a LinearLayout.
        return new LayoutVehicleScheduleAcBinding((LinearLayout) rootView, vehicleBtnAcSave,
                vehicleCdptAcControlDataPicker, vehicleLlytAcDatePickerContainer, vehicleLlytAcDuration,
                vehicleTabAcDuration);
    }
    // For example, when only the TabLayout is missing, four lookups pass and id is
    // R.id.vehicle_tab_ac_duration, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
