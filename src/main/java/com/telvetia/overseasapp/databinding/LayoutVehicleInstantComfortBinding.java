/*
 * Binds layout_vehicle_instant_comfort, a LinearLayout root with nineteen required children: one
 * TextView, three LinearLayouts, two FrameLayouts, eleven ImageViews and two Material TabLayouts,
 * each kept in a public final field. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks the
 * children up by id one at a time in field order, so the failure it reports follows that order. An
 * instance exists only when every lookup returned a view, which lets callers use any field without
 * null checks.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;

public final class LayoutVehicleInstantComfortBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot returns the root without a cast; it is the same view
   * that bind was given.
   */
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so any TextView subclass under vehicle_btn_ac_control_save passes the type
   * check in bind.
   */
  public final TextView vehicleBtnAcControlSave;

  /**
   * vehicleFlytIcDuration and vehicleFlytIhDuration are typed LinearLayout, while the two one-key
   * containers below are FrameLayout. bind casts to whichever type the field declares.
   */
  public final LinearLayout vehicleFlytIcDuration;

  public final LinearLayout vehicleFlytIhDuration;

  public final FrameLayout vehicleFlytOneKeyCool;

  public final FrameLayout vehicleFlytOneKeyWarm;

  public final ImageView vehicleImvOneKeyCoolAc;

  public final ImageView vehicleImvOneKeyCoolMainChair;

  public final ImageView vehicleImvOneKeyCoolSwitch;

  public final ImageView vehicleImvOneKeyCoolViceChair;

  public final ImageView vehicleImvOneKeyWarmAc;

  public final ImageView vehicleImvOneKeyWarmAcWind;

  public final ImageView vehicleImvOneKeyWarmMainChair;

  public final ImageView vehicleImvOneKeyWarmMainChairBg;

  public final ImageView vehicleImvOneKeyWarmSwitch;

  public final ImageView vehicleImvOneKeyWarmViceChair;

  public final ImageView vehicleImvOneKeyWarmViceChairBg;

  public final LinearLayout vehicleLlytOneKeyWarmAc;

  /**
   * The two TabLayouts are the last two lookups, so a missing tab layout is only reported once all
   * seventeen earlier views have been found.
   */
  public final TabLayout vehicleTabIcDuration;

  public final TabLayout vehicleTabIhDuration;

  /**
   * Private and only called from bind after nineteen non-null lookups, so each field is assigned
   * once with a checked view. The parameter order matches the field order.
   */
  private LayoutVehicleInstantComfortBinding(LinearLayout rootView,
      TextView vehicleBtnAcControlSave, LinearLayout vehicleFlytIcDuration,
      LinearLayout vehicleFlytIhDuration, FrameLayout vehicleFlytOneKeyCool,
      FrameLayout vehicleFlytOneKeyWarm, ImageView vehicleImvOneKeyCoolAc,
      ImageView vehicleImvOneKeyCoolMainChair, ImageView vehicleImvOneKeyCoolSwitch,
      ImageView vehicleImvOneKeyCoolViceChair, ImageView vehicleImvOneKeyWarmAc,
      ImageView vehicleImvOneKeyWarmAcWind, ImageView vehicleImvOneKeyWarmMainChair,
      ImageView vehicleImvOneKeyWarmMainChairBg, ImageView vehicleImvOneKeyWarmSwitch,
      ImageView vehicleImvOneKeyWarmViceChair, ImageView vehicleImvOneKeyWarmViceChairBg,
      LinearLayout vehicleLlytOneKeyWarmAc, TabLayout vehicleTabIcDuration,
      TabLayout vehicleTabIhDuration) {
    this.rootView = rootView;
    this.vehicleBtnAcControlSave = vehicleBtnAcControlSave;
    this.vehicleFlytIcDuration = vehicleFlytIcDuration;
    this.vehicleFlytIhDuration = vehicleFlytIhDuration;
    this.vehicleFlytOneKeyCool = vehicleFlytOneKeyCool;
    this.vehicleFlytOneKeyWarm = vehicleFlytOneKeyWarm;
    this.vehicleImvOneKeyCoolAc = vehicleImvOneKeyCoolAc;
    this.vehicleImvOneKeyCoolMainChair = vehicleImvOneKeyCoolMainChair;
    this.vehicleImvOneKeyCoolSwitch = vehicleImvOneKeyCoolSwitch;
    this.vehicleImvOneKeyCoolViceChair = vehicleImvOneKeyCoolViceChair;
    this.vehicleImvOneKeyWarmAc = vehicleImvOneKeyWarmAc;
    this.vehicleImvOneKeyWarmAcWind = vehicleImvOneKeyWarmAcWind;
    this.vehicleImvOneKeyWarmMainChair = vehicleImvOneKeyWarmMainChair;
    this.vehicleImvOneKeyWarmMainChairBg = vehicleImvOneKeyWarmMainChairBg;
    this.vehicleImvOneKeyWarmSwitch = vehicleImvOneKeyWarmSwitch;
    this.vehicleImvOneKeyWarmViceChair = vehicleImvOneKeyWarmViceChair;
    this.vehicleImvOneKeyWarmViceChairBg = vehicleImvOneKeyWarmViceChairBg;
    this.vehicleLlytOneKeyWarmAc = vehicleLlytOneKeyWarmAc;
    this.vehicleTabIcDuration = vehicleTabIcDuration;
    this.vehicleTabIhDuration = vehicleTabIhDuration;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params from the XML are not resolved
   * against any parent.
   */
  public static LayoutVehicleInstantComfortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVehicleInstantComfortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs.
    // The parent only supplies layout params and is attached to by hand below.
    View root = inflater.inflate(R.layout.layout_vehicle_instant_comfort, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVehicleInstantComfortBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, skipping the
    // constructor, while a full pass returns from inside.
    missingId: {
      id = R.id.vehicle_btn_ac_control_save;
      TextView vehicleBtnAcControlSave = rootView.findViewById(id);
      if (vehicleBtnAcControlSave == null) {
        break missingId;
      }

      id = R.id.vehicle_flyt_ic_duration;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout vehicleFlytIcDuration = rootView.findViewById(id);
      if (vehicleFlytIcDuration == null) {
        break missingId;
      }

      id = R.id.vehicle_flyt_ih_duration;
      LinearLayout vehicleFlytIhDuration = rootView.findViewById(id);
      if (vehicleFlytIhDuration == null) {
        break missingId;
      }

      id = R.id.vehicle_flyt_one_key_cool;
      FrameLayout vehicleFlytOneKeyCool = rootView.findViewById(id);
      if (vehicleFlytOneKeyCool == null) {
        break missingId;
      }

      id = R.id.vehicle_flyt_one_key_warm;
      FrameLayout vehicleFlytOneKeyWarm = rootView.findViewById(id);
      if (vehicleFlytOneKeyWarm == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_cool_ac;
      ImageView vehicleImvOneKeyCoolAc = rootView.findViewById(id);
      if (vehicleImvOneKeyCoolAc == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_cool_main_chair;
      ImageView vehicleImvOneKeyCoolMainChair = rootView.findViewById(id);
      if (vehicleImvOneKeyCoolMainChair == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_cool_switch;
      ImageView vehicleImvOneKeyCoolSwitch = rootView.findViewById(id);
      if (vehicleImvOneKeyCoolSwitch == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_cool_vice_chair;
      ImageView vehicleImvOneKeyCoolViceChair = rootView.findViewById(id);
      if (vehicleImvOneKeyCoolViceChair == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_warm_ac;
      ImageView vehicleImvOneKeyWarmAc = rootView.findViewById(id);
      if (vehicleImvOneKeyWarmAc == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_warm_ac_wind;
      ImageView vehicleImvOneKeyWarmAcWind = rootView.findViewById(id);
      if (vehicleImvOneKeyWarmAcWind == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_warm_main_chair;
      ImageView vehicleImvOneKeyWarmMainChair = rootView.findViewById(id);
      if (vehicleImvOneKeyWarmMainChair == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_warm_main_chair_bg;
      ImageView vehicleImvOneKeyWarmMainChairBg = rootView.findViewById(id);
      if (vehicleImvOneKeyWarmMainChairBg == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_warm_switch;
      ImageView vehicleImvOneKeyWarmSwitch = rootView.findViewById(id);
      if (vehicleImvOneKeyWarmSwitch == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_warm_vice_chair;
      ImageView vehicleImvOneKeyWarmViceChair = rootView.findViewById(id);
      if (vehicleImvOneKeyWarmViceChair == null) {
        break missingId;
      }

      id = R.id.vehicle_imv_one_key_warm_vice_chair_bg;
      ImageView vehicleImvOneKeyWarmViceChairBg = rootView.findViewById(id);
      if (vehicleImvOneKeyWarmViceChairBg == null) {
        break missingId;
      }

      id = R.id.vehicle_llyt_one_key_warm_ac;
      LinearLayout vehicleLlytOneKeyWarmAc = rootView.findViewById(id);
      if (vehicleLlytOneKeyWarmAc == null) {
        break missingId;
      }

      // Worked case: if the layout lacks vehicle_tab_ic_duration, the seventeen lookups above
      // succeed and this one returns null. id then keeps vehicle_tab_ic_duration, and the last
      // lookup is skipped.
      id = R.id.vehicle_tab_ic_duration;
      TabLayout vehicleTabIcDuration = rootView.findViewById(id);
      if (vehicleTabIcDuration == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_ih_duration;
      TabLayout vehicleTabIhDuration = rootView.findViewById(id);
      if (vehicleTabIhDuration == null) {
        break missingId;
      }

      // The root is only cast after all nineteen children are found, so a root that is not a
      // LinearLayout but has every child present fails here with ClassCastException.
      return new LayoutVehicleInstantComfortBinding((LinearLayout) rootView,
          vehicleBtnAcControlSave, vehicleFlytIcDuration, vehicleFlytIhDuration,
          vehicleFlytOneKeyCool, vehicleFlytOneKeyWarm, vehicleImvOneKeyCoolAc,
          vehicleImvOneKeyCoolMainChair, vehicleImvOneKeyCoolSwitch, vehicleImvOneKeyCoolViceChair,
          vehicleImvOneKeyWarmAc, vehicleImvOneKeyWarmAcWind, vehicleImvOneKeyWarmMainChair,
          vehicleImvOneKeyWarmMainChairBg, vehicleImvOneKeyWarmSwitch, vehicleImvOneKeyWarmViceChair,
          vehicleImvOneKeyWarmViceChairBg, vehicleLlytOneKeyWarmAc, vehicleTabIcDuration,
          vehicleTabIhDuration);
    }
    // getResourceName turns the saved int id into its readable package:type/entry name, such as
    // one ending in id/vehicle_tab_ic_duration, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
