/*
 * Binds the climate layout: a toolbar with title and record text views, a TabLayout and a
 * ViewPager2. The inflate overloads build the tree and pass its root to bind. bind finds each view
 * in a fixed order and only then constructs the instance, so each field is set once and is never
 * null.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVehicleClimateBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView toolbarTvRecord;

  public final TextView toolbarTvTitle;

  public final TabLayout vehicleTabClimate;

  public final ViewPager2 vehicleVpClimate;

  private ActivityVehicleClimateBinding(LinearLayout rootView, Toolbar toolbar,
      TextView toolbarTvRecord, TextView toolbarTvTitle, TabLayout vehicleTabClimate,
      ViewPager2 vehicleVpClimate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTvRecord = toolbarTvRecord;
    this.toolbarTvTitle = toolbarTvTitle;
    this.vehicleTabClimate = vehicleTabClimate;
    this.vehicleVpClimate = vehicleVpClimate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVehicleClimateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleClimateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_vehicle_climate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleClimateBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Lookups run in the order toolbar, record text, title, tab, pager. For example, a layout
      // lacking both the tab and the pager reports only vehicle_tab_climate, because the block
      // ends on the first miss.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_record;
      TextView toolbarTvRecord = rootView.findViewById(id);
      if (toolbarTvRecord == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_climate;
      TabLayout vehicleTabClimate = rootView.findViewById(id);
      if (vehicleTabClimate == null) {
        break missingId;
      }

      id = R.id.vehicle_vp_climate;
      ViewPager2 vehicleVpClimate = rootView.findViewById(id);
      if (vehicleVpClimate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class fails only after all
      // five lookups succeed.
      return new ActivityVehicleClimateBinding((LinearLayout) rootView, toolbar, toolbarTvRecord,
          toolbarTvTitle, vehicleTabClimate, vehicleVpClimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
