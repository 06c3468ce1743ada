/*
 * Binds the cm_layout_loading_dialog layout, a FrameLayout root with a loading image and loading
 * text. inflate creates the tree and passes its root to bind. bind exposes the root a second time
 * as cmFmlytLoading, then checks the two child IDs and throws on the first one not found.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

public final class CmLayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cmFmlytLoading;

  @NonNull
  public final ImageView cmIvLoading;

  @NonNull
  public final TextView cmTvLoading;

  private CmLayoutLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cmFmlytLoading, @NonNull ImageView cmIvLoading,
      @NonNull TextView cmTvLoading) {
    this.rootView = rootView;
    this.cmFmlytLoading = cmFmlytLoading;
    this.cmIvLoading = cmIvLoading;
    this.cmTvLoading = cmTvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's FrameLayout; addView then attaches
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.cm_layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can break out of this block, so id is cm_iv_loading or cm_tv_loading when
    // the exception below is reached.
    missingId: {
      // The root view itself is the loading frame.
      FrameLayout cmFmlytLoading = (FrameLayout) rootView;

      id = R.id.cm_iv_loading;
      ImageView cmIvLoading = (ImageView) rootView.findViewById(id);
      if (cmIvLoading == null) {
        break missingId;
      }

      id = R.id.cm_tv_loading;
      TextView cmTvLoading = (TextView) rootView.findViewById(id);
      if (cmTvLoading == null) {
        break missingId;
      }

      // rootView and cmFmlytLoading are the same object, so getRoot() and the cmFmlytLoading field
      // return one view. A root that is not a FrameLayout has already failed with
      // ClassCastException before any lookup.
      return new CmLayoutLoadingDialogBinding((FrameLayout) rootView, cmFmlytLoading, cmIvLoading,
          cmTvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
