/*
 * Binds the slide dialog layout, a RelativeLayout root with one TextView found by id. bind does
 * the only lookup, and the inflate overloads just produce a root for it.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

public final class CmLayoutSlideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rl is the root itself: bind assigns it from a cast, not from a lookup, so it cannot be missing
   * and is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txt;

  private CmLayoutSlideDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.rl = rl;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutSlideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutSlideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cm_layout_slide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutSlideDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new CmLayoutSlideDialogBinding((RelativeLayout) rootView, rl, txt);
    }
    // Only the txt lookup can send control here, so the message always names R.id.txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
