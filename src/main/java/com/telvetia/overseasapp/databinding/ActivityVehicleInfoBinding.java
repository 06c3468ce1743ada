/*
 * Binds the vehicle info layout: a toolbar with title plus four CommonListTile rows. bind is the
 * single construction path; the inflate overloads only create the tree, optionally attach it, and
 * then call bind. Each field points into the bound tree, so the binding is meaningful only while
 * that tree is the one on screen.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonListTile;

import androidx.viewbinding.ViewBinding;

public final class ActivityVehicleInfoBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView toolbarTvTitle;

  /**
   * The four CommonListTile fields are each found by their own id, in the same order as they are
   * declared here.
   */
  public final CommonListTile vehicleLiInfoCarName;

  public final CommonListTile vehicleLiInfoEngineNumber;

  public final CommonListTile vehicleLiInfoSecurityCode;

  public final CommonListTile vehicleLiInfoVin;

  private ActivityVehicleInfoBinding(LinearLayout rootView, Toolbar toolbar,
      TextView toolbarTvTitle, CommonListTile vehicleLiInfoCarName,
      CommonListTile vehicleLiInfoEngineNumber, CommonListTile vehicleLiInfoSecurityCode,
      CommonListTile vehicleLiInfoVin) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.vehicleLiInfoCarName = vehicleLiInfoCarName;
    this.vehicleLiInfoEngineNumber = vehicleLiInfoEngineNumber;
    this.vehicleLiInfoSecurityCode = vehicleLiInfoSecurityCode;
    this.vehicleLiInfoVin = vehicleLiInfoVin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVehicleInfoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, with its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleInfoBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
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

      id = R.id.vehicle_li_info_car_name;
      // findViewById matches by id only, so if the view with this id is not a CommonListTile, the
      // assignment throws a ClassCastException instead of reaching the null check.
      CommonListTile vehicleLiInfoCarName = rootView.findViewById(id);
      if (vehicleLiInfoCarName == null) {
        break missingId;
      }

      id = R.id.vehicle_li_info_engine_number;
      CommonListTile vehicleLiInfoEngineNumber = rootView.findViewById(id);
      if (vehicleLiInfoEngineNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_li_info_security_code;
      CommonListTile vehicleLiInfoSecurityCode = rootView.findViewById(id);
      if (vehicleLiInfoSecurityCode == null) {
        break missingId;
      }

      id = R.id.vehicle_li_info_vin;
      CommonListTile vehicleLiInfoVin = rootView.findViewById(id);
      if (vehicleLiInfoVin == null) {
        break missingId;
      }

      // The LinearLayout cast comes last; a root of another class throws here after every row has
      // been found.
      return new ActivityVehicleInfoBinding((LinearLayout) rootView, toolbar, toolbarTvTitle,
          vehicleLiInfoCarName, vehicleLiInfoEngineNumber, vehicleLiInfoSecurityCode, vehicleLiInfoVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
