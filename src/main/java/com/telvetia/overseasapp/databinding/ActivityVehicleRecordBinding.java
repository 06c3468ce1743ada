/*
 * Binds the vehicle record layout, which holds nine required views. These are a toolbar with
 * title, a TabLayout with a ViewPager2, and a no-record LinearLayout. The rest are an image, a
 * message, a reload text and reload tips. The inflate overloads feed bind, which finds every view,
 * ends with an exception on the first miss, and otherwise builds the instance.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVehicleRecordBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The four cm-prefixed views are found anywhere below the root, not only among its direct
   * children, because findViewById searches the whole subtree.
   */
  public final ImageView cmIvEmpty;

  public final TextView cmTvMessage;

  public final TextView cmTvReload;

  public final TextView cmTvReloadTips;

  public final Toolbar toolbar;

  public final TextView toolbarTvTitle;

  public final LinearLayout vehicleLlytNoRecord;

  public final TabLayout vehicleTabRecord;

  public final ViewPager2 vehicleVpRecord;

  private ActivityVehicleRecordBinding(LinearLayout rootView, ImageView cmIvEmpty,
      TextView cmTvMessage, TextView cmTvReload, TextView cmTvReloadTips, Toolbar toolbar,
      TextView toolbarTvTitle, LinearLayout vehicleLlytNoRecord, TabLayout vehicleTabRecord,
      ViewPager2 vehicleVpRecord) {
    this.rootView = rootView;
    this.cmIvEmpty = cmIvEmpty;
    this.cmTvMessage = cmTvMessage;
    this.cmTvReload = cmTvReload;
    this.cmTvReloadTips = cmTvReloadTips;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.vehicleLlytNoRecord = vehicleLlytNoRecord;
    this.vehicleTabRecord = vehicleTabRecord;
    this.vehicleVpRecord = vehicleVpRecord;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVehicleRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleRecordBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The order is the four cm views, then toolbar, title, no-record layout, tab and pager. For
      // example, if both toolbar and vehicle_vp_record are missing, the message names toolbar.
      id = R.id.cm_iv_empty;
      ImageView cmIvEmpty = rootView.findViewById(id);
      if (cmIvEmpty == null) {
        break missingId;
      }

      id = R.id.cm_tv_message;
      TextView cmTvMessage = rootView.findViewById(id);
      if (cmTvMessage == null) {
        break missingId;
      }

      id = R.id.cm_tv_reload;
      TextView cmTvReload = rootView.findViewById(id);
      if (cmTvReload == null) {
        break missingId;
      }

      id = R.id.cm_tv_reload_tips;
      TextView cmTvReloadTips = rootView.findViewById(id);
      if (cmTvReloadTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_llyt_no_record;
      LinearLayout vehicleLlytNoRecord = rootView.findViewById(id);
      if (vehicleLlytNoRecord == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_record;
      TabLayout vehicleTabRecord = rootView.findViewById(id);
      if (vehicleTabRecord == null) {
        break missingId;
      }

      id = R.id.vehicle_vp_record;
      ViewPager2 vehicleVpRecord = rootView.findViewById(id);
      if (vehicleVpRecord == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all nine lookups, so a root of another class throws a
      // ClassCastException here.
      return new ActivityVehicleRecordBinding((LinearLayout) rootView, cmIvEmpty, cmTvMessage,
          cmTvReload, cmTvReloadTips, toolbar, toolbarTvTitle, vehicleLlytNoRecord, vehicleTabRecord,
          vehicleVpRecord);
    }
    // The int id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
