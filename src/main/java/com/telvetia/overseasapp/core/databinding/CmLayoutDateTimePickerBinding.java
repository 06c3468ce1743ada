/*
 * Binds the cm_layout_date_time_picker layout: six WheelView wheels named year, month, day, hour,
 * min and second, a LinearLayout named timepicker, and a ConstraintLayout title bar with cancel
 * and done texts. The single inflate form inflates the layout straight into a required parent and
 * then binds that parent, so the parent becomes the binding's root. bind checks the ten IDs in a
 * fixed order and throws on the first one not found.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.telvetia.overseasapp.core.R;

import java.util.Objects;

public final class CmLayoutDateTimePickerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, which is the caller's parent
   * when reached through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cmCslytTitle;

  @NonNull
  public final TextView cmTvCancel;

  @NonNull
  public final TextView cmTvDone;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private CmLayoutDateTimePickerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cmCslytTitle, @NonNull TextView cmTvCancel,
      @NonNull TextView cmTvDone, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cmCslytTitle = cmCslytTitle;
    this.cmTvCancel = cmTvCancel;
    this.cmTvDone = cmTvDone;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message parent, before any inflation
    // starts.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the layout's views to parent, and
    // its return value is not needed.
    inflater.inflate(R.layout.cm_layout_date_time_picker, parent);
    // Binding parent rather than a fresh root means lookups search all of parent's descendants,
    // and getRoot later returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static CmLayoutDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first view not found, in
    // the order written below.
    missingId: {
      id = R.id.cm_cslyt_title;
      ConstraintLayout cmCslytTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cmCslytTitle == null) {
        break missingId;
      }

      id = R.id.cm_tv_cancel;
      TextView cmTvCancel = (TextView) rootView.findViewById(id);
      if (cmTvCancel == null) {
        break missingId;
      }

      id = R.id.cm_tv_done;
      TextView cmTvDone = (TextView) rootView.findViewById(id);
      if (cmTvDone == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view type is accepted as the root.
      return new CmLayoutDateTimePickerBinding(rootView, cmCslytTitle, cmTvCancel, cmTvDone, day,
          hour, min, month, second, timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name that getResourceName gives for id; an ID that cannot
    // be resolved throws Resources.NotFoundException here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
