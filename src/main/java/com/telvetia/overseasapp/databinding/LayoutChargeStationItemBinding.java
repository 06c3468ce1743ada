/*
 * Binds one charging-station row, R.layout.layout_charge_station_item: a LinearLayout root holding
 * a navigation image and text views for the station address and name. inflate builds the row and
 * forwards its root to bind. bind checks all three ids before calling the private constructor, so
 * each field is non-null once built.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutChargeStationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chargeIvNav;

  @NonNull
  public final TextView chargeTvAddress;

  @NonNull
  public final TextView chargeTvStationName;

  private LayoutChargeStationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chargeIvNav, @NonNull TextView chargeTvAddress,
      @NonNull TextView chargeTvStationName) {
    this.rootView = rootView;
    this.chargeIvNav = chargeIvNav;
    this.chargeTvAddress = chargeTvAddress;
    this.chargeTvStationName = chargeTvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargeStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not applied. The
    // three-argument form, with attachToParent false, supplies them from the parent without
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_charge_station_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeStationItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked in field order. If only charge_tv_station_name is missing, the first two checks
      // pass, and id ends at R.id.charge_tv_station_name.
      id = R.id.charge_iv_nav;
      ImageView chargeIvNav = rootView.findViewById(id);
      if (chargeIvNav == null) {
        break missingId;
      }

      id = R.id.charge_tv_address;
      TextView chargeTvAddress = rootView.findViewById(id);
      if (chargeTvAddress == null) {
        break missingId;
      }

      id = R.id.charge_tv_station_name;
      TextView chargeTvStationName = rootView.findViewById(id);
      if (chargeTvStationName == null) {
        break missingId;
      }

      // The cast needs rootView to be the row's LinearLayout root.
      return new LayoutChargeStationItemBinding((LinearLayout) rootView, chargeIvNav,
          chargeTvAddress, chargeTvStationName);
    }
    // Reached only after a break; getResourceName gives the failing id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
