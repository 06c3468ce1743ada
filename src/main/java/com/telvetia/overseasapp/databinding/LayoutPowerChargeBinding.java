/*
 * Binds a LinearLayout layout whose single required child is the charge_battery_level
 * LinearLayout; inflate builds it, and bind checks that child and casts the root.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPowerChargeBinding implements ViewBinding {
    /**
     * rootView is the view passed to bind, cast to LinearLayout, and is what getRoot returns.
     */
    private final LinearLayout rootView;

    public final LinearLayout chargeBatteryLevel;

    private LayoutPowerChargeBinding(LinearLayout rootView, LinearLayout chargeBatteryLevel) {
        this.rootView = rootView;
        this.chargeBatteryLevel = chargeBatteryLevel;
    }

    public static LayoutPowerChargeBinding bind(View view) {
        // With one lookup there is no ID variable; a null result goes straight to the exception,
        // which names charge_battery_level.
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.charge_battery_level);
        if (linearLayout != null)
            return new LayoutPowerChargeBinding((LinearLayout)view, linearLayout);
        String resourceName = view.getResources().getResourceName(R.id.charge_battery_level);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutPowerChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPowerChargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the root itself for bind; addView attaches it only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.layout_power_charge, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
