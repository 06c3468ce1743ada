/*
 * Binds layout_vehicle_control_remote_icon, whose LinearLayout root is exposed twice, through
 * getRoot and as vehicleLlytRemoteIcon. It also exposes a FrameLayout, an ImageView and a TextView
 * that are found by id. Both inflate overloads end in bind, which runs the three id lookups in
 * order and throws for the first one that is missing.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;

public final class LayoutVehicleControlRemoteIconBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout vehicleControlStatusBg;

  public final ImageView vehicleImvControlStatus;

  public final LinearLayout vehicleLlytRemoteIcon;

  public final TextView vehicleTvControlStatus;

  private LayoutVehicleControlRemoteIconBinding(LinearLayout rootView,
      FrameLayout vehicleControlStatusBg, ImageView vehicleImvControlStatus,
      LinearLayout vehicleLlytRemoteIcon, TextView vehicleTvControlStatus) {
    this.rootView = rootView;
    this.vehicleControlStatusBg = vehicleControlStatusBg;
    this.vehicleImvControlStatus = vehicleImvControlStatus;
    this.vehicleLlytRemoteIcon = vehicleLlytRemoteIcon;
    this.vehicleTvControlStatus = vehicleTvControlStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutVehicleControlRemoteIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVehicleControlRemoteIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. The parent is added to by
    // hand only when asked, and it must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_vehicle_control_remote_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVehicleControlRemoteIconBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.vehicle_control_status_bg;
      FrameLayout vehicleControlStatusBg = rootView.findViewById(id);
      if (vehicleControlStatusBg == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_control_status;
      ImageView vehicleImvControlStatus = rootView.findViewById(id);
      if (vehicleImvControlStatus == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it can never be missing and its id is
      // not checked. Only the cast to LinearLayout can fail.
      LinearLayout vehicleLlytRemoteIcon = (LinearLayout) rootView;

      id = R.id.vehicle_tv_control_status;
      TextView vehicleTvControlStatus = rootView.findViewById(id);
      if (vehicleTvControlStatus == null) {
        break missingId;
      }

      return new LayoutVehicleControlRemoteIconBinding((LinearLayout) rootView,
          vehicleControlStatusBg, vehicleImvControlStatus, vehicleLlytRemoteIcon,
          vehicleTvControlStatus);
    }
    // A layout missing both vehicle_imv_control_status and vehicle_tv_control_status reports only
    // the first, because the later lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
