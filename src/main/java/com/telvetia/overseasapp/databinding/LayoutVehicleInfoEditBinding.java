/*
 * Binds layout_vehicle_info_edit, a LinearLayoutCompat root holding a Toolbar, a
 * CommonCleanableEditText and six TextViews, all exposed as public final fields. Callers inflate
 * it through either inflate overload or pass an already inflated root to bind. Both paths end in
 * bind, which looks up the eight children by id in a fixed order. The holder is only built once
 * all eight are found, so any field read from an instance is non-null.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonCleanableEditText;

public final class LayoutVehicleInfoEditBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final Toolbar toolbar;

  public final TextView toolbarBtnDone;

  public final TextView toolbarTvTitle;

  public final CommonCleanableEditText vehicleEdtCarName;

  public final TextView vehicleTvCarNameLength;

  public final TextView vehicleTvCarNameNote;

  public final TextView vehicleTvCarNameWarning;

  /**
   * Found under vehicle_tv_carname_warning, which is a separate id from the one behind
   * vehicleTvCarNameWarning; bind requires both to be present.
   */
  public final TextView vehicleTvCarnameWarning;

  private LayoutVehicleInfoEditBinding(LinearLayoutCompat rootView, Toolbar toolbar,
      TextView toolbarBtnDone, TextView toolbarTvTitle, CommonCleanableEditText vehicleEdtCarName,
      TextView vehicleTvCarNameLength, TextView vehicleTvCarNameNote,
      TextView vehicleTvCarNameWarning, TextView vehicleTvCarnameWarning) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBtnDone = toolbarBtnDone;
    this.toolbarTvTitle = toolbarTvTitle;
    this.vehicleEdtCarName = vehicleEdtCarName;
    this.vehicleTvCarNameLength = vehicleTvCarNameLength;
    this.vehicleTvCarNameNote = vehicleTvCarNameNote;
    this.vehicleTvCarNameWarning = vehicleTvCarNameWarning;
    this.vehicleTvCarnameWarning = vehicleTvCarnameWarning;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutVehicleInfoEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVehicleInfoEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. The parent, if given, only supplies
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_vehicle_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVehicleInfoEditBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_done;
      TextView toolbarBtnDone = rootView.findViewById(id);
      if (toolbarBtnDone == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_edt_car_name;
      // findViewById is generic, so if the view under vehicle_edt_car_name is not a
      // CommonCleanableEditText, this assignment throws ClassCastException instead of breaking
      // out.
      CommonCleanableEditText vehicleEdtCarName = rootView.findViewById(id);
      if (vehicleEdtCarName == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_car_name_length;
      TextView vehicleTvCarNameLength = rootView.findViewById(id);
      if (vehicleTvCarNameLength == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_car_name_note;
      TextView vehicleTvCarNameNote = rootView.findViewById(id);
      if (vehicleTvCarNameNote == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_car_name_warning;
      TextView vehicleTvCarNameWarning = rootView.findViewById(id);
      if (vehicleTvCarNameWarning == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_carname_warning;
      TextView vehicleTvCarnameWarning = rootView.findViewById(id);
      if (vehicleTvCarnameWarning == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or else the cast throws after all eight lookups
      // have succeeded.
      return new LayoutVehicleInfoEditBinding((LinearLayoutCompat) rootView, toolbar, toolbarBtnDone,
          toolbarTvTitle, vehicleEdtCarName, vehicleTvCarNameLength, vehicleTvCarNameNote,
          vehicleTvCarNameWarning, vehicleTvCarnameWarning);
    }
    // id names the first lookup that returned null. For example, a layout without toolbar_tv_title
    // fails on the third lookup, and the five ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
