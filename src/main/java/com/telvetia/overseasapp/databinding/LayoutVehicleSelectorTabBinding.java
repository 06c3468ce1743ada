/*
 * Binds the vehicle selector tab layout, a FrameLayout root whose single required child is the
 * title TextView. inflate builds the tree, and bind looks up the title once and keeps root and
 * title in final fields.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutVehicleSelectorTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layoutVehicleSelectorTabTitle;

  private LayoutVehicleSelectorTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView layoutVehicleSelectorTabTitle) {
    this.rootView = rootView;
    this.layoutVehicleSelectorTabTitle = layoutVehicleSelectorTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleSelectorTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleSelectorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vehicle_selector_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleSelectorTabBinding bind(@NonNull View rootView) {
    int id = R.id.layout_vehicle_selector_tab_title;
    TextView layoutVehicleSelectorTabTitle = rootView.findViewById(id);
    if (layoutVehicleSelectorTabTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; a tree that has the title but a different root type fails on
    // this cast.
    return new LayoutVehicleSelectorTabBinding((FrameLayout) rootView, layoutVehicleSelectorTabTitle);
  }
}
