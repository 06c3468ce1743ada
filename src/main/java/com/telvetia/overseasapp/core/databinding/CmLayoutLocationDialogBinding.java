/*
 * Wraps the location dialog layout, whose root is a FrameLayout, and keeps final references to its
 * blur cover, title, message, left and right text views and divider. Both inflate overloads end in
 * bind, and a caller that already has the view tree can call bind directly. bind resolves every
 * child by id once, so later access is a plain field read with no tree search. An instance holds
 * nothing but these references and never reassigns them.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

import net.center.blurview.ShapeBlurView;

public final class CmLayoutLocationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView cmSbvCover;

  @NonNull
  public final TextView cmTvLeft;

  @NonNull
  public final TextView cmTvMessage;

  @NonNull
  public final TextView cmTvRight;

  @NonNull
  public final TextView cmTvTitle;

  @NonNull
  public final View cmVwDivider;

  /**
   * Private, so every instance comes through bind, which passes only non-null views.
   */
  private CmLayoutLocationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView cmSbvCover, @NonNull TextView cmTvLeft, @NonNull TextView cmTvMessage,
      @NonNull TextView cmTvRight, @NonNull TextView cmTvTitle, @NonNull View cmVwDivider) {
    this.rootView = rootView;
    this.cmSbvCover = cmSbvCover;
    this.cmTvLeft = cmTvLeft;
    this.cmTvMessage = cmTvMessage;
    this.cmTvRight = cmTvRight;
    this.cmTvTitle = cmTvTitle;
    this.cmVwDivider = cmVwDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters, and
    // addView does the attaching, so bind receives the inflated root rather than the parent.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cm_layout_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutLocationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cm_sbv_cover;
      ShapeBlurView cmSbvCover = rootView.findViewById(id);
      if (cmSbvCover == null) {
        break missingId;
      }

      id = R.id.cm_tv_left;
      TextView cmTvLeft = rootView.findViewById(id);
      if (cmTvLeft == null) {
        break missingId;
      }

      id = R.id.cm_tv_message;
      TextView cmTvMessage = rootView.findViewById(id);
      if (cmTvMessage == null) {
        break missingId;
      }

      id = R.id.cm_tv_right;
      TextView cmTvRight = rootView.findViewById(id);
      if (cmTvRight == null) {
        break missingId;
      }

      id = R.id.cm_tv_title;
      TextView cmTvTitle = rootView.findViewById(id);
      if (cmTvTitle == null) {
        break missingId;
      }

      id = R.id.cm_vw_divider;
      View cmVwDivider = rootView.findViewById(id);
      if (cmVwDivider == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CmLayoutLocationDialogBinding((FrameLayout) rootView, cmSbvCover, cmTvLeft,
          cmTvMessage, cmTvRight, cmTvTitle, cmVwDivider);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, with the divider absent, id is R.id.cm_vw_divider and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
