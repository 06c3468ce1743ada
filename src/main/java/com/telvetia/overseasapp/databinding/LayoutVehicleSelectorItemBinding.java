/*
 * Gives typed access to the vehicle selector item layout, whose FrameLayout root holds an image
 * and a title. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * both children once and stores them in final fields, and it can also be called directly on a tree
 * inflated elsewhere.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutVehicleSelectorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView layoutVehicleSelectorItemImage;

  @NonNull
  public final TextView layoutVehicleSelectorItemTitle;

  private LayoutVehicleSelectorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutVehicleSelectorItemImage,
      @NonNull TextView layoutVehicleSelectorItemTitle) {
    this.rootView = rootView;
    this.layoutVehicleSelectorItemImage = layoutVehicleSelectorItemImage;
    this.layoutVehicleSelectorItemTitle = layoutVehicleSelectorItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies the root's layout
    // params, and the addView below attaches when requested, so the same root is returned either
    // way.
    View root = inflater.inflate(R.layout.layout_vehicle_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // The label sends each failed lookup to one shared error path. id always holds the last id
    // tried, so if both children are missing, the image id is the one reported.
    missingId: {
      id = R.id.layout_vehicle_selector_item_image;
      ImageView layoutVehicleSelectorItemImage = rootView.findViewById(id);
      if (layoutVehicleSelectorItemImage == null) {
        break missingId;
      }
      id = R.id.layout_vehicle_selector_item_title;
      TextView layoutVehicleSelectorItemTitle = rootView.findViewById(id);
      if (layoutVehicleSelectorItemTitle == null) {
        break missingId;
      }
      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutVehicleSelectorItemBinding((FrameLayout) rootView,
          layoutVehicleSelectorItemImage, layoutVehicleSelectorItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
