/*
 * Binds the vehicle layout, whose FrameLayout root holds two included sub-layouts and a
 * PullDoorVagueView. bind finds the root view of each included layout and hands it to that
 * layout's own binding class. The result therefore nests a LayoutVehicleControlBinding and a
 * LayoutVehicleControlLockBinding inside this one. The inflate overloads create the tree and then
 * call bind.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.PullDoorVagueView;

import androidx.viewbinding.ViewBinding;

public final class ActivityVehicleBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind takes it from casting the root, not from an id lookup.
   */
  public final FrameLayout vehicleContainer;

  public final LayoutVehicleControlBinding vehicleLayoutControl;

  public final LayoutVehicleControlLockBinding vehicleLayoutControlLock;

  public final PullDoorVagueView vehiclePdvLockContainer;

  private ActivityVehicleBinding(FrameLayout rootView, FrameLayout vehicleContainer,
      LayoutVehicleControlBinding vehicleLayoutControl,
      LayoutVehicleControlLockBinding vehicleLayoutControlLock,
      PullDoorVagueView vehiclePdvLockContainer) {
    this.rootView = rootView;
    this.vehicleContainer = vehicleContainer;
    this.vehicleLayoutControl = vehicleLayoutControl;
    this.vehicleLayoutControlLock = vehicleLayoutControlLock;
    this.vehiclePdvLockContainer = vehiclePdvLockContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVehicleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Because the root itself is the container, there is no lookup and no missing-id case for
      // it. A root that is not a FrameLayout throws a ClassCastException here, before any lookup
      // runs.
      FrameLayout vehicleContainer = (FrameLayout) rootView;
      id = R.id.vehicle_layout_control;
      View vehicleLayoutControl = rootView.findViewById(id);
      if (vehicleLayoutControl == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception, which names an id inside that layout.
      LayoutVehicleControlBinding binding_vehicleLayoutControl = LayoutVehicleControlBinding.bind(vehicleLayoutControl);

      id = R.id.vehicle_layout_control_lock;
      View vehicleLayoutControlLock = rootView.findViewById(id);
      if (vehicleLayoutControlLock == null) {
        break missingId;
      }
      LayoutVehicleControlLockBinding binding_vehicleLayoutControlLock = LayoutVehicleControlLockBinding.bind(vehicleLayoutControlLock);

      // Checked after both included layouts, so a missing included layout is reported ahead of a
      // missing lock container.
      id = R.id.vehicle_pdv_lock_container;
      PullDoorVagueView vehiclePdvLockContainer = rootView.findViewById(id);
      if (vehiclePdvLockContainer == null) {
        break missingId;
      }

      return new ActivityVehicleBinding((FrameLayout) rootView, vehicleContainer,
          binding_vehicleLayoutControl, binding_vehicleLayoutControlLock, vehiclePdvLockContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
