/*
 * Binds the vehicle list layout and exposes its toolbar and RecyclerView. inflate builds and
 * optionally attaches the tree, then bind checks both views and constructs the instance.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVehicleListBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Toolbar toolbar;

  /**
   * bind only finds this list and sets nothing on it, so the caller must supply its adapter and
   * layout manager.
   */
  public final RecyclerView vehicleRvList;

  private ActivityVehicleListBinding(LinearLayout rootView, Toolbar toolbar,
      RecyclerView vehicleRvList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vehicleRvList = vehicleRvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVehicleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root returned here is the layout root, because attachToRoot is false. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleListBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked only after the toolbar is found, so if both views are absent the exception names
      // the toolbar.
      id = R.id.vehicle_rv_list;
      RecyclerView vehicleRvList = rootView.findViewById(id);
      if (vehicleRvList == null) {
        break missingId;
      }

      return new ActivityVehicleListBinding((LinearLayout) rootView, toolbar, vehicleRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
