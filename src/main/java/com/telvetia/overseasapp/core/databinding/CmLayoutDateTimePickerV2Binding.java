/*
 * Binds the cm_layout_date_time_picker_v2 layout, whose wheels are WheelViewV2 views named date,
 * hour, min and second, inside a LinearLayout named timepicker. inflate puts the layout straight
 * into a required parent and binds that parent, which becomes the root. bind throws on the first
 * of the five IDs it cannot find.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;
import com.telvetia.overseasapp.core.components.WheelViewV2;

import java.util.Objects;

public final class CmLayoutDateTimePickerV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WheelViewV2 date;

  @NonNull
  public final WheelViewV2 hour;

  @NonNull
  public final WheelViewV2 min;

  @NonNull
  public final WheelViewV2 second;

  @NonNull
  public final LinearLayout timepicker;

  private CmLayoutDateTimePickerV2Binding(@NonNull View rootView, @NonNull WheelViewV2 date,
      @NonNull WheelViewV2 hour, @NonNull WheelViewV2 min, @NonNull WheelViewV2 second,
      @NonNull LinearLayout timepicker) {
    this.rootView = rootView;
    this.date = date;
    this.hour = hour;
    this.min = min;
    this.second = second;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutDateTimePickerV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with NullPointerException and the message parent, since there is no
    // detached form of inflate.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, inflate attaches the new views to it.
    inflater.inflate(R.layout.cm_layout_date_time_picker_v2, parent);
    // getRoot therefore returns the caller's parent, not a view created by this inflation.
    return bind(parent);
  }

  @NonNull
  public static CmLayoutDateTimePickerV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the failed lookup for the message
    // below.
    missingId: {
      id = R.id.date;
      WheelViewV2 date = (WheelViewV2) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelViewV2 hour = (WheelViewV2) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelViewV2 min = (WheelViewV2) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.second;
      WheelViewV2 second = (WheelViewV2) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      // No root cast is made, so any View works as the root once the five views are found.
      return new CmLayoutDateTimePickerV2Binding(rootView, date, hour, min, second, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
