/*
 * Wraps the location search button layout: a FrameLayout root containing a LinearLayout search
 * view and a search TextView. bind checks the two children in order and stops at the first one
 * absent. Otherwise it returns a holder whose container field is the root itself. The inflate
 * overloads only produce the tree and pass it to bind.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LocationSearchButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chargeLlSearchView;

  @NonNull
  public final TextView chargeTvSearch;

  /**
   * Refers to the same object as rootView. It is public, whereas rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final FrameLayout locationSearchButtonContainer;

  private LocationSearchButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chargeLlSearchView, @NonNull TextView chargeTvSearch,
      @NonNull FrameLayout locationSearchButtonContainer) {
    this.rootView = rootView;
    this.chargeLlSearchView = chargeLlSearchView;
    this.chargeTvSearch = chargeTvSearch;
    this.locationSearchButtonContainer = locationSearchButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the shared throw below, with id left at the lookup that failed.
    // For example, a missing search view reports charge_ll_search_view even if the TextView is
    // also gone.
    missingId: {
      id = R.id.charge_ll_search_view;
      LinearLayout chargeLlSearchView = rootView.findViewById(id);
      if (chargeLlSearchView == null) {
        break missingId;
      }
      id = R.id.charge_tv_search;
      TextView chargeTvSearch = rootView.findViewById(id);
      if (chargeTvSearch == null) {
        break missingId;
      }
      // No lookup is needed for the container because it is the root. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout locationSearchButtonContainer = (FrameLayout) rootView;
      return new LocationSearchButtonBinding((FrameLayout) rootView, chargeLlSearchView,
          chargeTvSearch, locationSearchButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
