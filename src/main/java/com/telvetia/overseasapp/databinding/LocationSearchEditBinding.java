/*
 * Gives typed access to the location search edit layout: a FrameLayout root holding an EditText, a
 * clear ImageView, and two LinearLayouts for back and search input. Callers either inflate, which
 * creates the tree and forwards it to bind, or call bind on an existing tree. bind resolves the
 * four children in a fixed order and throws on the first missing one, so a returned binding has
 * every field set.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LocationSearchEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText chargeEtSearch;

  @NonNull
  public final ImageView chargeIvClear;

  @NonNull
  public final LinearLayout chargeLlBack;

  @NonNull
  public final LinearLayout chargeLlSearchInput;

  /**
   * Same instance as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final FrameLayout locationSearchEditContainer;

  private LocationSearchEditBinding(@NonNull FrameLayout rootView,
      @NonNull EditText chargeEtSearch, @NonNull ImageView chargeIvClear,
      @NonNull LinearLayout chargeLlBack, @NonNull LinearLayout chargeLlSearchInput,
      @NonNull FrameLayout locationSearchEditContainer) {
    this.rootView = rootView;
    this.chargeEtSearch = chargeEtSearch;
    this.chargeIvClear = chargeIvClear;
    this.chargeLlBack = chargeLlBack;
    this.chargeLlSearchInput = chargeLlSearchInput;
    this.locationSearchEditContainer = locationSearchEditContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView attaches when asked, and the
    // inflated root is returned in both cases.
    View root = inflater.inflate(R.layout.location_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchEditBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and id is reassigned before each, so after a
    // break it names the first absent child. With the clear icon and the back view both missing,
    // charge_iv_clear is the one reported.
    missingId: {
      id = R.id.charge_et_search;
      EditText chargeEtSearch = rootView.findViewById(id);
      if (chargeEtSearch == null) {
        break missingId;
      }
      id = R.id.charge_iv_clear;
      ImageView chargeIvClear = rootView.findViewById(id);
      if (chargeIvClear == null) {
        break missingId;
      }
      id = R.id.charge_ll_back;
      LinearLayout chargeLlBack = rootView.findViewById(id);
      if (chargeLlBack == null) {
        break missingId;
      }
      id = R.id.charge_ll_search_input;
      LinearLayout chargeLlSearchInput = rootView.findViewById(id);
      if (chargeLlSearchInput == null) {
        break missingId;
      }
      // The container is the root cast again, so it needs no lookup and cannot be missing. This
      // cast and the next one assume a FrameLayout root.
      FrameLayout locationSearchEditContainer = (FrameLayout) rootView;
      return new LocationSearchEditBinding((FrameLayout) rootView, chargeEtSearch, chargeIvClear,
          chargeLlBack, chargeLlSearchInput, locationSearchEditContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
