/*
 * Gives typed access to the views of the activity_charge_main layout, including two included
 * subtrees that get their own binding objects. Both inflate methods build the view tree and pass
 * it to bind, and bind can also be called on a tree that already exists. bind finds ten views in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Every field
 * is final, so a returned binding holds no null views.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityChargeMainBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayout chargeBattery;

  public final ConstraintLayout chargeCstlytControlMain;

  public final ImageView chargeIvStatus;

  public final TextView chargeTvInfoKmLeft;

  public final TextView chargeTvProgress;

  /**
   * This is a nested binding rather than a view, built in bind from the subtree with id
   * location_search_button. The edit field below is handled the same way.
   */
  public final LocationSearchButtonBinding locationSearchButton;

  public final LocationSearchEditBinding locationSearchEdit;

  public final MapView map;

  public final CardView mapContainer;

  public final Toolbar toolbar;

  private ActivityChargeMainBinding(LinearLayoutCompat rootView, LinearLayout chargeBattery,
      ConstraintLayout chargeCstlytControlMain, ImageView chargeIvStatus,
      TextView chargeTvInfoKmLeft, TextView chargeTvProgress,
      LocationSearchButtonBinding locationSearchButton,
      LocationSearchEditBinding locationSearchEdit, MapView map, CardView mapContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.chargeBattery = chargeBattery;
    this.chargeCstlytControlMain = chargeCstlytControlMain;
    this.chargeIvStatus = chargeIvStatus;
    this.chargeTvInfoKmLeft = chargeTvInfoKmLeft;
    this.chargeTvProgress = chargeTvProgress;
    this.locationSearchButton = locationSearchButton;
    this.locationSearchEdit = locationSearchEdit;
    this.map = map;
    this.mapContainer = mapContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityChargeMainBinding inflate(LayoutInflater inflater) {
    // Passes no parent and turns attaching off, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityChargeMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of parent, while still
    // applying the parent's layout params. The root is attached by hand only when asked, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_charge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChargeMainBinding bind(View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // A break leaves this block with id still set to the view just searched and skips the return,
    // so control reaches the throw. The constructor runs only when all ten lookups succeed.
    missingId: {
      id = R.id.charge_battery;
      LinearLayout chargeBattery = rootView.findViewById(R.id.charge_battery);
      if (chargeBattery == null) {
        break missingId;
      }

      id = R.id.charge_cstlyt_control_main;
      ConstraintLayout chargeCstlytControlMain = rootView.findViewById(R.id.charge_cstlyt_control_main);
      if (chargeCstlytControlMain == null) {
        break missingId;
      }

      id = R.id.charge_iv_status;
      ImageView chargeIvStatus = rootView.findViewById(R.id.charge_iv_status);
      if (chargeIvStatus == null) {
        break missingId;
      }

      id = R.id.charge_tv_info_km_left;
      TextView chargeTvInfoKmLeft = rootView.findViewById(R.id.charge_tv_info_km_left);
      if (chargeTvInfoKmLeft == null) {
        break missingId;
      }

      id = R.id.charge_tv_progress;
      TextView chargeTvProgress = rootView.findViewById(R.id.charge_tv_progress);
      if (chargeTvProgress == null) {
        break missingId;
      }

      id = R.id.location_search_button;
      View locationSearchButton = rootView.findViewById(R.id.location_search_button);
      if (locationSearchButton == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a non-null subtree
      // root.
      LocationSearchButtonBinding binding_locationSearchButton = LocationSearchButtonBinding.bind(locationSearchButton);

      id = R.id.location_search_edit;
      View locationSearchEdit = rootView.findViewById(R.id.location_search_edit);
      if (locationSearchEdit == null) {
        break missingId;
      }
      LocationSearchEditBinding binding_locationSearchEdit = LocationSearchEditBinding.bind(locationSearchEdit);

      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      CardView mapContainer = rootView.findViewById(R.id.map_container);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityChargeMainBinding((LinearLayoutCompat) rootView, chargeBattery,
          chargeCstlytControlMain, chargeIvStatus, chargeTvInfoKmLeft, chargeTvProgress,
          binding_locationSearchButton, binding_locationSearchEdit, map, mapContainer, toolbar);
    }
    // getResourceName returns the full name, so a missing toolbar puts
    // com.telvetia.overseasapp:id/toolbar after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
