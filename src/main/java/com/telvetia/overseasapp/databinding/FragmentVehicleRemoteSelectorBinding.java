/*
 * Binds the vehicle remote selector layout, R.layout.fragment_vehicle_remote_selector, whose
 * FrameLayout root holds a ShapeBlurView and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind checks both views for null before building the object, so both fields are
 * always set.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

import net.center.blurview.ShapeBlurView;

public final class FragmentVehicleRemoteSelectorBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayoutCompat roots of the settings screens, so getRoot
   * returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView vehicleControlRemoteSelectorOutside;

  @NonNull
  public final RecyclerView vehicleRvControlRemoteSelector;

  private FragmentVehicleRemoteSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView vehicleControlRemoteSelectorOutside,
      @NonNull RecyclerView vehicleRvControlRemoteSelector) {
    this.rootView = rootView;
    this.vehicleControlRemoteSelectorOutside = vehicleControlRemoteSelectorOutside;
    this.vehicleRvControlRemoteSelector = vehicleRvControlRemoteSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleRemoteSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleRemoteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView. The inflater itself never
    // attaches, so it returns the layout root.
    View root = inflater.inflate(R.layout.fragment_vehicle_remote_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleRemoteSelectorBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names that view.
    int id;
    missingId: {
      // If the blur view is missing, the list is never looked up, and the message names
      // vehicle_control_remote_selector_outside.
      id = R.id.vehicle_control_remote_selector_outside;
      ShapeBlurView vehicleControlRemoteSelectorOutside = rootView.findViewById(id);
      if (vehicleControlRemoteSelectorOutside == null) {
        break missingId;
      }

      id = R.id.vehicle_rv_control_remote_selector;
      RecyclerView vehicleRvControlRemoteSelector = rootView.findViewById(id);
      if (vehicleRvControlRemoteSelector == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root, or this cast throws ClassCastException.
      return new FragmentVehicleRemoteSelectorBinding((FrameLayout) rootView,
          vehicleControlRemoteSelectorOutside, vehicleRvControlRemoteSelector);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
