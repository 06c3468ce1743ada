/*
 * Binds the views of layout_vehicle_control_module_icon: a LinearLayout root holding two
 * ImageViews, two TextViews and a plain View, each exposed as a public final field. Both inflate
 * overloads end in bind, and bind can also be called on a root that was inflated elsewhere. bind
 * looks each child up by id in a fixed order. It builds the holder only when all five children are
 * found, and otherwise throws with the first id that was missing.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;

public final class LayoutVehicleControlModuleIconBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView vehicleMvControlModuleIcon;

  public final ImageView vehicleMvControlModuleIconNewPoint;

  public final TextView vehicleTvControlModuleTitle;

  public final TextView vehicleTvControlModuleValue;

  public final View viewVehicleTvControlModuleMargin;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once to a view that
   * bind has already checked for null.
   */
  private LayoutVehicleControlModuleIconBinding(LinearLayout rootView,
      ImageView vehicleMvControlModuleIcon, ImageView vehicleMvControlModuleIconNewPoint,
      TextView vehicleTvControlModuleTitle, TextView vehicleTvControlModuleValue,
      View viewVehicleTvControlModuleMargin) {
    this.rootView = rootView;
    this.vehicleMvControlModuleIcon = vehicleMvControlModuleIcon;
    this.vehicleMvControlModuleIconNewPoint = vehicleMvControlModuleIconNewPoint;
    this.vehicleTvControlModuleTitle = vehicleTvControlModuleTitle;
    this.vehicleTvControlModuleValue = vehicleTvControlModuleValue;
    this.viewVehicleTvControlModuleMargin = viewVehicleTvControlModuleMargin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutVehicleControlModuleIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVehicleControlModuleIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs.
    // The parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_vehicle_control_module_icon, parent, false);
    // When attachToParent is true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVehicleControlModuleIconBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.vehicle_mv_control_module_icon;
      ImageView vehicleMvControlModuleIcon = rootView.findViewById(id);
      if (vehicleMvControlModuleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_mv_control_module_icon_new_point;
      ImageView vehicleMvControlModuleIconNewPoint = rootView.findViewById(id);
      if (vehicleMvControlModuleIconNewPoint == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_control_module_title;
      TextView vehicleTvControlModuleTitle = rootView.findViewById(id);
      if (vehicleTvControlModuleTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_control_module_value;
      TextView vehicleTvControlModuleValue = rootView.findViewById(id);
      if (vehicleTvControlModuleValue == null) {
        break missingId;
      }

      id = R.id.view_vehicle_tv_control_module_margin;
      View viewVehicleTvControlModuleMargin = rootView.findViewById(id);
      if (viewVehicleTvControlModuleMargin == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even when all five children were found.
      return new LayoutVehicleControlModuleIconBinding((LinearLayout) rootView,
          vehicleMvControlModuleIcon, vehicleMvControlModuleIconNewPoint,
          vehicleTvControlModuleTitle, vehicleTvControlModuleValue,
          viewVehicleTvControlModuleMargin);
    }
    // Reached only through a break. For example, a layout without vehicle_tv_control_module_title
    // stops at the third lookup, and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
