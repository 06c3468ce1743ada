/*
 * Binds layout_vehicle_control: a LinearLayout root holding a refresh layout, a custom header and
 * two included sections, each with its own nested binding. bind finds each view in a fixed order
 * and passes the action bar and body views to their nested bindings' bind. One call therefore
 * yields the whole tree of typed references. Both inflate overloads end in bind, and any missing
 * view anywhere in the tree aborts with a NullPointerException naming it.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlClassicsHeader;

import androidx.viewbinding.ViewBinding;

public final class LayoutVehicleControlBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final VehicleControlClassicsHeader vehicleChDetailHeader;
    /**
     * Nested binding whose root is the view with ID vehicle_flyt_control_actionbar inside this
     * layout.
     */
    public final LayoutVehicleControlActionbarBinding vehicleFlytControlActionbar;
    public final LayoutVehicleControlBodyBinding vehicleFlytControlBody;
    public final SmartRefreshLayout vehicleSrlDetail;

    private LayoutVehicleControlBinding(LinearLayout rootView,
            VehicleControlClassicsHeader vehicleChDetailHeader,
            LayoutVehicleControlActionbarBinding vehicleFlytControlActionbar,
            LayoutVehicleControlBodyBinding vehicleFlytControlBody,
            SmartRefreshLayout vehicleSrlDetail) {
        this.rootView = rootView;
        this.vehicleChDetailHeader = vehicleChDetailHeader;
        this.vehicleFlytControlActionbar = vehicleFlytControlActionbar;
        this.vehicleFlytControlBody = vehicleFlytControlBody;
        this.vehicleSrlDetail = vehicleSrlDetail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutVehicleControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutVehicleControlBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vehicle_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutVehicleControlBinding bind(View rootView) {
        int id = R.id.vehicle_ch_detail_header;
        VehicleControlClassicsHeader vehicleChDetailHeader = (VehicleControlClassicsHeader) rootView
                .findViewById(
                        R.id.vehicle_ch_detail_header);
        if (vehicleChDetailHeader != null) {
            id = R.id.vehicle_flyt_control_actionbar;
            // Fetched as a plain View because only the nested binding needs its concrete type, and
            // that bind casts it to FrameLayout.
            View vehicleFlytControlActionbar = rootView.findViewById(
                    R.id.vehicle_flyt_control_actionbar);
            if (vehicleFlytControlActionbar != null) {
                // The nested bind runs before the later lookups. A view missing inside the action
                // bar therefore throws from there, naming that inner ID, even if the body or
                // refresh layout is also missing.
                LayoutVehicleControlActionbarBinding bindingActionbar = LayoutVehicleControlActionbarBinding.bind(vehicleFlytControlActionbar);
                id = R.id.vehicle_flyt_control_body;
                View vehicleFlytControlBody = rootView.findViewById(
                        R.id.vehicle_flyt_control_body);
                if (vehicleFlytControlBody != null) {
                    // The body section follows the same pattern: its own bind checks all fifteen
                    // of its children and may throw before this level reaches the refresh layout.
                    LayoutVehicleControlBodyBinding bindingBody = LayoutVehicleControlBodyBinding.bind(vehicleFlytControlBody);
                    id = R.id.vehicle_srl_detail;
                    SmartRefreshLayout vehicleSrlDetail = (SmartRefreshLayout) rootView.findViewById(
                            R.id.vehicle_srl_detail);
                    if (vehicleSrlDetail != null) {
                        return new LayoutVehicleControlBinding((LinearLayout) rootView,
                                vehicleChDetailHeader,
                                bindingActionbar,
                                bindingBody,
                                vehicleSrlDetail);
                    }
                }
            }
        }
        // Reached only when a lookup at this level returned null. id then holds that view's ID,
        // because each ID was assigned just before its lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
