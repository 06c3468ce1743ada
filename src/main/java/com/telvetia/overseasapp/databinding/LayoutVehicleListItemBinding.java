/*
 * Binds layout_vehicle_list_item, a ConstraintLayout root holding two ImageViews, a LinearLayout
 * and two TextViews, each kept in a public final field. Either inflate overload inflates the
 * layout and hands the root to bind, or bind is called on a root inflated elsewhere. bind looks
 * the five children up by id in field order and builds the holder only when all of them are found.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;

public final class LayoutVehicleListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView vehicleImvListCar;

  public final ImageView vehicleImvListItemSelect;

  public final LinearLayout vehicleLlytListItemSelectContainer;

  public final TextView vehicleTvListItemCarName;

  public final TextView vehicleTvListItemSelect;

  /**
   * Private, so bind is the only caller, and every field of an instance refers to a view that was
   * found.
   */
  private LayoutVehicleListItemBinding(ConstraintLayout rootView, ImageView vehicleImvListCar,
      ImageView vehicleImvListItemSelect, LinearLayout vehicleLlytListItemSelectContainer,
      TextView vehicleTvListItemCarName, TextView vehicleTvListItemSelect) {
    this.rootView = rootView;
    this.vehicleImvListCar = vehicleImvListCar;
    this.vehicleImvListItemSelect = vehicleImvListItemSelect;
    this.vehicleLlytListItemSelectContainer = vehicleLlytListItemSelectContainer;
    this.vehicleTvListItemCarName = vehicleTvListItemCarName;
    this.vehicleTvListItemSelect = vehicleTvListItemSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutVehicleListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVehicleListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the item root. The parent only
    // lends layout params and is added to only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVehicleListItemBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks to the throw below, while a full pass returns from
    // inside.
    missingId: {
      id = R.id.vehicle_imv_list_car;
      ImageView vehicleImvListCar = rootView.findViewById(id);
      if (vehicleImvListCar == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_list_item_select;
      ImageView vehicleImvListItemSelect = rootView.findViewById(id);
      if (vehicleImvListItemSelect == null) {
        break missingId;
      }

      id = R.id.vehicle_llyt_list_item_select_container;
      LinearLayout vehicleLlytListItemSelectContainer = rootView.findViewById(id);
      if (vehicleLlytListItemSelectContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_list_item_car_name;
      TextView vehicleTvListItemCarName = rootView.findViewById(id);
      if (vehicleTvListItemCarName == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_list_item_select;
      TextView vehicleTvListItemSelect = rootView.findViewById(id);
      if (vehicleTvListItemSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or else the cast throws ClassCastException even when
      // all five children exist.
      return new LayoutVehicleListItemBinding((ConstraintLayout) rootView, vehicleImvListCar,
          vehicleImvListItemSelect, vehicleLlytListItemSelectContainer, vehicleTvListItemCarName,
          vehicleTvListItemSelect);
    }
    // For a layout lacking vehicle_llyt_list_item_select_container, the first two lookups succeed,
    // the third breaks out with that id, and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
