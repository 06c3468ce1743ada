/*
 * Holds the vehicle selector page layout: a FrameLayout root with one RecyclerView child, found
 * once by bind and kept in a final field. The inflate overloads build the tree and delegate to
 * bind.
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

public final class LayoutVehicleSelectorPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView layoutVehicleSelectorPageRecycleView;

  private LayoutVehicleSelectorPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView layoutVehicleSelectorPageRecycleView) {
    this.rootView = rootView;
    this.layoutVehicleSelectorPageRecycleView = layoutVehicleSelectorPageRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleSelectorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleSelectorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. A non-null parent only shapes the root's
    // layout params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_vehicle_selector_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleSelectorPageBinding bind(@NonNull View rootView) {
    int id = R.id.layout_vehicle_selector_page_recycle_view;
    RecyclerView layoutVehicleSelectorPageRecycleView = rootView.findViewById(id);
    // With only one required child, the lookup fails right here instead of using a labelled block.
    // The message carries the name from getResourceName, so the missing view is readable rather
    // than a bare int.
    if (layoutVehicleSelectorPageRecycleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutVehicleSelectorPageBinding((FrameLayout) rootView,
        layoutVehicleSelectorPageRecycleView);
  }
}
