/*
 * Binds the toast layout: a ConstraintLayout root and the single TextView cm_tv_toast that bind
 * finds inside it. Both inflate overloads inflate the layout and then rely on bind for the lookup
 * and the root cast.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

public final class CmLayoutToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cmTvToast;

  private CmLayoutToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cmTvToast) {
    this.rootView = rootView;
    this.cmTvToast = cmTvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container for its layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it when asked, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.cm_layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutToastBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cm_tv_toast;
      TextView cmTvToast = rootView.findViewById(id);
      if (cmTvToast == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CmLayoutToastBinding((ConstraintLayout) rootView, cmTvToast);
    }
    // Only the cm_tv_toast lookup can break to here, so that is always the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
