/*
 * Binds the schedule-AC layout, R.layout.fragment_vehicle_schedule_ac: a LinearLayout root with a
 * close image, a ShapeBlurView, and an included section exposed as its own
 * LayoutVehicleScheduleAcBinding rather than as a view. bind finds the included section's root by
 * id and passes it to LayoutVehicleScheduleAcBinding.bind, then finds the two remaining views. The
 * object is built only when all three lookups return non-null.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

import net.center.blurview.ShapeBlurView;

public final class FragmentVehicleScheduleAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object. The section's views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutVehicleScheduleAcBinding vehicleCstlytScheduleAc;

  @NonNull
  public final ImageView vehicleScheduleAcClose;

  @NonNull
  public final ShapeBlurView vehicleScheduleAcOutside;

  private FragmentVehicleScheduleAcBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVehicleScheduleAcBinding vehicleCstlytScheduleAc,
      @NonNull ImageView vehicleScheduleAcClose,
      @NonNull ShapeBlurView vehicleScheduleAcOutside) {
    this.rootView = rootView;
    this.vehicleCstlytScheduleAc = vehicleCstlytScheduleAc;
    this.vehicleScheduleAcClose = vehicleScheduleAcClose;
    this.vehicleScheduleAcOutside = vehicleScheduleAcOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleScheduleAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleScheduleAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_schedule_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleScheduleAcBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.vehicle_cstlyt_schedule_ac;
      // Fetched as a plain View, because only LayoutVehicleScheduleAcBinding.bind uses it; the
      // typed children come from that call.
      View vehicleCstlytScheduleAc = rootView.findViewById(id);
      if (vehicleCstlytScheduleAc == null) {
        break missingId;
      }
      // The nested bind runs before the close and outside lookups, so anything it raises surfaces
      // before those two views are checked.
      LayoutVehicleScheduleAcBinding binding_vehicleCstlytScheduleAc = LayoutVehicleScheduleAcBinding.bind(vehicleCstlytScheduleAc);

      id = R.id.vehicle_schedule_ac_close;
      ImageView vehicleScheduleAcClose = rootView.findViewById(id);
      if (vehicleScheduleAcClose == null) {
        break missingId;
      }

      id = R.id.vehicle_schedule_ac_outside;
      ShapeBlurView vehicleScheduleAcOutside = rootView.findViewById(id);
      if (vehicleScheduleAcOutside == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast fails.
      return new FragmentVehicleScheduleAcBinding((LinearLayout) rootView,
          binding_vehicleCstlytScheduleAc, vehicleScheduleAcClose, vehicleScheduleAcOutside);
    }
    // id names the top-level lookup that failed: the section, the close image, or the blur view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
